package com.jalralin.collagemaker.vm

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import unnamed.AdStateHolder
import unnamed.BackgroundItem
import unnamed.CloudBackgroundItem
import unnamed.EditorManager
import unnamed.FontStorage
import unnamed.InsetsController
import unnamed.PreferenceKeys

/**
 * One downloaded store background pack on the photo-wall background page: its pictures ([bgItems], from the pack's
 * info.json, a JSON array of file names), and the wall's background set to one of them, tiled for a pattern pack
 * or filling the wall otherwise; [refreshEvent] is set when the wall must be drawn again.
 */
class CloudBackgroundViewModel(app: Application) : unnamed.BaseViewModel(app) {
    val bgItems = ArrayList<BackgroundItem>()

    @JvmField
    val refreshEvent = MutableLiveData<Boolean>()

    /** Lists the pictures of the downloaded pack [packageName]; a null name keeps the list as it is. */
    fun loadBgItems(packageName: String?) {
        // Returns before the clear, so the last pack's list stays.
        packageName ?: return
        // Cleared first, so a missing or unreadable info.json leaves an empty list.
        bgItems.clear()
        val base = FontStorage.pathFor(packageName)
        val info = File("$base/info.json")
        if (!info.exists()) return
        try {
            val names = JSONArray(InsetsController.readText(info, "utf-8") ?: return)
            for (i in 0 until names.length()) {
                // Each name is resolved inside the pack's folder.
                bgItems.add(CloudBackgroundItem().apply { uri = Uri.parse("$base/${names.getString(i)}") })
            }
        } catch (e: Exception) {
            // The error is only logged, and the pictures added before the bad entry stay in the
            // list.
            e.printStackTrace()
        }
    }

    /** Makes [uri] the wall's background: tiled (16) for a pattern, filling the wall (32) otherwise. */
    fun selectBackground(uri: Uri?, isPattern: Boolean, packageName: String) {
        val background = EditorManager.session.layout?.helper ?: return
        // Nothing changes when there is no layout or no picture.
        uri ?: return
        viewModelScope.launch(Dispatchers.IO) {
            synchronized(background) {
                background.imageUri = uri
                // The old tile is dropped before computeTiling works it out for the new picture.
                background.tileBitmap = null
                background.setBackgroundType(if (isPattern) 16 else 32)
                // The chosen picture is also saved under the background image key.
                AdStateHolder.putValue(PreferenceKeys.backgroundImageKey.value, uri.toString())
                background.computeTiling()
            }
            // Posted from the IO thread after the lock is released.
            refreshEvent.postValue(true)
        }
    }
}

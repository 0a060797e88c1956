package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BlurConfig
import unnamed.EditorManager
import unnamed.LoadingState
import unnamed.MediaFileInfo

/**
 * The photo-wall blur background page: the wall's background becomes a blurred photo (one of the wall's photos, or
 * one picked from the gallery) at the page's blur level (the background's sampleMode, 0 to 4). [blurResult] is set
 * once the blurred picture is ready (true) or could not be made (false).
 */
class BlurBackgroundViewModel(app: Application) : BaseViewModel(app) {

    @JvmField
    val blurResult = LoadingState<Boolean>()

    /** Blurs [media] as the wall's background, off the main thread. */
    fun setSelectedMedia(media: MediaFileInfo) {
        val background = EditorManager.session.layout?.helper
        // With no layout, false is posted at once so the observer is not left waiting.
        if (background == null) {
            blurResult.postValue(false)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // This is the same lock applyBlur and the cloud background page take, so the photo and
            // the type change together and never during a decode.
            synchronized(background) {
                background.imageSource = media
                background.setBackgroundType(2)
            }
            applyBlur(background)
        }
    }

    /** Makes [background]'s blurred picture again (after a new photo or blur level); call off the main thread. */
    fun applyBlur(background: BlurConfig) {
        // Decoded under the lock so the photo cannot change halfway through; a null result counts
        // as a failure.
        val made = synchronized(background) {
            background.decodeImage(background.imageSource?.getUri()) != null
        }
        // postValue, because this runs off the main thread.
        blurResult.postValue(made)
    }
}

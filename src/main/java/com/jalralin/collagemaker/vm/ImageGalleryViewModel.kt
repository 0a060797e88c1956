package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.EditorManager
import unnamed.LogUtils
import unnamed.MediaFileInfo

/**
 * The gallery panel that swaps the photo of the selected grid cell. [eventSelectedPaths] carries the paths now in
 * the collage, [galleryChangedEvent] tells the screen the cell's photo changed
 * (it marks the new one in the gallery).
 */
class ImageGalleryViewModel(application: Application) : BaseEditViewModel(application) {

    val eventSelectedPaths: Int = eventKey + 10
    val galleryChangedEvent = MutableLiveData<Boolean>()

    /** Whether the picker hands back one photo (replace) rather than several. */
    var isSinglePick = false

    /** The user picked [info] for the selected cell: it becomes that cell's source and is decoded, then the preview renders. */
    fun onFileReplaced(info: MediaFileInfo) {
        val editor = EditorManager.instance.gridContainerItem
        val cell = editor?.activeItem
        val position = if (editor == null || cell == null) -1 else editor.photoItems.indexOf(cell)
        if (position < 0) {
            LogUtils.debug(logTag, "onFileReplaced: no selected cell")
            return
        }
        editor!!.setSourceAt(info, position)
        cell!!.setMediaInfo(info)
        viewModelScope.launch(Dispatchers.IO) {
            cell.loadCurrentImage()
            // A background drawn from this photo is drawn from the new one.
            if (editor.background.sourceRenderer === cell) editor.background.onBitmapChanged()
            withContext(Dispatchers.Main) {
                sendEvent(renderEvent)
                galleryChangedEvent.value = true
            }
        }
    }
}

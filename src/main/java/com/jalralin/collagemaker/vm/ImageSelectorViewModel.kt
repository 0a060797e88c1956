package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import unnamed.MediaFileInfo
import unnamed.SelectedImageAdapter
import unnamed.UpdatableLiveData

/**
 * The photo picker's model: the strip of picked photos (its list, the position to scroll to, whether any is picked,
 * the count shown), the photos handed to the editor, and two hooks the screen sets: the grid's picked count and
 * adding a photo picked outside the grid (camera, another gallery app).
 */
class ImageSelectorViewModel(app: Application) : AndroidViewModel(app) {
    val tag: String = "ImageSelectorViewModel"

    /** The number of photos picked in the grid. */
    var selectedSizeProvider: (() -> Int)? = null

    /** Adds a photo picked outside the grid to the picked photos. */
    var setFolderPopupShow: ((MediaFileInfo) -> Unit)? = null

    /** The picked count to show (0 clears it). */
    val clearAllSelect = UpdatableLiveData<Int>()

    /** Whether any photo is picked (the next button shows then). */
    val updateSelectCount = UpdatableLiveData<Boolean>()

    /** The strip position to scroll to. */
    val scrollToSelected = UpdatableLiveData<Int>()

    /** The photos handed to the editor when the picker closed. */
    val finalSelectedInfos = ArrayList<MediaFileInfo>()

    /**
     * Shows [list] in the picked strip. [removedPosition] >= 0 (with [scrollToEnd] false) animates the removal of that
     * cell; [scrollToEnd] scrolls to the last photo.
     */
    fun renderSelectedList(adapter: SelectedImageAdapter, list: List<MediaFileInfo>?, removedPosition: Int, scrollToEnd: Boolean) {
        adapter.setItems(list)
        val size = list?.size ?: 0
        if (!scrollToEnd && removedPosition in 0..size) {
            adapter.notifyItemRemoved(removedPosition)
            adapter.notifyItemRangeChanged(removedPosition, size - removedPosition)
        } else {
            adapter.notifyDataSetChanged()
        }
        if (scrollToEnd && size > 0) {
            scrollToSelected.update(size - 1)
        }
        updateSelectCount.update(size > 0)
        clearAllSelect.update(size)
    }
}

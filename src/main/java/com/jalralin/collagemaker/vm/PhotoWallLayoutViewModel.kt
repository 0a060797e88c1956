package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdStateHolder
import unnamed.BaseViewModel
import unnamed.EditorManager
import unnamed.PreferenceKeys
import unnamed.PuzzleShape

/**
 * The photo-wall layout page: lays the wall's photos into a chosen layout off the main thread, remembers the
 * layout (`shape_id`) for the next wall, then posts true to [mLayoutUpdated].
 */
class PhotoWallLayoutViewModel(app: Application) : BaseViewModel(app) {

    @JvmField
    val mLayoutUpdated = MutableLiveData<Boolean>()

    fun updateLayout(shape: PuzzleShape) {
        // Runs on Default; the shape change and the preference write both happen off the main
        // thread.
        viewModelScope.launch(Dispatchers.Default) {
            val layout = EditorManager.session.layout
            if (layout != null) {
                // The same lock the ratio and filter pages take, so a new shape never lands during
                // a resize or a filter.
                synchronized(layout) {
                    layout.setShape(shape)
                }
            }
            // Stored even when there is no wall, so the next wall starts with this layout.
            AdStateHolder.putValue(PreferenceKeys.shapeIdKey.value, shape.key)
            // postValue, because this runs off the main thread.
            mLayoutUpdated.postValue(true)
        }
    }
}

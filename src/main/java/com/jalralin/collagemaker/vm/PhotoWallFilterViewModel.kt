package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.EditorManager
import unnamed.FilterProperty

/**
 * The photo-wall filter page: applies a filter to the chosen cell's photo (all photos when no cell is chosen) off
 * the main thread, with the progress shown meanwhile. A filter thumbnail made for the list is posted as
 * [filterLoadedEvent] (arguments: the cache, its key, the filter's position, its settings, the bitmap).
 */
class PhotoWallFilterViewModel(app: Application) : BaseEditViewModel(app) {
    /**
     * Built on the base's eventKey, so this page's event ids follow that key.
     */
    val filterLoadedEvent: Int = eventKey + 5

    /** The thumbnail jobs' name for [filterLoadedEvent]. */
    val applyFilterEvent: Int
        get() = filterLoadedEvent

    /** Applies the filter at [position] of the list, with [property] its settings, to the wall. */
    fun applyFilter(position: Int, property: FilterProperty) {
        // With no wall nothing happens: no progress shown, no render.
        val wall = EditorManager.session.layout ?: return
        // Shown on the calling thread before the work starts, so the progress appears at once.
        sendEvent(showProgressEvent)
        viewModelScope.launch(Dispatchers.IO) {
            // Locked on the wall, as the layout and ratio pages do, so a filter never runs while
            // the wall is resized or given a new shape.
            synchronized(wall) {
                wall.applyFilterType(position, property)
            }
            // Render is asked for before the progress is dismissed, so the progress stays up until
            // the redraw is queued.
            dispatchEvent(renderEvent)
            dispatchEvent(dismissProgressEvent)
        }
    }
}

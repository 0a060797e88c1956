package com.jalralin.collagemaker.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BitmapCache
import unnamed.EditorManager

/**
 * The filter panel. Its thumbnails are drawn from the selected grid photo's cached bitmap (the photo as loaded, put in
 * the cache on first use): the screen hears [filterThumbCacheKind] with the cache, the photo's path, its filter type
 * and settings and the bitmap, and builds the thumbnail list from them.
 */
class FilterViewModel(application: Application) : BaseEditViewModel(application) {

    val filterThumbCacheKind: Int = eventKey + 10

    fun loadFilterThumbnails(cache: BitmapCache) {
        val photo = EditorManager.instance.gridContainerItem?.activeItem ?: return
        val path = photo.uri?.encodedPath ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // the photo as loaded (before its filter) goes into the cache the first time
            val bitmap = cache.get(path) ?: photo.bitmapCache.getSource()?.also { cache.put(path, it) }
            if (bitmap == null || bitmap.isRecycled) return@launch
            val processor = photo.bitmapFilter
            withContext(Dispatchers.Main) {
                sendEvent(filterThumbCacheKind, cache, path, processor.filterType, processor.filterSettings, bitmap)
            }
        }
    }
}

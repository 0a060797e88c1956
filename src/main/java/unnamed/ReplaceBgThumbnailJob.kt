/*
 * Prepares each project item for background replacement: a usable bitmap sizes the view model's
 * edit renderer to a thumbnail rectangle and points it at the item, and unless sampleSize is 16
 * the item is exported to a temporary PNG or JPG on the IO dispatcher. Loading state brackets the
 * loop, and onComplete runs after the last item.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.text.TextUtils
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.vm.ImageReplaceBgViewModel
import kotlinx.coroutines.withContext

internal suspend fun replaceBgThumbnails(viewModel: ImageReplaceBgViewModel, project: CollageProject, onComplete: () -> Unit, initialRect: Rect?) {
    val targetRect = initialRect
    val currentBgViewModel = viewModel
    viewModel.setLoadingState(viewModel.loadingState)
    project.items.forEach { photoItem ->
        photoItem.pendingWidth = photoItem.sampleSize
        val bitmap: Bitmap? = photoItem.bitmapSource.source
        // Recycled or zero-sized bitmaps skip renderer setup but can still be exported below.
        if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
            val context = CollageApplication.appContext
            val thumbnailSizePx = DimensionUtils.dpToPx(AppContextHolder.getAppContext(), 30f)
            val ratio = bitmap.width.toFloat() / bitmap.height
            // A null initialRect becomes an empty Rect.
            val currentRect = targetRect ?: Rect()
            val thumbnailRect = RectCalculator.fitRectWithOffset(thumbnailSizePx, ratio, currentRect)
            val editRenderer = currentBgViewModel.editRenderer
            if (editRenderer != null) {
                editRenderer.width = thumbnailRect.width()
                editRenderer.height = thumbnailRect.height()
                editRenderer.layer = photoItem
            }
        }
        // Items with sampleSize 16 are never exported.
        if (photoItem.sampleSize != 16) {
            val task = ImageExporter.lazyInstance.value as ImageExporter
            // Formats that may carry transparency are exported as PNG
            val isPng = !TextUtils.isEmpty(photoItem.mediaInfo.filePath) && (photoItem.mediaInfo.filePath.endsWith(".png") || photoItem.mediaInfo.filePath.endsWith(".gif") || photoItem.mediaInfo.filePath.endsWith(".webp")) || photoItem.sampleSize == 1
            // A .webp path, or any item with sampleSize 1, gets a .png temp path; a .jpeg path
            // gets .jpg.
            task.outputPath = AppUtils.createTempPath(currentBgViewModel.context, photoItem.sourceName, if (isPng) ".png" else ".jpg")
            // withContext suspends until the export finishes, so items are exported one at a time.
            withContext(CoroutineDispatchers.io) {
                task.exportItem(photoItem, currentBgViewModel)
            }
        }
    }
    viewModel.setLoadingState(viewModel.doneState)
    onComplete.invoke()
}

package unnamed

import com.jalralin.collagemaker.vm.EditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The editor's filter pick (ImageEditActivity.updateFilter; [kind] 0 of the merged lambda, [completion] always
 * null): filter [filterType] with [filterProperty] goes on the selected grid photo, or on every photo when none is
 * selected (as the photo wall's PuzzleLayout.applyFilterType does), each photo redrawn from its source off the main
 * thread; the progress view shows meanwhile, and the view model takes the next pick once this one is done.
 */
class FilterProcessTask(
    private val viewModel: EditViewModel,
    private val filterType: Int,
    private val filterProperty: FilterProperty,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.postEvent(viewModel.showProgressEvent)
        try {
            withContext(Dispatchers.Default) {
                val selected = EditorManager.getSelectedImageItem()
                val photos = if (selected != null) listOf(selected) else EditorManager.photoItems().orEmpty()
                for (photo in photos) {
                    photo.bitmapFilter.filterType = filterType
                    photo.bitmapFilter.filterSettings = filterProperty
                    photo.updateSizeFromBitmap()
                }
            }
            viewModel.postEvent(viewModel.renderEvent)
        } finally {
            viewModel.isFilterProcessing.set(false)
            viewModel.postEvent(viewModel.dismissProgressEvent)
        }
    }
}

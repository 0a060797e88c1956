package unnamed

import com.jalralin.collagemaker.vm.EditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The editor's filter pick (ImageEditActivity.updateFilter; [kind] 0 of the merged lambda, [completion] always
 * null): the collage applies filter [filterType] with [filterProperty] (CollageEditor.applyEffect: the active photo,
 * or every photo, each reloaded through its GpuFilterProcessor) off the main thread; the progress view shows
 * meanwhile, and the view model takes the next pick once this one is done.
 */
class FilterProcessTask(
    private val viewModel: EditViewModel,
    private val filterType: Int,
    private val filterProperty: FilterProperty,
    private val completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Shown before the work starts and dismissed in the finally below.
        viewModel.postEvent(viewModel.showProgressEvent)
        try {
            // The filters run on Default, off the calling thread.
            withContext(Dispatchers.Default) {
                EditorManager.instance.gridContainerItem?.applyEffect(filterType, filterProperty)
            }
            // Render only after the filter applied without error.
            viewModel.postEvent(viewModel.renderEvent)
        } finally {
            // Also on failure or cancel: the flag is cleared so the next pick is taken, and the
            // progress goes away.
            viewModel.isFilterProcessing.set(false)
            viewModel.postEvent(viewModel.dismissProgressEvent)
        }
    }
}

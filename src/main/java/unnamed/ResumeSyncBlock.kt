package unnamed

import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.vm.EditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The editor's check when it comes back to the front after a load (ImageEditActivity.onResume; [completion] is
 * always null): the photos of [collage] ([items], [count] of them) whose files are gone (deleted while the app was
 * away) are dropped. With some left, the screen reloads those ([EditViewModel.reloadPhotoEvent]); with none, it
 * goes back to the picker ([EditViewModel.backToSelectorEvent]). Reads the files off the main thread and tells the
 * screen on it; nothing happens when the screen is closing or the session holds another collage by then.
 */
class ResumeSyncBlock(
    private val items: List<*>,
    private val viewModel: EditViewModel,
    private val count: Int,
    private val collage: CollageEditor,
    private val activity: ImageEditActivity,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val kept = ArrayList<MediaFileInfo>()
        for (item in items) {
            // Items that are not MaskedImageViews or that have no source are skipped, so they
            // count as gone.
            val source = (item as? MaskedImageView)?.initialSource ?: continue
            // Runs before withContext, so on the dispatcher the block was launched on.
            if (RectCalculator.isUriExisting(source.getUri())) {
                kept.add(source)
            }
        }
        withContext(Dispatchers.Main) {
            // Nothing changed when all count photos remain; a closing screen or a replaced collage
            // must not get events.
            if (kept.size == count || activity.isFinishing || collage !== EditorManager.instance.gridContainerItem) {
                return@withContext
            }
            if (kept.isEmpty()) {
                // Every photo is gone, so the screen goes back to the picker instead of reloading
                // an empty collage.
                viewModel.postEvent(viewModel.backToSelectorEvent)
            } else {
                viewModel.postEvent(viewModel.reloadPhotoEvent, kept)
            }
        }
    }
}

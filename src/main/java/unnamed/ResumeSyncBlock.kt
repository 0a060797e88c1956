package unnamed

import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.vm.EditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The editor's check when it comes back to the front after a load (ImageEditActivity.onResume; [completion] is
 * always null): the photos of [collage] ([items], [count] of them) whose files are gone (deleted while the app was
 * away) are dropped. With some left, the screen reloads those ([EditViewModel.reloadPhotoEvent]); with none, it
 * goes back to the picker ([EditViewModel.backToSelectorEvent]). Runs off the main thread; nothing happens when the
 * screen is closing or the session holds another collage by then.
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
            val source = (item as? MaskedImageView)?.initialSource ?: continue
            if (RectCalculator.isUriExisting(source.getUri())) {
                kept.add(source)
            }
        }
        if (kept.size == count || activity.isFinishing || collage !== EditorManager.instance.gridContainerItem) {
            return
        }
        if (kept.isEmpty()) {
            viewModel.postEvent(viewModel.backToSelectorEvent)
        } else {
            viewModel.postEvent(viewModel.reloadPhotoEvent, kept)
        }
    }
}

package unnamed

import android.graphics.Bitmap
import com.jalralin.collagemaker.photoproc.graphicsitems.CutoutEditorView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CutoutEditorView's segmentation run (started once per view, off the main thread): the cut-out mask of [bitmap]
 * from the segmentation model, shown over the photo and told to onLoadSegmentFinish (true, mask), or (false, null)
 * when there is none; the view may then segment again.
 */
class SegmentCutoutTask(
    private val bitmap: Bitmap?,
    private val view: CutoutEditorView,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Segmentation runs on the caller's dispatcher. With no bitmap, mask stays null and the
        // finish reports failure.
        val mask = bitmap?.let { CutoutSegmenter.segment(view.context, it) }
        withContext(Dispatchers.Main) {
            // Cleared before the callback runs, so the callback may start another segmentation.
            view.segmenting.set(false)
            // A failed run leaves any earlier mask in place.
            if (mask != null) {
                view.autoAiCutout = mask
                view.invalidate()
            }
            // The callback is cast to take any two arguments; it receives (Boolean, mask or null).
            @Suppress("UNCHECKED_CAST")
            (view.onLoadSegmentFinish as Function2<Any?, Any?, Any?>?)?.invoke(mask != null, mask)
        }
    }
}

package unnamed

import com.jalralin.collagemaker.activity.ImageEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A suspend block of one of several screens, picked by [kind] (R8 merged their coroutine lambdas into one class; the
 * continuation is always null at the callers). Written: kind 11, (ImageEditActivity, MediaFileInfo): a photo
 * replaced in cut-out mode is loaded into the cut-out view off the main thread (CutoutEditorView.loadCutout with
 * the crop page's filter; the view then segments it and calls its onLoadSegmentFinish); when it cannot be loaded the
 * finish callback hears failure at once. Owners of the other forms (NoAdsFragment, SubscribeDiscountFragment,
 * ImageReplaceBgViewModel, ImageTaskLambda, FirebaseSessionsInitializer) add theirs.
 */
class CollageCoroutineTask(
    private val target: Any?,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> {
                val activity = target as ImageEditActivity
                val view = activity.mCutoutEditorView
                // The load runs on the dispatcher the caller launched on; only the result handling
                // moves to Main.
                val loaded = view.loadCutout(scope, arg as MediaFileInfo, true, activity.isCropFilter)
                // The view calls below must run on the main thread.
                withContext(Dispatchers.Main) {
                    if (loaded) {
                        // When loaded, the view is only redrawn, and it reports the segmentation
                        // itself.
                        view.invalidate()
                    } else {
                        // Failure is reported at once with false and no result. With no callback
                        // set, nothing happens.
                        view.onLoadSegmentFinish?.invoke(false, null)
                    }
                }
            }
            else -> throw IllegalArgumentException("CollageCoroutineTask kind $kind is not written")
        }
    }
}

package unnamed

import com.jalralin.collagemaker.activity.DummyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A suspend block of a screen, picked by [kind] (R8 merged their lambdas; the continuation is always null at the
 * callers). Both kinds are guesses from their callers:
 * - 1: the picker goes on to a PIP edit with no frame chosen: the first PIP frame of the store becomes the
 *   session's frame (ActivityFlags.frameBean, which the editor's PIP page reads); none while the store has none.
 * - 3: the Flutter side's NativeSplashApi.showAd on the splash: the splash ad is shown when it is ready, else the
 *   splash goes on as after its ad check.
 */
class ActivityTask(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Argument order the DummyActivity callers use; forwards to the primary constructor.
     */
    constructor(kind: Int, continuation: Any?, activity: DummyActivity) : this(activity, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> withContext(Dispatchers.Main) {
                // Keeps a frame already chosen. firstOrNull leaves it null when the store has no
                // PIP frames.
                if (ActivityFlags.frameBean == null) {
                    ActivityFlags.frameBean = CloudStoreManager.getInstance().pipFrames.firstOrNull()
                }
            }
            3 -> withContext(Dispatchers.Main) {
                val activity = target as DummyActivity
                // A finishing splash is left alone.
                if (activity.isFinishing) return@withContext
                val controller = AdManagerHolder.controller
                if (controller.isAdReady()) {
                    // Set before showing so AdFlowLambda, which checks it, does not show the ad a
                    // second time.
                    activity.needFinishSelf = true
                    controller.showAd(activity)
                } else {
                    activity.checkAdAndProceed()
                }
            }
            else -> throw IllegalArgumentException("ActivityTask kind $kind is not written")
        }
    }
}

package unnamed

import android.view.View
import com.jalralin.collagemaker.activity.DummyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The splash's ad flow, by [kind]:
 * - 1 (on create): loads the splash ad ([AdManagerHolder.controller]) and waits for it up to [AD_WAIT_MS]; if it is
 *   ready and "Get start" was pressed (or is not needed), shows it, else lets the splash go on (checkAdAndProceed).
 * - 0 (after "Get start" while the ad is not ready and not yet checked): waits for the ad the same way and shows it
 *   when it comes; kind 1's checkAdAndProceed cancels it when the wait ends without one.
 * - 2 (first start of a first install): after the minimum splash time, shows the "Get start" button with the policy
 *   and terms links in place of the loading animation.
 */
class AdFlowLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val activity: DummyActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = AdManagerHolder.controller
        when (kind) {
            2 -> withContext(Dispatchers.Main) {
                // Suspends without blocking the main thread. The button shows only if "Get start"
                // was not pressed in the meantime.
                delay(activity.minSplashTime)
                if (!activity.getStartClicked) {
                    activity.binding.lottieView.visibility = View.GONE
                    activity.binding.layoutGetStart.visibility = View.VISIBLE
                }
            }
            else -> {
                if (kind == 1) {
                    // The load starts on the main thread; the polling below runs on the caller's
                    // dispatcher.
                    withContext(Dispatchers.Main) { controller.load(activity) }
                }
                var waited = 0L
                // Polls every 200 ms for up to 8000 ms, at most 40 checks, and stops as soon as
                // the ad is ready.
                while (!controller.isAdReady() && waited < AD_WAIT_MS) {
                    delay(POLL_MS)
                    waited += POLL_MS
                }
                withContext(Dispatchers.Main) {
                    // The splash may have finished during the wait.
                    if (activity.isFinishing) return@withContext
                    // needFinishSelf marks an ad already shown (ActivityTask kind 3 sets it too),
                    // so the ad shows at most once here.
                    if (controller.isAdReady() && activity.getStartClicked && !activity.needFinishSelf) {
                        activity.needFinishSelf = true
                        controller.showAd(activity)
                    } else if (kind == 1) {
                        activity.checkAdAndProceed()
                    }
                }
            }
        }
    }

    private companion object {
        const val AD_WAIT_MS = 8000L
        const val POLL_MS = 200L
    }
}

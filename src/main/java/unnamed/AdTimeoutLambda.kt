package unnamed

import com.jalralin.collagemaker.activity.DummyActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The splash's minimum time: started by DummyActivity.checkAdAndProceed at [checkedAt] (elapsed realtime) when the
 * splash has been up shorter than its minSplashTime (1 s, 2.5 s on the devices that wait for window focus), it waits
 * out the rest, then lets the splash go on as checkAdAndProceed would have.
 */
class AdTimeoutLambda(
    private val activity: DummyActivity,
    private val checkedAt: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits out the rest of the minimum. For example, minSplashTime 2500, createTime 1000 and
        // checkedAt 1800 give a 1700 ms wait; a zero or negative delay returns at once.
        delay(activity.minSplashTime - (checkedAt - activity.createTime))
        activity.canProceed = true
        // On the devices that wait for focus, the next screen starts here only if the window
        // already has focus.
        if (!activity.focusDelayDevice || activity.windowFocused) {
            activity.startNextScreen()
        }
    }
}

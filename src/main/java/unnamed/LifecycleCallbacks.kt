package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Reports the app's screens to the Flutter side (the splash registers it once the engine runs): each activity's
 * creation (and whether it was restored) and each resume go to [tracker]; the replies are not needed.
 */
class LifecycleCallbacks(private val tracker: Tracker) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // savedInstanceState is non-null only when the activity is recreated, so the flag tells a
        // restore from a fresh start. The empty block drops the reply.
        tracker.onActivityCreated(activity.javaClass.simpleName, savedInstanceState != null) {}
    }

    override fun onActivityResumed(activity: Activity) {
        tracker.onActivityResumed(activity.javaClass.simpleName) {}
    }

    /**
     * Only creation and resume are reported. The other callbacks do nothing.
     */
    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}

package unnamed

import android.app.Activity
import android.content.Context

/** The splash's ad: the app-open ad of [AppOpenAdLoader], loaded while the splash is up and shown when it is ready. */
class AdController {
    fun isAdReady(): Boolean = AppOpenAdLoader.isReady()

    fun load(context: Context) {
        AppOpenAdLoader.load(context)
    }

    fun showAd(activity: Activity) {
        // Checked again at show time, so a call with no ready ad does nothing.
        if (isAdReady()) {
            AppOpenAdLoader.show(activity)
        }
    }
}

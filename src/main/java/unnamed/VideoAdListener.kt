package unnamed

import android.content.Context
import com.jalralin.collagemaker.activity.BaseAiFaceActivity

/**
 * The AI face-swap screens' rewarded-ad listener ([AdManager.videoAdListener]). When the user is waiting on the
 * generate click, a loaded ad is shown and the generation starts under it; a failed load ends the wait with the
 * retry state. A closed (or unshowable) ad lets the screen's loading page go on.
 */
class VideoAdListener(private val activity: BaseAiFaceActivity<*, *>) : AdStateListener() {
    override fun onAdLoaded(context: Context) {
        // Only a click that is still waiting shows the ad. A finishing or destroyed screen cannot
        // host it.
        if (!activity.mHasClickWatch || activity.isFinishing || activity.isDestroyed) return
        // Drops the queued message 6, so the wait is not also ended a second time from there.
        activity.mHandler.removeMessages(6)
        // Cleared before showAd, so a second load callback cannot show a second ad for the same
        // click.
        activity.mHasClickWatch = false
        AdManager.instance.rewardResultListener = activity.rewordResultListener
        AdManager.instance.showAd(activity)
        activity.mVideoShowing = true
        activity.processGenerate()
    }

    override fun onAdFailed(message: String) {
        if (!activity.mHasClickWatch) return
        activity.mHandler.removeMessages(6)
        activity.mHasClickWatch = false
        activity.showAdLoading(false)
        activity.onAdLoadedFailed()
    }

    override fun onShowResult(shown: Boolean) {
        // An ad that could not be shown ends like a closed one, so the loading page goes on.
        if (!shown) {
            activity.mVideoShowing = false
            activity.onAdShowClose()
        }
    }

    override fun onClosed() {
        activity.mVideoShowing = false
        activity.onAdShowClose()
    }
}

package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle

/**
 * "Remove the watermark for free" on a result screen: [loadAd] loads the rewarded ad and shows it once loaded
 * ([onLoadStart] meanwhile, [onLoadFailed] when it cannot load). A watched ad ends, once closed, in [onShowLucky]
 * (the lucky-draw dialog that removes the watermark); an ad-free user gets [onRemoved] at once. A reward earned
 * while the screen was being recreated is kept through [saveState]/[restoreState].
 */
class WatermarkAdController(private val activity: Activity) {
    var onLoadStart: (() -> Unit)? = null
    var onShowLucky: (() -> Unit)? = null
    var onLoadFailed: (() -> Unit)? = null
    var onRemoved: (() -> Unit)? = null

    /**
     * waiting: a loadAd call still wants its ad shown. rewarded: a reward came and its lucky draw
     * is still owed.
     */
    private var waiting = false
    private var rewarded = false

    private val rewardListener = object : RewardListener {
        override fun onRewarded() {
            rewarded = true
        }
    }

    private val adListener = object : AdStateListener() {
        override fun onAdLoading() {
            onLoadStart?.invoke()
        }

        override fun onAdLoaded(context: Context) {
            // A load that ends after onPause or release, or once the screen is gone, shows
            // nothing.
            if (!waiting || activity.isFinishing || activity.isDestroyed) return
            // Cleared before showAd, so one loadAd call shows at most one ad.
            waiting = false
            AdManager.instance.rewardListener = rewardListener
            AdManager.instance.showAd(activity)
        }

        override fun onAdFailed(message: String) {
            if (!waiting) return
            waiting = false
            onLoadFailed?.invoke()
        }

        override fun onShowResult(shown: Boolean) {
            // An ad that could not be shown reaches the caller as a failed load.
            if (!shown) onLoadFailed?.invoke()
        }

        override fun onClosed() {
            // Closing without a reward shows nothing. The reset makes one reward open the lucky
            // draw only once.
            if (rewarded) {
                rewarded = false
                onShowLucky?.invoke()
            }
        }
    }

    fun loadAd() {
        if (AdStateHolder.isAdFree()) {
            onRemoved?.invoke()
            return
        }
        waiting = true
        val manager = AdManager.instance
        // Both listeners are set before any load starts, so that load's callbacks reach this
        // controller.
        manager.videoListener = adListener
        manager.rewardListener = rewardListener
        // An ad that is already loaded goes through the same path a fresh load ends in, and is
        // shown at once.
        if (manager.isAdLoaded()) {
            adListener.onAdLoaded(activity)
        } else {
            onLoadStart?.invoke()
            manager.loadAd(activity)
        }
    }

    /** The screen stops being visible: a load still running no longer shows its ad when it ends. */
    fun onPause() {
        waiting = false
    }

    fun saveState(outState: Bundle) {
        outState.putBoolean(KEY_REWARDED, rewarded)
    }

    fun restoreState(savedInstanceState: Bundle) {
        rewarded = savedInstanceState.getBoolean(KEY_REWARDED, false)
        // After recreation the listener is attached again, so closing the rewarded ad still
        // reaches onShowLucky.
        if (rewarded) {
            AdManager.instance.videoListener = adListener
        }
    }

    fun release() {
        waiting = false
        val manager = AdManager.instance
        // Clears only the listeners that are still this controller's own, leaving any set by
        // another screen.
        if (manager.videoListener === adListener) manager.videoListener = null
        if (manager.rewardListener === rewardListener) manager.rewardListener = null
    }

    private companion object {
        const val KEY_REWARDED = "watermark_ad_rewarded"
    }
}

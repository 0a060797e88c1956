package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The rewarded ad (AI generation, unlocking a store item, removing the watermark once). One ad at a time: [loadAd]
 * starts a load unless one is loaded or in flight, [showAd] shows it; the screen waiting on it hears load/show/close
 * through [videoListener] (the holder's listener) and the earned reward through [rewardListener], which comes before
 * the dismissal. Pro (ad-free) users get no ad: the load fails at once.
 * A load reports through [RewardedAdCallback], the shown ad through [FullScreenAdCallback]'s rewarded kind.
 */
object AdManager : RewardedAdHolder() {
    @JvmField
    val instance: AdManager = this

    /** Told when the user has earned the reward. */
    @JvmField
    var rewardListener: RewardListener? = null

    /**
     * Another name for rewardListener; both read and write the same field.
     */
    var rewardResultListener: RewardListener?
        get() = rewardListener
        set(value) {
            rewardListener = value
        }

    /** The screen's load/show listener. */
    var videoListener: AdStateListener?
        get() = listener
        set(value) {
            listener = value
        }

    /**
     * Another name for videoListener, which itself is the holder's listener.
     */
    var videoAdListener: AdStateListener?
        get() = videoListener
        set(value) {
            videoListener = value
        }

    val isReady: Boolean
        get() = isLoaded()

    fun isAdLoaded(): Boolean = isLoaded()

    override fun getName(): String = "RewardedAd"

    /**
     * The same value as getName.
     */
    fun getTag(): String = name

    override fun getUnitId(context: Context): String = StringDecoder.decode("", "")

    fun load(activity: Activity) = loadAd(activity)

    fun show(activity: Activity) = showAd(activity)

    fun loadAd(activity: Activity) {
        // One ad at a time: no new load while one is in flight or loaded.
        if (loading || isLoaded()) return
        val context = activity.applicationContext
        // Ad-free users get a failure at once, and loading is never set, so the next call checks
        // again.
        if (AdStateHolder.isAdFree()) {
            videoListener?.onAdFailed("$name: ad free")
            return
        }
        // Set before the asynchronous load, so a second call before the callback returns early.
        loading = true
        videoListener?.onAdLoading()
        log(" start load")
        // The show callback (kind 2, rewarded) is built now and handed to the load callback.
        RewardedAd.load(context, getUnitId(context), AdRequest.Builder().build(), RewardedAdCallback(this, context, FullScreenAdCallback(this, context, 2)))
    }

    /** The shown ad was closed (or could not show): it is used up, so the next [loadAd] fetches a new one. */
    fun onDismissed() {
        release()
    }

    /** The shown ad was tapped: reported as an "AD" event, name/Click (as the interstitial's). */
    fun handleClick(context: Context) {
        Analytics.logAdEvent("$name/Click")
    }

    /** ConsumerChain kind 4: the user has watched enough to earn the reward. */
    fun onUserEarnedReward() {
        log(" onUserEarnedReward")
        // With no listener set, the reward reaches no one.
        rewardListener?.onRewarded()
    }

    private fun log(message: String) {
        // Logs only while debug logging is on.
        if (LogConfig.debug) {
            Log.e("ad_log", name + message)
        }
    }
}

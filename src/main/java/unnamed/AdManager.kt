package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * The rewarded ad (AI generation, unlocking a store item, removing the watermark once). One ad at a time: [loadAd]
 * starts a load unless one is loaded or in flight, [showAd] shows it; the screen waiting on it hears load/show/close
 * through [videoListener] (the holder's listener) and the earned reward through [rewardListener], which comes before
 * the dismissal. Pro (ad-free) users get no ad: the load fails at once.
 *
 * The load and full-screen callbacks here do what the first-commit RewardedAdCallback and FullScreenAdCallback
 * (its rewarded kind) do; those two wait on classes that do not build yet (BitmapUtils, InterstitialAd2, the
 * app-open source, the paid-event logger).
 */
object AdManager : RewardedAdHolder() {
    @JvmField
    val instance: AdManager = this

    /** Told when the user has earned the reward. */
    @JvmField
    var rewardListener: RewardListener? = null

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

    var videoAdListener: AdStateListener?
        get() = videoListener
        set(value) {
            videoListener = value
        }

    val isReady: Boolean
        get() = isLoaded()

    fun isAdLoaded(): Boolean = isLoaded()

    override fun getName(): String = "RewardedAd"

    fun getTag(): String = name

    override fun getUnitId(context: Context): String = StringDecoder.decode("", "")

    fun load(activity: Activity) = loadAd(activity)

    fun show(activity: Activity) = showAd(activity)

    fun loadAd(activity: Activity) {
        if (loading || isLoaded()) return
        val context = activity.applicationContext
        if (AdStateHolder.isAdFree()) {
            videoListener?.onAdFailed("$name: ad free")
            return
        }
        loading = true
        videoListener?.onAdLoading()
        log(" start load")
        RewardedAd.load(context, getUnitId(context), AdRequest.Builder().build(), LoadCallback(context))
    }

    /** The shown ad was closed (or could not show): it is used up, so the next [loadAd] fetches a new one. */
    fun onDismissed() {
        release()
    }

    /** ConsumerChain kind 4: the user has watched enough to earn the reward. */
    fun onUserEarnedReward() {
        log(" onUserEarnedReward")
        rewardListener?.onRewarded()
    }

    private fun log(message: String) {
        if (LogConfig.debug) {
            Log.e("ad_log", name + message)
        }
    }

    private class LoadCallback(private val context: Context) : RewardedAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedAd) {
            ad.setFullScreenContentCallback(ContentCallback())
            rewardedAd = ad
            loading = false
            videoListener?.onAdLoaded(context)
            log(" onRewardedAdLoaded")
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            loading = false
            release()
            videoListener?.onAdFailed(loadAdError.message)
            log(" errorCode " + loadAdError.code + " onRewardedAdFailedToLoad: " + loadAdError.message)
        }
    }

    private class ContentCallback : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            videoListener?.onShowResult(true)
        }

        override fun onAdImpression() {
            videoListener?.onImpression()
        }

        override fun onAdClicked() {
            videoListener?.onClicked()
        }

        override fun onAdDismissedFullScreenContent() {
            onDismissed()
            videoListener?.onClosed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            onDismissed()
            videoListener?.onClosed()
            log(" onAdFailedToShowFullScreenContent: " + adError.message)
        }
    }
}

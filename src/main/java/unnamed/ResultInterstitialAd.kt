package unnamed

import android.content.Context

/**
 * The interstitial loaded when the editor saves (ImageEditActivity, before the result screen opens): an
 * [InterstitialAd2] on the AdMob stand-in. [loadListener]'s [LoadListener.callback] hears once that the load ended,
 * loaded or failed (an ad-free user fails at once), so the screen goes on to the result.
 */
object ResultInterstitialAd : InterstitialAd2() {
    @JvmField
    val loadListener = LoadListener()

    init {
        // Set in init so the listener is in place before any load starts.
        listener = loadListener
    }

    override fun getName(): String = "ResultInterstitialAd"

    override fun getUnitId(context: Context): String = StringDecoder.decode("", "")

    @JvmStatic
    fun isLoading(): Boolean = loading

    class LoadListener : AdStateListener() {
        var callback: (() -> Unit)? = null

        override fun onAdLoaded(context: Context) {
            end()
        }

        override fun onAdFailed(message: String) {
            end()
        }

        private fun end() {
            // Cleared before the call, so the callback runs at most once even if both load and
            // failure arrive.
            val call = callback ?: return
            callback = null
            call()
        }
    }
}

/** The app's interstitials as a whole: [mInterAdLoading] = another interstitial (the picker's, the fallback) is loading. */
object InterstitialAdManager {
    @JvmStatic
    val mInterAdLoading: Boolean
        get() = PickerAds.interstitial.loading || FullAdManager.loading
}

/** Ad settings read at run time: [isViewAdFree] = this screen shows no interstitial (an ad-free, i.e. Pro, user when [checkPro]). */
object AdRuntimeConfig {
    @JvmStatic
    fun isViewAdFree(context: Context, checkPro: Boolean): Boolean = checkPro && AdStateHolder.isAdFree()
}

package unnamed

import android.content.Context

/**
 * The photo picker's own interstitial: ImageSelectorActivity's back shows it when it is loaded (and the user is not
 * Pro and the interval since the last ad has passed), else the general one ([FallbackAds], i.e. [FullAdManager]).
 * Loading goes through [InterstitialAd2.load]; nothing in the tree starts it yet (the picker only shows).
 */
object PickerAds {
    @JvmField
    val interstitial: InterstitialAd2 = object : InterstitialAd2() {
        override fun getName(): String = "PickerInterstitialAd"

        override fun getUnitId(context: Context): String = StringDecoder.decode("", "")
    }
}

/** The general interstitial the picker's back falls back on when its own is not loaded: [FullAdManager] (show fails quietly when empty). */
object FallbackAds {
    @JvmField
    val interstitial: InterstitialAd2 = FullAdManager
}

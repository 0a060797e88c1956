package unnamed

import android.content.Context

/**
 * The full-screen (interstitial) ad's holder as the AI face screens and the unlock page reach it: they hang their
 * [AdStateListener] on it while waiting (the fallback when the rewarded ad does not come) and take it off when they
 * close. `instance` and `callbackHolder` are the callers' two names for the holder itself. It is also the general
 * interstitial the photo picker's back falls back on ([FallbackAds]). (The ad layer's AdManager3, declared nowhere,
 * looks like the same holder.)
 */
object FullAdManager : InterstitialAd2() {
    @JvmField
    val instance: FullAdManager = this

    @JvmField
    val callbackHolder: FullAdManager = this

    override fun getName(): String = "InterstitialAd"

    override fun getUnitId(context: Context): String = StringDecoder.decode("", "")
}

package unnamed

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad (shown when the app comes back to the foreground, or by BackActivity while it waits): one ad,
 * loaded by [load] unless one is fresh or in flight, shown by [show] (AppOpenAdManager: only once at a time, and
 * only for 4 hours after loading). Pro (ad-free) users get no ad: the load fails at once.
 */
object AppOpenAdLoader : AppOpenAdManager() {
    override fun getName(): String = "AppOpenAd"

    override fun getUnitId(context: Context): String = StringDecoder.decode("", "")

    /**
     * Ready means an ad is held and none is currently on screen.
     */
    fun isReady(): Boolean = isAdAvailable() && !showing

    fun load(context: Context) {
        // Returns early while a load is running or an ad is held, so at most one request is in
        // flight.
        if (loading || isAdAvailable()) return
        // Uses the application context, so the load does not keep the caller's activity
        // referenced.
        val appContext = context.applicationContext
        // Checked before loading is set, so an ad-free user never leaves the loader marked as
        // loading.
        if (AdStateHolder.isAdFree()) {
            listener?.onAdFailed("$name: ad free")
            return
        }
        loading = true
        listener?.onAdLoading()
        if (LogConfig.debug) {
            Log.e("ad_log", "$name start load .")
        }
        AppOpenAd.load(appContext, getUnitId(appContext), AdRequest.Builder().build(), AdLoadCallback(appContext))
    }

    /** The ads SDK holds a preloaded app-open ad for this unit. */
    fun isCached(context: Context): Boolean = AppOpenAd.isAdAvailable(context, getUnitId(context))

    /** Takes the SDK's preloaded ad as if it had just loaded (see [AdLoadCallback.onAdLoaded]). */
    fun loadCached(context: Context) {
        // Returns without doing anything when the SDK has no ad for the unit.
        val ad = AppOpenAd.pollAd(context, getUnitId(context)) ?: return
        AdLoadCallback(context).onAdLoaded(ad)
    }

    /** The shown ad was closed (or could not show): it is used up. */
    fun onDismissed(context: Context) {
        destroy(context)
    }
}

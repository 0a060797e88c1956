package unnamed

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * A banner slot: loads its AdView (screen-wide anchored adaptive size unless the slot says otherwise) and keeps it in
 * [adView] once loaded, for BannerAdManager.showInContainer. One load at a time; Pro (ad-free) users get no banner:
 * the load fails at once.
 */
abstract class BannerAdHelper : BannerAdManager() {
    companion object {
        /** The loaded banner of each slot, by slot name. */
        @JvmField
        val adCache = HashMap<String, AdView>()
    }

    override fun createAdSize(activity: Activity): AdSize {
        val metrics = activity.resources.displayMetrics
        // The width is in dp. For example, 1080 px at density 2.75 gives 392 dp.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (metrics.widthPixels / metrics.density).toInt())
    }

    open fun loadAd(activity: Activity) {
        // A load already running or a banner already held makes this call do nothing, so repeated
        // calls never stack requests.
        if (loading || adView != null) return
        val context = activity.applicationContext
        if (AdStateHolder.isAdFree()) {
            // This is reported as a failure so waiting callers hear back, and loading stays false.
            listener?.onAdFailed("$name: ad free")
            return
        }
        val view = AdView(activity)
        view.setAdSize(createAdSize(activity))
        view.setAdUnitId(getUnitId(context))
        view.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                loading = false
                adView = view
                adCache[name] = view
                BannerAdManager.log("$name onAdLoaded")
                listener?.onAdLoaded(context)
            }
        })
        // The flag is set before loadAd, so a call made while the request runs is refused.
        loading = true
        listener?.onAdLoading()
        BannerAdManager.log("$name start load")
        view.loadAd(AdRequest.Builder().build())
    }
}

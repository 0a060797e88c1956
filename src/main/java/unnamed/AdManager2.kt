package unnamed

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The native "card" ad of the language choice. [cardAd] holds the loaded ad (the Flutter side asks for it) and the
 * view it is shown in; the language screen puts that view into its card and releases the ad when the user goes on.
 * [preloader] names the screen to tell when the ad has loaded.
 */
object AdManager2 {
    @JvmField
    val cardAd = CardAd()

    @JvmField
    val preloader = Preloader()

    /** The card ad's placement as the Flutter side names it (NativeAppGlobalApi.loadAd/isHadAd). */
    @JvmField
    val ENTRY = AdPlacements("NativeCardAd")

    val key: String
        get() = ENTRY.key()

    class CardAd {
        var nativeAd: NativeAd? = null
        var adView: View? = null
        var stateListener: AdStateListener? = null

        fun logTag(): String = "NativeCardAd"

        /** The ad's views in [layoutId] (the card or the compact banner layout), registered with a NativeAdView. */
        fun inflateAdView(context: Context, layoutId: Int, nativeAd: NativeAd): View {
            // Inflated without a parent: the NativeAdView it is added to next is the returned
            // root.
            val content = LayoutInflater.from(context).inflate(layoutId, null)
            val adView = NativeAdView(context)
            adView.addView(content)
            // A layout may lack any of these ids. A missing view is skipped by the safe calls and
            // registered as null below.
            val title = content.findViewById<TextView>(R.id.ad_title_textview)
            val body = content.findViewById<TextView>(R.id.ad_describe_textview)
            val action = content.findViewById<TextView>(R.id.ad_action_button)
            val icon = content.findViewById<ImageView>(R.id.ad_icon_imageview)
            title?.text = nativeAd.headline
            body?.text = nativeAd.body
            action?.text = nativeAd.callToAction
            val drawable = nativeAd.icon?.drawable
            if (drawable != null) {
                icon?.setImageDrawable(drawable)
            } else {
                // With no icon drawable, the icon view is hidden rather than left empty.
                icon?.visibility = View.GONE
            }
            adView.headlineView = title
            adView.bodyView = body
            adView.callToActionView = action
            adView.iconView = icon
            // Called after the asset views are assigned, so the SDK registers those views for
            // clicks and tracking.
            adView.setNativeAd(nativeAd)
            return adView
        }

        /**
         * Loads a card ad unless one is held or the user is Pro (ad free: the waiting screen hears of a failure);
         * the loaded ad is kept in [nativeAd] and [preloader]'s screen is told.
         */
        fun load(context: Context) {
            // A held ad ends the call here. While a load is still in flight nothing is held yet,
            // so a second call starts another request.
            if (nativeAd != null) return
            // The loader and its callback keep only the application context, never the screen that
            // asked.
            val appContext = context.applicationContext
            if (AdStateHolder.isAdFree()) {
                // Pro users get a failure rather than silence, so a screen waiting on the card ad
                // can move on.
                preloader.callback?.onAdFailed(logTag() + ": ad free")
                return
            }
            log("start load")
            AdLoader.Builder(appContext, StringDecoder.decode("", ""))
                .forNativeAd { ad ->
                    nativeAd = ad
                    log("loaded")
                    preloader.callback?.onAdLoaded(appContext)
                }
                .build()
                .loadAd(AdRequest.Builder().build())
        }

        /** Drops the ad and its view; the next screen that wants a card ad loads a new one. */
        fun release(context: Context) {
            (adView?.parent as? android.view.ViewGroup)?.removeView(adView)
            // The view is detached first and the ad destroyed after, so no parent keeps showing a
            // destroyed ad.
            adView = null
            nativeAd?.destroy()
            nativeAd = null
            log("release")
        }

        private fun log(message: String) {
            if (LogConfig.debug) {
                // Logged at error level under "ad_log", and only while LogConfig.debug is on.
                Log.e("ad_log", logTag() + ": " + message)
            }
        }
    }

    class Preloader {
        /** Told when the card ad has loaded, so a screen already open can show it. */
        var callback: AdStateListener? = null
    }
}

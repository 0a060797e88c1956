/*
 * Receives the outcome of an app-open ad load and writes it into the shared AppOpenAdLoader
 * singleton. On success it stores the ad and its load time; on failure it clears any earlier ad.
 * Both paths clear the loading flag first and then tell the loader's listener, if one is set.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** The app-open ad's load callback: hands the loaded ad (and its load time) to {@link AppOpenAdLoader}. */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * Handed to the listener's onAdLoaded when the ad arrives.
     */
    public final Context context;

    public AdLoadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        AppOpenAdLoader loader = AppOpenAdLoader.INSTANCE;
        loader.appOpenAd = ad;
        // Wall-clock milliseconds at the moment this callback receives the ad.
        loader.loadTimeMillis = System.currentTimeMillis();
        loader.loading = false;
        AdStateListener listener = loader.listener;
        if (listener != null) {
            listener.onAdLoaded(context);
        }
        // Logging happens only while the debug flag is on.
        if (LogConfig.debug) {
            Log.e("ad_log", loader.getName().concat(" onAdLoaded"));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdLoader loader = AppOpenAdLoader.INSTANCE;
        loader.loading = false;
        // A failed load also drops any ad kept from an earlier load.
        loader.appOpenAd = null;
        AdStateListener listener = loader.listener;
        if (listener != null) {
            listener.onAdFailed(loadAdError.getMessage());
        }
        if (LogConfig.debug) {
            Log.e("ad_log", loader.getName() + " onAdFailedToLoad " + loadAdError.getCode() + " " + loadAdError.getMessage());
        }
    }
}

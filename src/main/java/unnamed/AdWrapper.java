package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base of the app's ad holders (rewarded, interstitial, app-open, banner, native): whether a load is in flight, and
 * the screen's {@link AdStateListener} that hears the holder's load and show events. Callers also named this base
 * BaseAdManager / BaseAdController.
 */
public abstract class AdWrapper {
    public boolean loading;
    public AdStateListener listener;

    /** The holder's name in the "ad_log" lines. */
    public abstract String getName();

    /** The ad unit the holder loads. */
    public abstract String getUnitId(Context context);

    /**
     * Reports one paid impression of the holder's ad to Firebase Analytics as "ad_impression" (AdMob's revenue
     * event): the value in currency units (from the micros), its currency and precision, the ad unit, the mediation
     * adapter that served it and the ad format.
     */
    public void logPaidEvent(Context context, AdValue adValue, String adUnitId, String adapterClassName, String format) {
        Bundle params = new Bundle();
        params.putString("ad_platform", "admob");
        params.putString("ad_unit_name", adUnitId);
        // The adapter class name tells which mediation source filled the ad.
        params.putString("ad_source", adapterClassName);
        params.putString("ad_format", format);
        // Micros to currency units: 1,250,000 micros is 1.25.
        params.putDouble("value", adValue.getValueMicros() / 1_000_000.0);
        params.putString("currency", adValue.getCurrencyCode());
        // The SDK's integer precision type is sent unchanged.
        params.putInt("precision", adValue.getPrecisionType());
        FirebaseAnalytics.getInstance(context).b(params, "ad_impression");
    }
}

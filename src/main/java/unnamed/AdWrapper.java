package unnamed;

import android.content.Context;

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
}

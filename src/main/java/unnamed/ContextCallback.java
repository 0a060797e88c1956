package unnamed;

import android.content.Context;

/**
 * Work on a context run once the ad SDK is ready (DeviceHelper.execute), by {@link #kind}: 0, NativeAppGlobalApi.loadAd
 * of the card placement: the language screen's card ad is loaded ({@link AdManager2.CardAd#load}).
 */
public final class ContextCallback implements Runnable {
    public final Context context;
    public final int kind;

    public ContextCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind but 0 throws only when run, not when the callback is made, so a wrong kind
        // shows up once the ad SDK is ready.
        if (kind == 0) {
            AdManager2.cardAd.load(context);
        } else {
            throw new IllegalStateException("ContextCallback kind " + kind + " is not written");
        }
    }
}

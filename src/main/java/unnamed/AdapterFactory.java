package unnamed;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of several owners, by {@link #kind}:
 * 1, AiSwapFaceAdapter's tablet check (AppUtils.isTablet), which sizes its style cells for a tablet;
 * 3, BackActivity's display time (ms): the "OpenAdLoadTime" setting of the ad config (10 s when unset; 0 or less
 * means the back screen has nothing to show);
 * 8, the splash's back handler: back does nothing while the splash runs (it enables it in onCreate);
 * 15, NativeAppGlobalApi.loadAd of the entry placement, run as a Runnable once the ad SDK is ready: the app-open ad
 * is loaded for the activity in front;
 * 16, FontTextView2's font list adapter (FontAdapter);
 * 19, the picker grid's adapter (GalleryMultiSelectAdapter on the grid's context).
 * Other kinds (21, 22 of the sticker and collage classes) are not written here yet.
 */
public final class AdapterFactory implements Function0, Runnable {
    public final Object owner;
    public final int kind;

    public AdapterFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return AppUtils.isTablet();
            case 3:
                // The int setting is widened and boxed as a Long, so callers must read the result
                // as a Long.
                return (long) PreferenceHelper.getInt((Activity) owner, "ad_my_config", "OpenAdLoadTime", 10000);
            case 8: {
                // Registered disabled. While it stays disabled, the dispatcher skips it and back
                // behaves as usual.
                BackCallback callback = new BackCallback(false) {
                    @Override
                    public void handleOnBackPressed() {
                        Logger3.log("DummyActivity", "back pressed on the splash: ignored");
                    }
                };
                ((androidx.activity.ComponentActivity) owner).getOnBackPressedDispatcher().addCallback(callback);
                // The callback is returned so the splash can enable it and later remove it.
                return callback;
            }
            case 15:
                AppOpenAdLoader.INSTANCE.load((Activity) owner);
                // Returns Unit, so the same kind serves as a Function0 and, through run(), as a
                // Runnable.
                return kotlin.Unit.INSTANCE;
            case 16:
                return new FontAdapter();
            case 19:
                return new GalleryMultiSelectAdapter(((View) owner).getContext());
            default:
                // Unlisted kinds throw rather than return null.
                throw new IllegalStateException("AdapterFactory kind " + kind + " is not written");
        }
    }

    @Override
    public final void run() {
        invoke();
    }
}

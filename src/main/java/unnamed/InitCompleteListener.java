/*
 * Passes the ads SDK's initialization-complete status, unchanged, to a CountBox callback.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** MobileAds.initialize's listener (AdInitAndCacheCleaner): hands the SDK's status to its callback. */
public final class InitCompleteListener implements OnInitializationCompleteListener {
    public final CountBox callback;

    public InitCompleteListener(CountBox callback) {
        this.callback = callback;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The whole status goes through, so reading the per-adapter states is up to the callback.
        callback.invoke(initializationStatus);
    }
}

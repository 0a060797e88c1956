package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jalralin.collagemaker.activity.DummyActivity;

/**
 * NativeSplashApi.showFrag("0"): the splash shows its Pro page (as after its own ad check, with the same result
 * listener). Made for its effect: the page is posted to the main thread when this is created. Which page "0" names
 * is a guess; the tree does not say.
 */
public final class ModeZeroRequest {
    public ModeZeroRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            DummyActivity activity = (DummyActivity) AppApiHolder.activity;
            // Skipped when the activity is gone or closing by the time the post runs.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // The empty Bundle carries no extras.
                activity.showAdWithBundle(new Bundle());
            }
        });
    }
}

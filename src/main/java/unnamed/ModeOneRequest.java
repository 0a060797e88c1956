package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.jalralin.collagemaker.activity.DummyActivity;
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * NativeSplashApi.showFrag("1"): the splash shows the three-day trial page full screen. Made for its effect: the page
 * is posted to the main thread when this is created. Which page "1" names is a guess; the tree does not say.
 */
public final class ModeOneRequest {
    public ModeOneRequest() {
        // Posting lets the constructor return at once, even off the main thread. The page is added
        // later, on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The cast fails if the held activity is not a DummyActivity.
            DummyActivity activity = (DummyActivity) AppApiHolder.activity;
            // The activity may close before the post runs, and then no page is added.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                FragmentNavigator.INSTANCE.showFragment(activity, SubscribeThreeDayFragment.class, null, R.id.full_screen_fragment_container, true);
            }
        });
    }
}

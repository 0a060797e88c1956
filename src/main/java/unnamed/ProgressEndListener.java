package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.jalralin.collagemaker.activity.BackActivity;

/**
 * The end of the back screen's wait (kind 1: BackActivity's progress animation ran its display time): the app-open ad
 * is shown over the screen when it is ready, else the screen closes.
 */
public final class ProgressEndListener extends AnimatorListenerAdapter {
    public final BackActivity activity;
    public final int kind;

    public ProgressEndListener(BackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The screen may have closed while the animation ran. Showing an ad or finishing again is
        // skipped then.
        if (activity.isFinishing()) {
            return;
        }
        AppOpenAdLoader loader = AppOpenAdLoader.INSTANCE;
        if (loader.isReady()) {
            // On this path the screen is not finished here.
            loader.show(activity);
        } else {
            activity.finish();
        }
    }
}

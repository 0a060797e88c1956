package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Closes the rate dialog (and stops its star hint) when its activity is destroyed, so no window is leaked. */
public final class RateLifecycleObserver implements LifecycleEventObserver {
    public final RateViews views;

    public RateLifecycleObserver(RateViews views) {
        this.views = views;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        // Removed first, so this runs once and the lifecycle no longer holds the observer.
        source.getLifecycle().removeObserver(this);
        if (views.adapter != null && views.adapter.listener != null) {
            // The hint run stops before the dialog closes, so no later step touches its stars.
            views.adapter.listener.stop();
        }
        if (views.dialog != null && views.dialog.isShowing()) {
            views.dialog.dismiss();
        }
    }
}

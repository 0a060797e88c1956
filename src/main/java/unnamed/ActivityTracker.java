package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps track of the app's activities (registered by the application, kind 1): the one the user saw last, over which
 * the ad code shows its app-open ad.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so the tracker keeps no destroyed activity in memory; get() may return null.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);
    /** The app's live activities in the order they were created (the last is on top). */
    public static final List<Activity> activities = new ArrayList<>();
    public final int kind;

    public ActivityTracker(int kind) {
        this.kind = kind;
    }

    public static void track(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public static Activity currentActivity() {
        return current.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The list holds each activity strongly until onActivityDestroyed removes it.
        activities.add(activity);
        track(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming marks the activity again, so going back to an earlier screen makes it current.
        track(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        // Cleared only when the destroyed activity is the current one, since another may have
        // resumed since.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}

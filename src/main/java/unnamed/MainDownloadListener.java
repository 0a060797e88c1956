/*
 * Forwards download events to MainActivity, acting only when RectCalculator.isSamePackage matches
 * the event name with the activity's clickItemPackageName. Start shows the loading overlay and
 * failure hides it. Every matching event refreshes that item's progress by name. Success also
 * launches a follow-up task on the main dispatcher with the refreshed item.
 */
package unnamed;

import android.view.View;

import com.jalralin.collagemaker.activity.MainActivity;
import com.jalralin.collagemaker.databinding.ActivityMainBinding;

public final class MainDownloadListener implements DownloadListener2 {
    public final MainActivity activity;

    @Override
    public final void downloadFailed(String name, boolean flag) {
        String str;
        MainActivity mainActivity = this.activity;
        str = mainActivity.clickItemPackageName;
        if (RectCalculator.isSamePackage(str, name)) {
            View view = ((ActivityMainBinding) mainActivity.getVb()).flLoading;
            // 8 is View.GONE. The visibility test skips a redundant setVisibility call, and a null
            // overlay is passed over.
            if (view != null && view.getVisibility() != 8) {
                view.setVisibility(8);
            }
            mainActivity.refreshProgressByName(name);
        }
    }

    @Override
    public final void downloadProgress(String name, int progress) {
        String str;
        MainActivity mainActivity = this.activity;
        str = mainActivity.clickItemPackageName;
        // The progress number itself is not passed on; the activity is only asked to refresh by
        // name.
        if (RectCalculator.isSamePackage(str, name)) {
            mainActivity.refreshProgressByName(name);
        }
    }

    @Override
    public final void downloadStart(String name) {
        String str;
        MainActivity mainActivity = this.activity;
        str = mainActivity.clickItemPackageName;
        if (RectCalculator.isSamePackage(str, name)) {
            View view = ((ActivityMainBinding) mainActivity.getVb()).flLoading;
            // 0 is View.VISIBLE, set only when the overlay is not already shown.
            if (view != null && view.getVisibility() != 0) {
                view.setVisibility(0);
            }
            mainActivity.refreshProgressByName(name);
        }
    }

    @Override
    public final void downloadSuccess(String name, String extra) {
        String str2;
        MainActivity mainActivity = this.activity;
        str2 = mainActivity.clickItemPackageName;
        if (RectCalculator.isSamePackage(str2, name)) {
            FrameItem frameItem = mainActivity.refreshProgressByName(name);
            ActivityScope scope = FragmentScopes.scopeOf(mainActivity);
            TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            // The FrameItem returned by refreshProgressByName is handed to the task, which is
            // launched in the activity's scope on MainThreadDispatchers.main.
            TaskLauncher.launch(scope, MainThreadDispatchers.main, new SuspendTaskLambda(mainActivity, frameItem, null, 27), 2);
        }
    }

    public MainDownloadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}

package unnamed;

import android.app.Activity;
import android.os.Bundle;

	public final class ActivityLifecycleLogger extends BaseLifecycleCallbacks {

		@Override
		public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			int i = AppState.currentState;
			ActivityTracker.track(activity);
		}
	}

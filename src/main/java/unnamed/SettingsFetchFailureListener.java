/*
 * Logs any settings-fetch failure at error level under the FirebaseCrashlytics tag, together with
 * the exception.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class SettingsFetchFailureListener implements OnFailureListener {
  @Override
  public final void onFailure(Exception exception) {
    Log.e("FirebaseCrashlytics", "Error fetching settings.", exception);
  }
}

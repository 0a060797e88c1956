package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

/**
 * Forwards received broadcasts to {@link SystemAlarmService} as a constraints-changed command.
 */
public abstract class ConstraintChangedReceiver extends BroadcastReceiver {

    public static final String TAG = Logger4.tagWithPrefix("ConstraintProxy");

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger4.get().debug(TAG, String.format("onReceive : %s", intent), new Throwable[0]);
        String commandTag = CommandHandler.TAG;
        Intent constraintChangedIntent = new Intent(context, SystemAlarmService.class);
        constraintChangedIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(constraintChangedIntent);
    }
}

/*
 * Handles a click on a dialog button: it first closes the dialog if it is showing, then either
 * opens the Play Store page of packageName (kind 0) or shows the system chooser for intent (any
 * other kind). Every field is final and is set by one of two constructors.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The buttons of the "app not installed" share dialog (AppUtils): kind 0 opens the missing app's store page, kind 1
 * shares with another app through the chooser. Both close the dialog first.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Activity activity;
    public final String packageName;
    public final Intent intent;

    public DialogClickListener(Dialog dialog, Activity activity, String packageName, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
        this.packageName = packageName;
        this.intent = null;
    }

    /**
     * Always kind 1 with a null packageName, so onClick only ever takes the chooser branch.
     */
    public DialogClickListener(Activity activity, Intent intent, Dialog dialog) {
        this.kind = 1;
        this.dialog = dialog;
        this.activity = activity;
        this.packageName = null;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        try {
            if (kind == 0) {
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                // NEW_TASK lets the store page start as its own task.
                market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(market);
            } else {
                // A null title leaves the chooser with its default title.
                activity.startActivity(Intent.createChooser(intent, null));
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}

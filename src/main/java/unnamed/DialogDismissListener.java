package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog button that only closes its dialog (the "cancel" of AppUtils' no-app dialog). Made with no arguments it is
 * the rate dialog's on-dismiss listener: each closing counts one more showing ("rate_show_state", which the popup
 * check wants below 2).
 */
public final class DialogDismissListener implements View.OnClickListener, DialogInterface.OnDismissListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * With no dialog, onClick does nothing.
     */
    public DialogDismissListener() {
        this(null, 0);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Object key = PreferenceKeys.stateValue.getValue();
        // Every dismiss counts, by button, Back or code. None stored reads as 0, so the first
        // close stores 1.
        AdStateHolder.put(key, AdStateHolder.getInt(key, 0) + 1);
    }

    @Override
    public void onClick(View view) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

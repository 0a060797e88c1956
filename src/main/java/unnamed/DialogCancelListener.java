package unnamed;

import android.content.DialogInterface;

/** The rate dialog was cancelled (Back or a tap outside): it counts as dismissed and is not offered again. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        // Only a cancel lands here; a button tap dismisses without calling it.
        AdStateHolder.put(PreferenceKeys.isRateDismissed(), Boolean.TRUE);
    }
}

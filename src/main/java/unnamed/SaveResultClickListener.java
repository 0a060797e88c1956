/*
 * Forwards a click to one of five static SaveResultActivity handlers, passing the stored activity
 * and the clicked view; the kind fixed at construction selects the handler.
 */
package unnamed;

import android.view.View;

import com.jalralin.collagemaker.activity.SaveResultActivity;

public final class SaveResultClickListener implements View.OnClickListener {
    public final int kind;
    public final SaveResultActivity activity;

    public SaveResultClickListener(SaveResultActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                SaveResultActivity.onFirstButtonClick(this.activity, view);
                return;
            case 1:
                SaveResultActivity.onSecondButtonClick(this.activity, view);
                return;
            case 2:
                SaveResultActivity.onThirdButtonClick(this.activity, view);
                return;
            case 3:
                SaveResultActivity.onFourthButtonClick(this.activity, view);
                return;
            // Kinds 0 to 3 pick the first four handlers; every other value, negative ones
            // included, goes to the fifth.
            default:
                SaveResultActivity.onFifthButtonClick(this.activity, view);
                return;
        }
    }
}

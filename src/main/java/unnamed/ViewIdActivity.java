/*
 * An abstract activity whose class initialization sets baseViewId to 0 and generates one view id,
 * which it discards.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public abstract class ViewIdActivity extends Activity implements ComponentOwner {
    public static final int baseViewId;

    static {
        baseViewId = 0;
        View.generateViewId();
    }
}

/*
 * Supplies views by integer position and reports whether it is ready.
 */
package unnamed;

import android.view.View;

public abstract class ItemViewProvider
{
    public abstract boolean isReady();
    
    public abstract View getViewAt(final int p0);
}

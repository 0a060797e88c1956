/*
 * Forwards each window visibility change, with the new visibility value, to a static method. The
 * owning PendingTarget given at construction is passed along with it.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.inmobi.media.Sq;

public final class WindowVisibilityListener implements ViewTreeObserver.OnWindowVisibilityChangeListener {
    public final PendingTarget owner;

    public WindowVisibilityListener(PendingTarget owningTarget) {
        this.owner = owningTarget;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        Sq.a(this.owner, visibility);
    }
}

/*
 * Runnable that passes a stored flag and Bundle to one of two callback methods, picked by the mode
 * fixed at construction from the int argument.
 */
package unnamed;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
    public final com.inmobi.media.ik callback;
    public final Bundle extras;
    public final boolean flag;

    public CallbackRunnable(com.inmobi.media.ik callback, boolean z, Bundle bundle, int i) {
        this.mode = i;
        this.callback = callback;
        this.flag = z;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        // Mode 0 calls onSessionEnded; every other value, not only 1, goes to
        // onVerticalScrollEvent.
        switch (this.mode) {
            case 0:
                this.callback.onSessionEnded(this.flag, this.extras);
                return;
            default:
                this.callback.onVerticalScrollEvent(this.flag, this.extras);
                return;
        }
    }

    public final int mode;
}

/*
 * Handler.Callback serving two kinds of owner, picked by mode: mode 0 treats the owner as a
 * ProcessManager and routes its bitmap target messages, and any other mode treats it as a Monitor.
 * Returning false lets the Handler go on to its own handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements Handler.Callback {
    public HandlerCallback(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean handled = false;
        switch (this.mode) {
            case 0: {
                ProcessManager processManager = (ProcessManager) this.owner;
                int what = message.what;
                // what 1 processes the target and marks the message handled; what 2 only removes
                // the target from pending and still returns false; any other code is ignored.
                if (what == 1) {
                    processManager.handle((BitmapHandlerTarget) message.obj);
                    handled = true;
                } else if (what == 2) {
                    BitmapHandlerTarget target = (BitmapHandlerTarget) message.obj;
                    processManager.pending.remove(target);
                }
                return handled;
            }
            default:
                if (message.what == 0) {
                    Monitor monitor = (Monitor) this.owner;
                    if (message.obj == null) {
                        synchronized (monitor.lock) {
                            throw null;
                        }
                    }
                    TraceHelper.end();
                }
                return false;
        }
    }

    public final int mode;
    public final Object owner;
}

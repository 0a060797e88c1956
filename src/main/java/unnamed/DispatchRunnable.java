/*
 * Lets one Runnable do one of two jobs, chosen by kind: run the target as a Runnable (25) or
 * update a NativeIconHolder's view under its lock (26).
 */
package unnamed;




public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any other kind matches no case and does nothing.
        switch (this.kind) {
            case 25:
                ((Runnable) this.target).run();
                return;
            case 26:
                NativeIconHolder eventLogger = (NativeIconHolder) this.target;
                // Holding the holder's lock keeps this from interleaving with other code
                // synchronized on it; any exception is printed and swallowed, so run still returns
                // normally.
                synchronized (eventLogger.lock) {
                    try {
                        eventLogger.view.setVisibility(8);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                return;
        }
    }
}

/*
 * Runnable whose id selects one of several static entry points in external packages. The stored
 * target is cast to the type that entry point expects.
 */
package unnamed;

public final class RunnableDispatcher implements Runnable {
    public final int id;
    public final Object target;

    public RunnableDispatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.id;
        Object obj = this.target;
        // Ids 0 to 5 each call a different handler. Any other id, including negative ones, runs
        // runUiTask with true. A target of the wrong type makes its cast throw a
        // ClassCastException.
        switch (i) {
            case 0:
                com.vungle.ads.internal.load.LoadTask.runLoadTask((com.vungle.ads.internal.load.LoadTask) obj);
                return;
            case 1:
                com.vungle.ads.internal.ui.view.ViewTask.runViewTask((com.vungle.ads.internal.ui.view.ViewTask) obj);
                return;
            case 2:
                com.inmobi.media.MediaTask.runMediaTask((com.inmobi.media.MediaTask) obj);
                return;
            case 3:
                com.inmobi.media.MediaDispatcher.dispatch((com.inmobi.media.MediaEvent) obj);
                return;
            case 4:
                com.vungle.ads.internal.InternalTask.runInternalTask((com.vungle.ads.internal.InternalTask) obj);
                return;
            case 5:
                com.vungle.ads.internal.util.CallbackUtils.invokeCallback((PendingCallback) obj);
                return;
            default:
                com.vungle.ads.internal.ui.UiTask.runUiTask(true, (com.vungle.ads.internal.ui.UiTask) obj);
                return;
        }
    }
}

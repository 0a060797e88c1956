/*
 * Adapts a cancel-handler callback so that each onCancel call cancels the wrapped observer.
 */
package unnamed;

public final class CancellationBridge extends CancelHandlerBase {
    public final Observer cancellable;

    public CancellationBridge(Observer observer) {
        this.cancellable = observer;
    }

    @Override // unnamed.CancelHandlerBase
    public final void onCancel() {
        this.cancellable.cancel();
    }
}

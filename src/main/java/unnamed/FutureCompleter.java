package unnamed;

public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public CancellationResultFuture cancellationFuture;
    public boolean attemptedSetting;

    public final void set(Object obj) {
        this.attemptedSetting = true;
        CompleterFuture completerFuture = this.future;
        if (completerFuture != null && completerFuture.delegate.set(obj)) {
            this.tag = null;
            this.future = null;
            this.cancellationFuture = null;
        }
    }

    public final void setException(Throwable throwable) {
        this.attemptedSetting = true;
        CompleterFuture completerFuture = this.future;
        if (completerFuture != null && completerFuture.delegate.setException(throwable)) {
            this.tag = null;
            this.future = null;
            this.cancellationFuture = null;
        }
    }

    @Override
    public final void finalize() {
        CompleterFuture completerFuture = this.future;
        if (completerFuture != null) {
            ResultFuture delegate = completerFuture.delegate;
            if (!delegate.isDone()) {
                delegate.setException(new CompleterException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 2));
            }
        }
        if (!this.attemptedSetting) {
            ResultFuture cancellation = this.cancellationFuture;
            if (cancellation != null) {
                cancellation.set(null);
            }
        }
    }
}

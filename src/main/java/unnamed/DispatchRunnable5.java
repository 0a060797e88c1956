package unnamed;

public final class DispatchRunnable5 implements Runnable {
    public final int kind;
    public final CallbackOwner owner;
    public final Object payload;
    public final Outcome callback;

    public DispatchRunnable5(CallbackOwner owner, Object payload, Outcome callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResultListener) this.owner.callback).onResult(this.payload, this.callback);
                return;
            default:
                ((ResultListener) this.owner.callback).onResult(this.payload, this.callback);
                return;
        }
    }
}

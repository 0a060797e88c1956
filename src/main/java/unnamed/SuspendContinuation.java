package unnamed;

public final class SuspendContinuation extends ContinuationBase {

    public final SuspendOwner owner;

    public int label;

    public Object result;

    public PendingTarget pending;

    public SuspendContinuation(final SuspendOwner owner, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}

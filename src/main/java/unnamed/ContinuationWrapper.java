/*
 * Saved state for a call into SuspendOps.compute. invokeSuspend stores the incoming result, sets
 * the sign bit of label while keeping its lower bits, and calls compute again with this object as
 * the continuation.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public ContinuationWrapper(ParentContinuation continuation) {
        super(continuation);
    }

    public Object result;

    public int label;

    public ValueRef dispatcher;

    public JobOwner owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.compute(null, null, this);
    }
}

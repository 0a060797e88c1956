/*
 * Resumption state for a suspending Updater.update call. On resume it stores the result, ORs
 * Integer.MIN_VALUE into label, and calls owner.update(null, false, this) again, passing itself
 * back.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {

    public final Updater owner;
    public Object result;
    public int label;
    public FlagHolder flow;

    public SuspendContinuation3(Updater updater, ContinuationBase continuationBase) {
        super(continuationBase);
        owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.update(null, false, this);
    }
}

/*
 * Continuation for a suspending FlowSender.send call, keeping its state (label, result, collector,
 * resumed flag) between suspensions.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public SuspendMutex collector;
    public boolean resumed;
    public final FlowSender owner;

    public ResumableContinuation(FlowSender owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering owner.send with this continuation, which
        // send can use to tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return owner.send(null, this);
    }
}

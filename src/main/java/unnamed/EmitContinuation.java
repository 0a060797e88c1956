package unnamed;

/**
 * Resumes a collector's emit call after it suspends and keeps its result.
 */
public final class EmitContinuation extends ContinuationBase {

    public Object savedState;

    public final ValueCollector collector;

    public Object result;

    public int resultIndex;

    public EmitContinuation(ValueCollector collector, SuspendContinuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark the call as resumed.
        resultIndex |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}

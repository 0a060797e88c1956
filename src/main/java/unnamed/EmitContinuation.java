/*
 * Holds the state for a suspending FlowCollector.emit call. When the coroutine resumes, it stores
 * the result and calls emit again with itself, so that call can continue from its saved fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {

    public Object savedState;

    public final FlowCollector collector;

    public Object result;

    public int resultIndex;

    public EmitContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark the call as resumed.
        resultIndex |= Integer.MIN_VALUE;
        // Passing this continuation lets emit read resultIndex and result to pick up where it
        // suspended.
        return collector.emit(null, this);
    }
}

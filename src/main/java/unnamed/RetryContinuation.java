/*
 * Continuation object for RetryingCaller.execute: on resumption it records the value, sets the top
 * bit of label while keeping its lower bits, and calls execute again with itself, always returning
 * COROUTINE_SUSPENDED to its caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RetryContinuation extends ContinuationBase {
    public int label;
    public FlowCollector retryPolicy;
    public Object result;
    public RequestState requestState;
    public final RetryingCaller owner;
    public Job scheduler;
    public RetryingCaller taskOwner;

    public RetryContinuation(RetryingCaller owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        RetryingCaller.execute(this.owner, null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}

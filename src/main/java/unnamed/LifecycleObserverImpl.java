/*
 * Launches a coroutine that collects a flow when the lifecycle hits the start event, and cancels
 * it at the stop event. It also resumes a waiting continuation once the owner reaches ON_DESTROY.
 * The running Job is kept in a shared ObjectRef, so a later event can find and cancel the job that
 * an earlier event launched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.Flow;

public final class LifecycleObserverImpl implements LifecycleEventObserver {
    public final Lifecycle.Event $startState;
    public final ObjectRef $jobHolder;
    public final CoroutineScope $scope;
    public final Lifecycle.Event $stopState;
    public final CancellableContinuation $continuation;
    public final Flow $this_flowWithLifecycle;
    public final Function2 $minActiveStateDispatcher;

    public LifecycleObserverImpl(Lifecycle.Event lifecycleEvent, ObjectRef objectRef, CoroutineScope coroutineScope, Lifecycle.Event lifecycleEvent2, CancellableContinuation eventRouter, Flow flow2, Function2 function2) {
        this.$startState = lifecycleEvent;
        this.$jobHolder = objectRef;
        this.$scope = coroutineScope;
        this.$stopState = lifecycleEvent2;
        this.$continuation = eventRouter;
        this.$this_flowWithLifecycle = flow2;
        this.$minActiveStateDispatcher = function2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        // The early return means an event equal to the start event is never also checked against
        // the stop or destroy branches.
        if (lifecycleEvent == this.$startState) {
            ObjectRef objectRef = this.$jobHolder;
            objectRef.element = CoroutineUtils.launch(this.$scope, null, new FlowCollectLambda(this.$this_flowWithLifecycle, this.$minActiveStateDispatcher, null, 16), 3);
            return;
        }
        // This branch does not return, so an event that is both the stop event and ON_DESTROY
        // cancels the job and then also resumes the continuation.
        if (lifecycleEvent == this.$stopState) {
            Job job = (Job) this.$jobHolder.element;
            if (job != null) {
                job.cancel(null);
            }
            // Clearing the holder means a repeated stop event finds null and skips cancellation,
            // and the next start event stores a fresh job.
            this.$jobHolder.element = null;
        }
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            // Resuming with Unit completes the suspended caller waiting on this continuation,
            // ending its wait when the owner is destroyed.
            this.$continuation.resumeWith(Unit.INSTANCE);
        }
    }
}

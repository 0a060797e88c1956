package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;

/**
 * Runs a flow collection while the lifecycle sits between the start and stop events.
 */
public final class LifecycleObserverImpl implements r42 {
    public final LifecycleEvent $startState;
    public final ObjectRef $jobHolder;
    public final CoroutineScope $scope;
    public final LifecycleEvent $stopState;
    public final EventRouter $continuation;
    public final Flow2 $this_flowWithLifecycle;
    public final Function2 $minActiveStateDispatcher;

    public LifecycleObserverImpl(LifecycleEvent lifecycleEvent, ObjectRef objectRef, CoroutineScope coroutineScope, LifecycleEvent lifecycleEvent2, EventRouter eventRouter, Flow2 flow2, Function2 function2) {
        this.$startState = lifecycleEvent;
        this.$jobHolder = objectRef;
        this.$scope = coroutineScope;
        this.$stopState = lifecycleEvent2;
        this.$continuation = eventRouter;
        this.$this_flowWithLifecycle = flow2;
        this.$minActiveStateDispatcher = function2;
    }

    @Override // unnamed.r42
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        // Each start event launches a new job into the holder without cancelling the one already
        // there.
        if (lifecycleEvent == this.$startState) {
            ObjectRef objectRef = this.$jobHolder;
            objectRef.element = CoroutineUtils.launch(this.$scope, null, new FlowCollectLambda(this.$this_flowWithLifecycle, this.$minActiveStateDispatcher, null, 16), 3);
            return;
        }
        if (lifecycleEvent == this.$stopState) {
            Job job = (Job) this.$jobHolder.element;
            if (job != null) {
                job.cancel(null);
            }
            // Cleared so the next stop event does not cancel an old job twice.
            this.$jobHolder.element = null;
        }
        // Not an else branch, so a stop event equal to ON_DESTROY also cancels before resuming the
        // waiting continuation.
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            this.$continuation.resumeWith(Unit.INSTANCE);
        }
    }
}

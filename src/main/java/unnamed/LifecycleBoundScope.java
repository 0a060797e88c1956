/*
 * Binds a coroutine scope to an Android Lifecycle so that the Job in its context is cancelled once
 * the lifecycle is DESTROYED. The constructor cancels at once if the lifecycle is already
 * destroyed. Otherwise cancellation happens in onStateChanged, which runs only if this instance
 * has been added as an observer of the lifecycle. launchInScope starts a coroutine in this scope
 * that carries the given listener.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LifecycleBoundScope implements LifecycleEventObserver, CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final Lifecycle lifecycle;

    public LifecycleBoundScope(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            Job job = (Job) coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final void launchInScope(SegmentLoadListener listener) {
        CoroutineUtils.launch(this, null, new MultiCaseSuspendLambda(this, listener, null, 28), 3);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle lifecycle = this.lifecycle;
        // DESTROYED is the lowest Lifecycle.State, so this comparison holds only in the destroyed
        // state; the observer is removed before the Job is cancelled.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            Job job = (Job) this.coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}

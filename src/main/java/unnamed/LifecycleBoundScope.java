package unnamed;

/**
 * Ties a coroutine scope to a lifecycle: the job in the context is cancelled once the lifecycle
 * reaches DESTROYED.
 */
public final class LifecycleBoundScope implements LifecycleStateObserver, ScopeProvider {
    public final ScopeContext coroutineContext;
    public final ObservableLifecycle lifecycle;

    public LifecycleBoundScope(ObservableLifecycle lifecycle, ScopeContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A scope created after destruction is cancelled at once, since no later state change will
        // arrive.
        if (((ObservableLifecycleRegistry) lifecycle).state == LifecycleState.DESTROYED) {
            AppDataHelper jobKey = AppDataHelper.JOB_KEY;
            ScopeJob job = (ScopeJob) coroutineContext.get(jobKey);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final ScopeContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public final void launchInScope(SegmentLoadListener listener) {
        // The 28 picks which body MultiCaseSuspendLambda runs for this launch.
        CoroutineUtils.launch(this, null, new MultiCaseSuspendLambda(this, listener, null, 28), 3);
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleTransition event) {
        ObservableLifecycle lifecycle = this.lifecycle;
        // DESTROYED is the lowest state, so this check passes only on destruction.
        if (((ObservableLifecycleRegistry) lifecycle).state.compareTo(LifecycleState.DESTROYED) <= 0) {
            // The observer is removed before cancelling so later events do not cancel again.
            lifecycle.removeObserver(this);
            AppDataHelper jobKey = AppDataHelper.JOB_KEY;
            ScopeJob job = (ScopeJob) this.coroutineContext.get(jobKey);
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends Job2 {
    public static final IoDispatcher instance = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineBody, Runnable runnable) {
        SharedScheduler.INSTANCE.workerPool.dispatchTask(runnable, true);
    }

    @Override
    public final Job2 limitedParallelism(int parallelism) {
        RenderController.checkParallelism(parallelism);
        return parallelism >= SchedulerLimits.maxPoolSize ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}

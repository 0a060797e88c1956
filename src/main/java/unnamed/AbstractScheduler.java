package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements TaskHandle {
    public void execute(Runnable runnable) {
        this.schedule(runnable, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract TaskHandle schedule(Runnable runnable, long delayTime, TimeUnit unit);

    public final TaskHandle scheduleDirect(Runnable runnable, long delayTime, long period) {
        TaskHandleRef mainAtomicReference = new TaskHandleRef();
        TaskHandleRef subAtomicReference = new TaskHandleRef();
        subAtomicReference.lazySet(mainAtomicReference);
        TimeUnit unit = TimeUnit.SECONDS;
        long periodInNs = unit.toNanos(period);
        long now = TimeUnit.NANOSECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        long startTime = unit.toNanos(delayTime) + now;

        PeriodicTask runnable1 = new PeriodicTask(this, startTime, runnable, now, subAtomicReference, periodInNs);
        TaskHandle task = this.schedule(runnable1, delayTime, unit);
        if (task == DisposedHandle.INSTANCE) {
            return task;
        }
        (mainAtomicReference).replace(task);

        return subAtomicReference;
    }
}

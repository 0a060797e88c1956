package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements ScheduledTaskSource {
    public final int mode;
    public final SchedulerHolder owner;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTaskFactory(SchedulerHolder schedulerHolder, Runnable runnable, long j, long j2, TimeUnit timeUnit, int i) {
        this.mode = i;
        this.owner = schedulerHolder;
        this.task = runnable;
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(AdjustSeekBarListener adjustSeekBarListener) {
        switch (this.mode) {
            case 0:
                return this.owner.executor.scheduleAtFixedRate(new ScheduledRunnable(this.owner, this.task, adjustSeekBarListener, 0), this.initialDelay, this.period, this.unit);
            default:
                return this.owner.executor.scheduleWithFixedDelay(new ScheduledRunnable(this.owner, this.task, adjustSeekBarListener, 2), this.initialDelay, this.period, this.unit);
        }
    }
}

package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends AbstractFutureBase implements java.util.concurrent.ScheduledFuture {
    public final ScheduledFuture future;

    public ScheduledTaskFuture(ScheduledTaskSource scheduledTaskSource) {
        super();
        this.future = scheduledTaskSource.schedule(new AdjustSeekBarListener(this, 15));
    }

    @Override
    public final void onCancel() {
        Future future = this.future;
        Object obj = state;
        future.cancel(obj instanceof CancellationState && ((CancellationState) obj).cancelled);
    }

    @Override
    public final int compareTo(Object obj) {
        return future.compareTo((Delayed) obj);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return future.getDelay(timeUnit);
    }
}

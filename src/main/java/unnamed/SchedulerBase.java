package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerBase {

	// Read in minutes from the system property, default 15, stored in nanoseconds.
	public static final long driftToleranceNanos = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));

	/**
	 * Schedules the task periodically on a new worker. Returns the worker's result when it is
	 * the empty instance, otherwise the wrapping task.
	 */
	public ps0 schedule(eo2 task, long delay, long period) {
		ee3 w = createWorker();
		dm1 decoratedRunnable = new dm1(1, task, w);
		ps0 d = w.d(decoratedRunnable, delay, period);
		// When the worker rejects the task by returning the empty instance, that instance is
		// passed back so the caller can tell nothing was scheduled.
		if (d == fy0.INSTANCE) {
			return d;
		}
		return decoratedRunnable;

	}

	public abstract ee3 createWorker();

}

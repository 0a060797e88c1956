/*
 * onTimeout must be implemented, while scheduleAt by default hands its arguments to
 * DefaultScheduler.instance.
 */
package unnamed;

public interface TimedScheduler {
    default DisposableTimeout scheduleAt(long l, TimeoutAction action, ExecutionContext context) {
        return DefaultScheduler.instance.scheduleAt(l, action, context);
    }

    void onTimeout(long delayMillis, PendingContinuation continuation);
}

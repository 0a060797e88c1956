package unnamed;

/**
 * Holds shared schedulers that are created lazily on first use.
 */
public abstract class SchedulerHolder {
    public static final LazyScheduler defaultScheduler = LazyFactory.of(new DispatchFunction(25));
    public static final LazyValue executor;

    static {
        Initializer initializer = new Initializer(25);
        executor = new LazyValue(initializer);
    }
}

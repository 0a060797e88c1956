package unnamed;

/**
 * Holds shared schedulers that are created lazily on first use. Its executor (Initializer case 25, which nothing
 * reads) is parked unchanged in SchedulerHolderVendored.java.
 */
public abstract class SchedulerHolder {
    public static final LazyScheduler defaultScheduler = LazyFactory.of(new DispatchFunction(25));
}

package unnamed;

/**
 * Moved out of SchedulerHolder.java unchanged (photowall): the executor, made by Initializer case 25 (a Retrofit-like
 * client of classes declared nowhere, parked in InitializerVendored.java). No file reads it.
 */
abstract class SchedulerHolderVendored {
    public static final LazyValue executor;

    static {
        Initializer initializer = new Initializer(25);
        // Assigned once when the class is first loaded; the field is final.
        executor = new LazyValue(initializer);
    }
}

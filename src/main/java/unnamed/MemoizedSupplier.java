package unnamed;

public final class MemoizedSupplier implements Supplier2 {
    public static final ErrorReporter EMPTY_HEAD = new ErrorReporter(25);
    public static final SentinelFactory SENTINEL = new SentinelFactory(5);

    public ConsumerNode head;
    public volatile Supplier2 value;

    public MemoizedSupplier(ErrorReporter reporter, Supplier2 initialValue) {
        this.head = reporter;
        this.value = initialValue;
    }

    public final void addConsumer(ConsumerNode observer) {
        Supplier2 value = this.value;
        SentinelFactory sentinel = SENTINEL;
        Supplier2 stored;

        if (value != sentinel) {
            // Already initialized — notify immediately
            observer.invokeOnCancelling(value);
            return;
        }

        synchronized (this) {
            stored = this.value;
            if (stored != sentinel) {
                // Lost the race: stored value now initialized
                value = stored;
            } else {
                // Not yet initialized — chain this consumer
                ConsumerNode next = this.head;
                this.head = new ConsumerChain(19, next, observer);
                value = null;
            }
        }

        if (value != null) {
            // Value was set meanwhile — notify outside the lock
            observer.invokeOnCancelling(stored);
        }
    }

    @Override
    public final Object get() {
        return this.value.get();
    }
}

package unnamed;

public enum EmptyDisposable implements DisposableQueue {
    INSTANCE,
    NEVER;

    @Override
    public final boolean isDisposed() {
        return this == INSTANCE;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final int fusionMode() {
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final void clear() {
    }
}

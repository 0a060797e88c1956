package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements DisposableResource {
    DISPOSED;

    public static void dispose(final AtomicReference atomicReference) {
        final DisposableResource current = (DisposableResource)atomicReference.get();
        final DisposableHelper disposed = DISPOSED;
        if (current != disposed) {
            final DisposableResource previous;
            if ((previous = (DisposableResource)atomicReference.getAndSet(disposed)) != disposed && previous != null) {
                previous.dispose();
            }
        }
    }

    public static boolean setOnce(final AtomicReference atomicReference, final DisposableResource value) {
        RenderController.requireNonNull(value, "d is null");
        while (!atomicReference.compareAndSet(null, value)) {
            if (atomicReference.get() != null) {
                value.dispose();
                if (atomicReference.get() != DISPOSED) {
                    Assertions.onError(new IllegalUsageException("Disposable already set!"));
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        return true;
    }
}

/*
 * A Disposable whose whole state is the single AtomicReference value, so every transition uses
 * atomic get, set and compare operations. The constructor chosen fixes the mode. The one-argument
 * form holds a Runnable; the no-argument form starts empty, and there setResource installs a
 * Disposable and DisposableHelper handles disposal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Mode 0 holds a Runnable that runs once on dispose; mode 1 holds a replaceable Disposable.
public final class RunnableDisposable extends AtomicReference implements Disposable {
    public final int mode;

    public RunnableDisposable() {
        super();
        this.mode = 1;
    }

    public RunnableDisposable(Object value) {
        super(value);
        this.mode = 0;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            default: {
                DisposableHelper.dispose(this);
                return;
            }
            case 0: {
                if (get() != null) {
                    // getAndSet(null) lets only one caller take the Runnable, so it runs at most
                    // once even when dispose calls race.
                    final Runnable runnable = (Runnable) this.getAndSet(null);
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.mode) {
            default:
                if (this.get() == DisposableHelper.DISPOSED) {
                    return true;
                }
                break;
            case 0:
                // An empty reference means disposed in mode 0, so an instance built with null
                // counts as disposed from the start.
                if (this.get() == null) {
                    return true;
                }
                break;
        }
        return false;
    }

    public void setResource(final Disposable disposable) {
        while (true) {
            final Disposable current = (Disposable) this.get();
            // After disposal, an incoming resource is disposed at once rather than stored. The
            // value being replaced is never disposed here.
            if (current == DisposableHelper.DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            }
            do {
                if (this.compareAndSet(current, disposable)) {
                    return;
                }
            } while (this.get() == current);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            default:
                return super.toString();
            case 0:
                final StringBuilder sb = new StringBuilder("RunnableDisposable(disposed=");
                sb.append(this.isDisposed());
                sb.append(", ");
                sb.append(this.get());
                sb.append(")");
                return sb.toString();
        }
    }
}

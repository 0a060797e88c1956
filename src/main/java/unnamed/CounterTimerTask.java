package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CounterTimerTask extends AtomicReference implements Disposable, Runnable {
    public long counter;
    public final CounterConsumer consumer;

    public CounterTimerTask(CounterConsumer counterConsumer) {
        this.consumer = counterConsumer;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void run() {
        if (get() != DisposableHelper.DISPOSED) {
            Long value = this.counter++;
            this.consumer.accept(value);
        }
    }
}

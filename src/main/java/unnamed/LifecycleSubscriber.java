package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class LifecycleSubscriber extends BitmapUtils {
    public final StateHolder2 holder;

    public LifecycleSubscriber(StateHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(Throwable error) {
        ((LoaderState)this.holder.items).onLoadFailed(error);
    }

    @Override
    public final void onLoaded(ResultHolder result) {
        StateHolder2 stateHolder = this.holder;
        stateHolder.store = result;
        ResultHolder stored = (ResultHolder)stateHolder.store;
        LoaderState state = (LoaderState)stateHolder.items;
        stateHolder.counter = new EventBuilder(stored, state.spanFactory, state.glyphChecker, Build.VERSION.SDK_INT >= 34 ? EmptySetProvider.create() : StringDecoder.loadFallback());
        LoaderState loader = (LoaderState)stateHolder.items;
        ArrayList callbacks = new ArrayList();
        ((ReadWriteLock)loader.lock).writeLock().lock();

        try {
            loader.state = 1;
            callbacks.addAll(loader.pendingCallbacks);
            loader.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock)loader.lock).writeLock().unlock();
        }

        loader.handler.post(new CallbackNotifier(callbacks, loader.state, null));
    }
}

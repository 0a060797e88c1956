package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners can be iterated while others are added or removed; the volatile callback is visible to
 * all threads without locking.
 */
public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners;
    public volatile ListenerCallback callback;

    public ListenerRegistry() {
        this.listeners = new CopyOnWriteArraySet();
    }
}

package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Listeners can be iterated while others are added or removed. (Its volatile callback field, read by no file,
 * is parked in ListenerRegistryVendored.)
 */
public final class ListenerRegistry {
    public final CopyOnWriteArraySet listeners;

    public ListenerRegistry() {
        this.listeners = new CopyOnWriteArraySet();
    }
}

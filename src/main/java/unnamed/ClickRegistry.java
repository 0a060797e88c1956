package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * When each debounced button was last accepted ({@code SystemClock.elapsedRealtime()}), by key; buttons that share a
 * key share one time slot. -1 blocks the key.
 */
public final class ClickRegistry {
    /**
     * A concurrent map lets several threads read and write times without a lock.
     */
    public static final ConcurrentHashMap<String, Long> clickTimes = new ConcurrentHashMap<>();

    private ClickRegistry() {
    }
}

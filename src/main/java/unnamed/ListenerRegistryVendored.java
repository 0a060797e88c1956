package unnamed;

/**
 * Moved out of ListenerRegistry.java unchanged (core1): the volatile callback field, which no file reads or writes;
 * its type ListenerCallback is declared nowhere. Kept here, in not-built.txt, as the record of that field.
 */
final class ListenerRegistryVendored {
    static class ListenerRegistry {
    /**
     * Being volatile, a write to this field is seen by any thread that reads it.
     */
    public volatile ListenerCallback callback;
    }
}

package unnamed;

/**
 * Process-wide singleton holding a shared item collection and a counter.
 */
public final class GlobalState {
    public static final GlobalState instance = new GlobalState();
    public final ItemCollection items = new ItemCollection();
    public int count;
}

/*
 * Immutable index and enabled flag; the constructor discards its first argument.
 */
package unnamed;

public final class IndexedFlag {
    public final boolean enabled;
    public final int index;

    public IndexedFlag(int ignored, int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}

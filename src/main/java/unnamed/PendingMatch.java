package unnamed;

// A move of the list diff still waiting for its other end (DiffUtil's postponed update): the item's index in its
// own list, its current offset as earlier updates shift it, and whether it was found moving forward (a removal).
public final class PendingMatch {
    public final int index;
    /**
     * Not final, because later updates shift this item's position in place.
     */
    public int offset;
    public final boolean forward;

    public PendingMatch(int index, int offset, boolean forward) {
        this.index = index;
        this.offset = offset;
        this.forward = forward;
    }
}

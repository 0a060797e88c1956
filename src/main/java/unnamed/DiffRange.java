package unnamed;

// A run of items that stayed in place between an old and a new list (DiffUtil's diagonal): it starts at oldStart
// in the old list and newStart in the new one, and is length items long.
public final class DiffRange {
    public final int oldStart;
    public final int newStart;
    /**
     * The length is the same in both lists: old oldStart+i matches new newStart+i for every i
     * below length.
     */
    public final int length;

    public DiffRange(int oldStart, int newStart, int length) {
        this.oldStart = oldStart;
        this.newStart = newStart;
        this.length = length;
    }
}

package unnamed;

/**
 * One row of the emoji list: a category title ({@link #viewType} 0: {@code ids[start]} is the title's string id), a
 * row of up to seven emoji (1: the drawable ids {@code ids[start]} to {@code ids[end - 1]}), or the recent emoji
 * (2, like 1; {@code ids} is null while there are none).
 */
public final class EmojiRow {
    /**
     * Not final: the recent row's array can go from null to set.
     */
    public int[] ids;
    public final int viewType;
    public int start;
    /**
     * Exclusive, so end - start is the emoji count, at most seven.
     */
    public int end;

    public EmojiRow(int[] ids, int viewType, int start, int end) {
        this.ids = ids;
        this.viewType = viewType;
        this.start = start;
        this.end = end;
    }
}

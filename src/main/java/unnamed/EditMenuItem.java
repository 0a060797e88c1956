package unnamed;

/**
 * One tool of an editor's menu row: what it does ({@link #type}, the number the screen's onClickMenu receives), its
 * icon and label, and whether it can be used now (a disabled tool shows its greyed icon).
 */
public final class EditMenuItem {
    public final int type;
    /**
     * Not final, unlike type and label: the icon can be swapped after the item is made.
     */
    public int iconRes;
    public final int textRes;
    public boolean enabled = true;

    public EditMenuItem(int type, int iconRes, int textRes) {
        this.type = type;
        this.iconRes = iconRes;
        this.textRes = textRes;
    }
}

package unnamed;

/**
 * The state of one named menu of the editor's tool row (EditToolsMenuLayout): {@link #initialized} once the row was
 * filled with that menu's tools, {@link #selected} while it is the one turned on (for "switch_down": the row is
 * folded away).
 */
public final class ToolMenuItem {
    public final String key;
    public boolean initialized;
    public boolean selected;

    public ToolMenuItem(String key) {
        this.key = key;
    }

    /** The menu's name, as the screen compares it ("pip", "mirror", ...). */
    public String getType() {
        // Returns the key itself. The screen compares this string, so the key must match its menu
        // names exactly.
        return key;
    }
}

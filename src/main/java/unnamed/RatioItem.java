package unnamed;

/** One canvas ratio of the ratio panels: its icon, label, selected-state icon and the ratio's width and height parts. */
public final class RatioItem {
    public final int icon;
    public final String name;
    public final int selectedIcon;
    public final int width;
    public final int height;

    public RatioItem(int icon, String name, int selectedIcon, int width, int height) {
        this.icon = icon;
        this.name = name;
        this.selectedIcon = selectedIcon;
        this.width = width;
        this.height = height;
    }

    /** The width part, as the photo-wall ratio page reads it. */
    public int getRatioWidth() {
        return this.width;
    }

    public int getRatioHeight() {
        return this.height;
    }

    public float getRatio() {
        // A zero height gives 1 instead of dividing by zero. Width 4 and height 3 give about
        // 1.333.
        return this.height == 0 ? 1f : (float) this.width / this.height;
    }
}

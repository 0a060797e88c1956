package unnamed;

/** A gradient of the text style panel: its id, the orientation mode it is drawn with and its colours. */
public final class GradientItem {
    public final int id;
    public final int orientationMode;
    public final int[] colors;

    public GradientItem(int id, int orientationMode, int[] colors) {
        this.id = id;
        this.orientationMode = orientationMode;
        this.colors = colors;
    }
}

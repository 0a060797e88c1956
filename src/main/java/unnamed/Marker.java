package unnamed;

/** A named position a collage layout marks (SessionOptions.markers): its label and its place in the layout. */
public final class Marker {
    public String label;
    public int position;
}

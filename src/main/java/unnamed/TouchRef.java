package unnamed;

/** A touch point a touch listener fills in while a gesture goes on (view pixels); {@code set} tells whether it holds one. */
public final class TouchRef {
    public float x;
    public float y;
    /**
     * put sets this flag, and nothing in this class clears it again.
     */
    public boolean set;

    public void put(float x, float y) {
        this.x = x;
        this.y = y;
        this.set = true;
    }
}

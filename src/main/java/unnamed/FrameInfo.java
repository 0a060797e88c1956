package unnamed;

/**
 * Immutable holder that pairs a frame index with its FrameFormat and a text label.
 */
public final class FrameInfo {
    public final int index;
    public final FrameFormat format;
    public final String label;

    public FrameInfo(int index, FrameFormat format, String label) {
        this.index = index;
        this.format = format;
        this.label = label;
    }
}

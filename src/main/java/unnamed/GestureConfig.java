package unnamed;

/** Settings of a GestureDetectorHelper: tapCount is the number of quick taps reported to its callback as one tap. */
public final class GestureConfig {
    public int tapCount = 1;
}

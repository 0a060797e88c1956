package unnamed;

/**
 * One window of a media Timeline (ExoPlayer's Timeline.Window): where playback starts by default (defaultPositionUs,
 * -9223372036854775807 = unset) and the range of periods it spans. A Timeline fills one in getWindow.
 */
public final class Window {
    /**
     * Starts unset until a Timeline fills it in.
     */
    public long defaultPositionUs = -9223372036854775807L;
    public int firstPeriodIndex;
    public int lastPeriodIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Window)) return false;
        Window other = (Window) o;
        return defaultPositionUs == other.defaultPositionUs && firstPeriodIndex == other.firstPeriodIndex
                && lastPeriodIndex == other.lastPeriodIndex;
    }

    @Override
    public int hashCode() {
        // Folds the long's two halves, as Long.hashCode does, so windows that are equal hash
        // alike.
        int result = (int) (defaultPositionUs ^ (defaultPositionUs >>> 32));
        result = 31 * result + firstPeriodIndex;
        return 31 * result + lastPeriodIndex;
    }
}

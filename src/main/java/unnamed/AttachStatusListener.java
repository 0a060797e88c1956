package unnamed;

/** Told while an item is dragged whether it may still move along x and y (false = it snapped to a centre line). */
public interface AttachStatusListener {
    /**
     * Each axis is reported on its own, and both flags can be false at once.
     */
    void onAttachStatusChanged(boolean isXMoveEnable, boolean isYMoveEnable);
}

package unnamed;

/** A long press on a grid photo starts a swap; letting go outside any other photo cancels it. */
public interface SwapItemListener {
    /**
     * Called once a long press on a grid photo has lifted it for a swap.
     */
    void onSwapItemStarted();

    /**
     * Called when the photo is let go outside any other photo.
     */
    void onSwapItemCancel();
}

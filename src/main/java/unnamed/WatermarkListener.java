package unnamed;

/** The close button on the watermark item was pressed. */
public interface WatermarkListener {
    /**
     * Called when the watermark item's close button is pressed.
     */
    void onClickWatermarkClose();
}

package unnamed;

/** The gestures an editing view allows, as its screen decides them. */
public interface ItemViewSettings {
    /**
     * The view asks these as it handles gestures; each answer turns one behaviour on or off.
     */
    boolean enabledAttachItem();

    boolean enabledCheckBounds();

    boolean enabledDoubleFingerZoom();

    boolean enabledReferCanvasEdgeZoom();

    boolean enabledTranslateAnimation();
}

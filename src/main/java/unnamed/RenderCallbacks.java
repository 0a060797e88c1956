package unnamed;

/** Asks the screen to redraw its editing views; mode says which ones (the EditLayoutView invalidate type). */
public interface RenderCallbacks {
    /**
     * mode is passed on unchanged as the invalidate type.
     */
    void requestRender(int mode);
}

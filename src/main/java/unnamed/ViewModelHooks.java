package unnamed;

/** What a view model hears from its DisplayRectController: the size the edit preview is shown at. */
public interface ViewModelHooks {
    /**
     * Called with the new width and height each time the shown preview size changes.
     */
    void onDisplaySizeChanged(int width, int height);
}

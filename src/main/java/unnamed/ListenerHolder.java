package unnamed;

/**
 * Holds a screen's callback for a view model that outlives it; the screen sets it back to null when it finishes
 * (ImageEditActivity.finish), so the view model keeps no finished screen.
 */
public final class ListenerHolder {
    /**
     * The field is typed Object, so callers cast it to the callback they expect. It is null once
     * the screen has finished.
     */
    public Object listener;
}

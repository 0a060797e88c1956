package unnamed;

/** Which screen an editor entry event (Analytics.logEntry) comes from; the photo editor is the only one so far. */
public enum EditorType {
    /**
     * Its name() is this constant's text, so renaming it changes that string.
     */
    Editor
}

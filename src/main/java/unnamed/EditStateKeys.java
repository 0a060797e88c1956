package unnamed;

/** What ImageEditActivity keeps in its saved instance state, and the tag of its state log lines. */
public final class EditStateKeys {
    /** Whether the collage layout panel may open (false for a single photo). */
    public static final String KEY_SHOW_COLLAGE_LAYOUT = "key_show_collage_layout";
    public static final String LOG_TAG = "ImageEditState";

    private EditStateKeys() {
    }
}

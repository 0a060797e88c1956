package unnamed;

/**
 * Holds the four font-related key names in a fixed order: family, name, style, ascent.
 */
public abstract class FontKeys {
    public static final EventLogger KEYS;

    static {
        KEYS = EventLogger.of("fFamily", "fName", "fStyle", "ascent");
    }
}

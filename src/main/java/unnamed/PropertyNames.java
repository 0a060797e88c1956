package unnamed;

/**
 * Holds one shared EventLogger, created once from three fixed keys.
 */
public abstract class PropertyNames {
    public static final EventLogger NAMES = EventLogger.of("nm", "r", "hd");
}

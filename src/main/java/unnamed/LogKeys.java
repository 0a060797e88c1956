package unnamed;

/**
 * Holds three EventLogger key sets, each built from a fixed array of short string keys.
 */
public abstract class LogKeys {
    public static final EventLogger FIRST_KEY = EventLogger.of(new String[]{"s", "a"});
    public static final EventLogger SECOND_KEY = EventLogger.of(new String[]{"s", "e", "o", "r"});
    public static final EventLogger THIRD_KEY = EventLogger.of(new String[]{"fc", "sc", "sw", "t", "o"});
}

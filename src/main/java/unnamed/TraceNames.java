package unnamed;

/** Trace section names fit android.os.Trace's limit of 127 characters: longer ones are cut and end in "...". */
public final class TraceNames {
    /**
     * The 124 characters kept plus "..." make exactly 127.
     */
    private static final int MAX_LENGTH = 124;

    private TraceNames() {
    }

    public static String cleanName(String name) {
        return name.length() <= MAX_LENGTH ? name : name.substring(0, MAX_LENGTH) + "...";
    }
}

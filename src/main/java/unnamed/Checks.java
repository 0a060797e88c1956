package unnamed;

/**
 * The throwing checks that the vendored library code calls: a failed check throws at once (state checks
 * {@link IllegalStateException}, argument checks {@link IllegalArgumentException}, null checks
 * {@link NullPointerException}).
 */
public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * The value is returned so the check can be used inline.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * The message comes first and the condition second.
     */
    public static void checkCondition(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * This always throws; it is meant for branches the caller holds to be unreachable.
     */
    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }
}

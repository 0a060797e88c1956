package unnamed;

/** Reads a stored flag: set only when the stored value is true (absent or false is not set). */
public final class ValueChecker {
    private ValueChecker() {
    }

    public static boolean isSet(Object value) {
        // Only Boolean.TRUE matches. Null, Boolean.FALSE and the string "true" all give false.
        return Boolean.TRUE.equals(value);
    }
}

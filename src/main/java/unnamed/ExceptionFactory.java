package unnamed;

/** Small steps of generated code: a hash step over a boolean, an error message quoting the input. */
public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    /** (hash + Boolean.hashCode(flag)) * multiplier: one step of a data class hashCode. */
    public static int combine(int hash, int multiplier, boolean flag) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hash 0, multiplier 31 and
        // true give 38161.
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    /** prefix + input + closing, e.g. "Invalid IPv6 address: '" + input + '\''. */
    public static String buildMessage(char closing, String prefix, String input) {
        // closing is a char, so the character itself is appended, not its number.
        return prefix + input + closing;
    }
}

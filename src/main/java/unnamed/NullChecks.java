package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** The null checks compiled Kotlin code makes: each throws when the value is null. */
public final class NullChecks {

    private NullChecks() {
    }

    /** A platform call returned null where a value was expected; expression names the call. */
    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            // checkExpressionValue(null, "getString(...)") throws with the message "getString(...)
            // must not be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** A parameter declared non-null was given null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            // The message ends with the parameter's name, for example "... is null: context".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Always throws, so a call to it ends the path it is on.
     */
    public static void throwUninitialized(String property) {
        throw new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}

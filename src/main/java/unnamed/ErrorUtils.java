package unnamed;

/** Throws IllegalArgumentException with the given parts joined as its message. */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    public static void throwIllegalArgument(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            // Parts are joined with no separator; a null part appears as "null".
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }
}

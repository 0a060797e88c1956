package unnamed;

/** Small shared steps: building a log text from a hidden message and a value, and storing an int setting. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    /** Appends the hidden message, then the value. */
    public static StringBuilder appendDecoded(int value, String text, String key, StringBuilder builder) {
        // The decoded text comes first, then the number.
        return builder.append(StringDecoder.decode(text, key)).append(value);
    }

    public static String appendDecodedToString(StringBuilder builder, String text, String key) {
        return builder.append(StringDecoder.decode(text, key)).toString();
    }

    /** Stores value under the setting key in the app state. */
    public static void writeInt(int value, AdStateHolder holder, StateValue key) {
        // Stored through AdStateHolder's static putValue.
        AdStateHolder.putValue(key, value);
    }
}

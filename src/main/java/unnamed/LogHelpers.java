package unnamed;

/** Debug lines made of a hidden message and a value. */
public final class LogHelpers {
    private LogHelpers() {
    }

    /** Appends the hidden message and the value to builder and logs the whole under tag. */
    public static void appendDecodedAndLog(String text, String key, StringBuilder builder, int value, String tag) {
        builder.append(StringDecoder.decode(text, key)).append(value);
        Logger.log(tag, builder.toString());
    }

    public static void logWithValue(String text, String key, StringBuilder builder, int value, String tag) {
        appendDecodedAndLog(text, key, builder, value, tag);
    }
}

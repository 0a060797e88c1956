package unnamed;

/** Error lines made of a hidden message and a detail. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logDecoded(String text, String key, String detail, String tag, StringBuilder builder) {
        // The builder is appended to, not cleared, so its earlier contents prefix the logged line.
        builder.append(StringDecoder.decode(text, key)).append(detail);
        Logger.e(tag, builder.toString());
    }
}

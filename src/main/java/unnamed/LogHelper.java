package unnamed;

/** Log lines built from a hidden label (see {@link StringDecoder}), a value and a suffix, written through {@link LogUtils}. */
public final class LogHelper {
    private LogHelper() {
    }

    /** {@code sb} + label + {@code value}, logged under {@code tag}. */
    private static void write(String cipherText, String key, StringBuilder sb, Object value, String tag) {
        sb.append(StringDecoder.decode(cipherText, key)).append(value);
        LogUtils.d(tag, sb.toString());
    }

    public static void logWithCount(String cipherText, String key, StringBuilder sb, int count, String tag) {
        write(cipherText, key, sb, count, tag);
    }

    public static void logBoolean(String cipherText, String key, StringBuilder sb, boolean value, String tag) {
        write(cipherText, key, sb, value, tag);
    }

    public static void logDecodedWithValue(String cipherText, String key, StringBuilder sb, Object value, String tag) {
        write(cipherText, key, sb, value, tag);
    }

    /** Label + {@code value}, logged under {@code tag}. */
    public static void logWithTag(String cipherText, String key, Object value, String tag, StringBuilder sb) {
        write(cipherText, key, sb, value, tag);
    }
}

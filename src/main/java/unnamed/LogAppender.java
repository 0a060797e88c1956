package unnamed;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Text pieces and log lines built from hidden labels (ciphertext, key; see {@link StringDecoder}, which gives
 * the ciphertext back unchanged) and values, plus the small text helpers callers reach under this name.
 */
public final class LogAppender {
    private LogAppender() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * These six members take the same arguments and all return LogFormatter.buildAndLog's text.
     * Only their names differ.
     */
    public static String appendIntAndLog(String c, String k, Object a, Object b, Object d) {
        return LogFormatter.buildAndLog(c, k, a, b, d);
    }

    public static String appendAndLog(String c, String k, Object a, Object b, Object d) {
        return LogFormatter.buildAndLog(c, k, a, b, d);
    }

    public static String appendLog(String c, String k, Object a, Object b, Object d) {
        return LogFormatter.buildAndLog(c, k, a, b, d);
    }

    public static String logInt(String c, String k, Object a, Object b, Object d) {
        return LogFormatter.buildAndLog(c, k, a, b, d);
    }

    public static String log(String c, String k, Object a, Object b, Object d) {
        return LogFormatter.buildAndLog(c, k, a, b, d);
    }

    public static String appendValue(String c, String k, Object a, Object b, Object d) {
        return LogFormatter.buildAndLog(c, k, a, b, d);
    }

    /** The label, then {@code value}, after what {@code sb} holds. */
    public static StringBuilder appendDecoded(Object value, String c, String k, StringBuilder sb) {
        // The value comes first here, while LogBuilder.append takes the cipher pair first.
        return LogBuilder.append(c, k, value, sb);
    }

    /** {@code a}, {@code b}, {@code c}, {@code d} in turn, after what {@code sb} holds. */
    public static StringBuilder appendAll(Object a, Object b, Object c, Object d, StringBuilder sb) {
        // Each argument goes through append(Object), so a null appends "null".
        return sb.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder append(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b);
    }

    public static String appendToString(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String joinMessages(StringBuilder sb, Object a, Object b) {
        return appendToString(sb, a, b);
    }

    public static StringBuilder builderOf(Object start) {
        // String.valueOf turns a null start into "null" instead of throwing.
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder createBuilder(Object start) {
        return builderOf(start);
    }

    public static StringBuilder start(Object start) {
        return builderOf(start);
    }

    public static String concat(Object a) {
        return String.valueOf(a);
    }

    public static String concat(Object a, Object b) {
        // Object + Object does not compile. String.valueOf makes the first operand a String, and a
        // null reads "null".
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String join(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String appendPath(Object dir, Object name) {
        return String.valueOf(dir) + name;
    }

    public static String formatWithKey(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** "a" + label + "b" + suffix for two numbers, as a size or a pair in a log line. */
    public static String formatInts(int a, String label, String c, int b, String suffix) {
        // Example: 1920, "x", "", 1080, "" give "1920x1080".
        return String.valueOf(a) + label + c + b + suffix;
    }

    public static String buildInts(int a, String label, String c, int b, String suffix) {
        return formatInts(a, label, c, b, suffix);
    }

    public static String encodeParam(String s) {
        try {
            // UTF-8 is always supported, so the catch does not run in practice. URLEncoder writes
            // spaces as "+".
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Example: end 10, start 2, fraction 0.5, origin 2 give 2 + 0.5 * 8 = 6.
     */
    public static float lerp(float end, float start, float fraction, float origin) {
        return origin + fraction * (end - start);
    }

    /** One more field in a hash: (hash + value) * prime. */
    public static int combine(int value, int hash, int prime) {
        // Example: hash 31, value 5, prime 31 give (31 + 5) * 31 = 1116. Int overflow wraps
        // silently.
        return (hash + value) * prime;
    }

    public static int combineHash(int hash, int prime, Object value) {
        // A null value counts as 0, so null fields still hash.
        return (hash + (value == null ? 0 : value.hashCode())) * prime;
    }
}

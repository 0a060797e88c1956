package unnamed;

import android.util.Log;

/**
 * Log and text pieces built from a hidden label (ciphertext, key; see {@link StringDecoder}, which gives the
 * ciphertext back unchanged) and a value. The builder callers pass may come before or after the value; the
 * label goes after what the builder holds, then the value. Members that take a tag also log the line under it
 * (debug level, through {@link LogUtils}). All give the built text back.
 */
public final class LogFormatter {
    private LogFormatter() {
    }

    /** The builder among {@code a}, {@code b}: it gets the label, then the other one. Without one: a + label + b. */
    static String build(String cipherText, String key, Object a, Object b) {
        String label = StringDecoder.decode(cipherText, key);
        if (a instanceof StringBuilder) {
            return ((StringBuilder) a).append(label).append(b).toString();
        }
        if (b instanceof StringBuilder) {
            return ((StringBuilder) b).append(label).append(a).toString();
        }
        return String.valueOf(a) + label + b;
    }

    /**
     * The builder among {@code a}, {@code b}, {@code c} gets the label and the value; the value and the tag are
     * the two others, in that order. Without a builder, {@code a} is the start of the line.
     */
    static String buildAndLog(String cipherText, String key, Object a, Object b, Object c) {
        StringBuilder sb;
        Object value;
        Object tag;
        if (a instanceof StringBuilder) {
            sb = (StringBuilder) a;
            value = b;
            tag = c;
        } else if (c instanceof StringBuilder) {
            sb = (StringBuilder) c;
            value = a;
            tag = b;
        } else {
            sb = new StringBuilder(String.valueOf(a));
            value = b;
            tag = c;
        }
        String line = sb.append(StringDecoder.decode(cipherText, key)).append(value).toString();
        LogUtils.println(Log.DEBUG, String.valueOf(tag), line);
        return line;
    }

    public static String appendDecoded(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String appendFlag(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String appendBoolean(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String appendBool(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String appendAndBuild(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String appendDecodedToString(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String format(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String buildPath(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String joinDecoded(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String decodeAndJoin(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String join(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String concat(String c, String k, Object a, Object b) {
        return build(c, k, a, b);
    }

    public static String logValue(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String logInt(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String logResult(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String logLabeled(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String logDecoded(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String log(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String appendMessageAndLog(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String appendDecodedAndLog(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String appendFlagAndLog(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String appendBooleanAndLog(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String appendAndLog(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String appendLog(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String appendField(String c, String k, Object a, Object b, Object d) {
        return buildAndLog(c, k, a, b, d);
    }

    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String joinPath(Object dir, Object separator, Object name) {
        return String.valueOf(dir) + separator + name;
    }

    /** {@code value}, then {@code text}, after what {@code sb} holds. */
    public static String appendAndBuild(Object value, String text, StringBuilder sb) {
        return sb.append(value).append(text).toString();
    }

    public static StringBuilder builder(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static String stackTraceOf(Throwable t) {
        return Log.getStackTraceString(t);
    }

    /** Bundle field keys: each number in base 36. */
    public static String[] toFieldKeys(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = Integer.toString(fields[i], Character.MAX_RADIX);
        }
        return keys;
    }

    public static String[] of(int... fields) {
        return toFieldKeys(fields);
    }

    public static int enumHash(Enum<?> value) {
        return value == null ? 0 : value.hashCode();
    }
}

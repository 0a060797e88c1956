package unnamed;

import org.json.JSONObject;

/**
 * Text pieces and stored settings under hidden names (ciphertext, key; see {@link StringDecoder}, which gives
 * the ciphertext back unchanged). The value-first members that take the state holder store the value under the
 * key (Kotlin extension functions on the value).
 */
public final class LogBuilder {
    private LogBuilder() {
    }

    /** The label, then {@code value}, after what {@code sb} holds. */
    public static StringBuilder append(String c, String k, Object value, StringBuilder sb) {
        // The label is decoded on every call. The value goes through append(Object), so a null
        // appends "null".
        return sb.append(StringDecoder.decode(c, k)).append(value);
    }

    /**
     * The members down to appendValue all call append. The value-first ones only reorder the
     * arguments.
     */
    public static StringBuilder appendDecoded(String c, String k, Object value, StringBuilder sb) {
        return append(c, k, value, sb);
    }

    public static StringBuilder appendDecodedString(String c, String k, Object value, StringBuilder sb) {
        return append(c, k, value, sb);
    }

    public static StringBuilder appendInt(Object value, String c, String k, StringBuilder sb) {
        return append(c, k, value, sb);
    }

    public static StringBuilder appendDecodedInt(Object value, String c, String k, StringBuilder sb) {
        return append(c, k, value, sb);
    }

    public static StringBuilder appendLabeled(Object value, String c, String k, StringBuilder sb) {
        return append(c, k, value, sb);
    }

    public static StringBuilder appendValue(Object value, String c, String k, StringBuilder sb) {
        return append(c, k, value, sb);
    }

    /** What {@code sb} holds, then the label, as text. */
    public static String build(StringBuilder sb, String c, String k) {
        // sb keeps the label after this, so building again from the same sb repeats it.
        return sb.append(StringDecoder.decode(c, k)).toString();
    }

    public static String finish(StringBuilder sb, String c, String k) {
        return build(sb, c, k);
    }

    public static String appendDecodedAndBuild(StringBuilder sb, String c, String k) {
        return build(sb, c, k);
    }

    public static String appendAndLog(String c, String k, Object a, Object b, Object d) {
        return LogFormatter.buildAndLog(c, k, a, b, d);
    }

    /** {@code json}'s string under the first hidden name, the second one when absent. */
    public static String optString(String c, String k, JSONObject json, String defaultCipherText, String defaultKey) {
        // Both names are decoded on every call. The fallback is used when the first name is
        // absent.
        return json.optString(StringDecoder.decode(c, k), StringDecoder.decode(defaultCipherText, defaultKey));
    }

    public static String optDecodedString(String c, String k, JSONObject json, String defaultCipherText, String defaultKey) {
        return optString(c, k, json, defaultCipherText, defaultKey);
    }

    public static String readString(String c, String k, JSONObject json, String defaultCipherText, String defaultKey) {
        return optString(c, k, json, defaultCipherText, defaultKey);
    }

    public static void saveInt(int value, AdStateHolder holder, Object key) {
        // put is static, so every holder writes to the same store. The int is boxed under key, and
        // the five members after this one do the same put.
        AdStateHolder.put(key, value);
    }

    public static void saveIndex(int value, AdStateHolder holder, Object key) {
        AdStateHolder.put(key, value);
    }

    public static void saveCount(int value, AdStateHolder holder, Object key) {
        AdStateHolder.put(key, value);
    }

    public static void logProgress(int value, AdStateHolder holder, Object key) {
        AdStateHolder.put(key, value);
    }

    public static void logChange(int value, AdStateHolder holder, Object key) {
        AdStateHolder.put(key, value);
    }

    public static void logSelection(int value, AdStateHolder holder, Object key) {
        AdStateHolder.put(key, value);
    }
}

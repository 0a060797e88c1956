/*
 * Small helpers with no state that mostly pass through to StringUtils (blank checks, substring
 * search with optional case folding, prefix matching) or call String and Objects directly.
 * equalsIgnoreCase and isSameLocale accept null on either side; elsewhere a null text argument
 * throws.
 */
package unnamed;

import java.util.Objects;

/** Plain string helpers (Kotlin text functions) that callers reach under this name. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(s, prefix, ignoreCase);
    }

    /**
     * The match starts at s.length() minus suffix.length(), so a suffix longer than s gives a
     * negative offset and regionMatches returns false. Example: "photo.png" with ".PNG" and
     * ignoreCase checks from offset 5 and returns true.
     */
    public static boolean endsWith(String s, String suffix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** Replaces every occurrence of {@code target}. */
    public static String replace(String s, String target, String replacement) {
        return s.replace(target, replacement);
    }

    /**
     * Two nulls are equal. A null on one side only is unequal, because String.equalsIgnoreCase
     * returns false for a null argument.
     */
    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean isBlank(CharSequence s) {
        return StringUtils.isBlank(s);
    }

    public static boolean contains(CharSequence s, CharSequence part, boolean ignoreCase) {
        return StringUtils.contains(s, part, ignoreCase);
    }

    public static boolean contains(CharSequence s, CharSequence part) {
        return StringUtils.contains(s, part, false);
    }

    public static boolean containsText(CharSequence s, CharSequence part, boolean ignoreCase) {
        return StringUtils.contains(s, part, ignoreCase);
    }

    public static boolean containsPart(CharSequence s, CharSequence part, boolean ignoreCase) {
        return StringUtils.contains(s, part, ignoreCase);
    }

    /**
     * True when part occurs anywhere in s, with case counted; the whole of s need not match.
     */
    public static boolean matches(CharSequence s, CharSequence part) {
        return StringUtils.contains(s, part, false);
    }

    /** Whether {@code other} occurs in {@code input} at {@code pos}. */
    public static boolean regionMatches(int pos, String input, boolean ignoreCase, String other) {
        return input.regionMatches(ignoreCase, pos, other, 0, other.length());
    }

    public static int lastIndexOf(CharSequence s, int start, int mask, char c) {
        return s.toString().lastIndexOf(c);
    }

    public static boolean isSameLocale(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * end is exclusive and is turned into a count, so chars "abcdef" with 1 and 4 gives "bcd". A
     * range past the array throws IndexOutOfBoundsException.
     */
    public static String fromChars(char[] chars, int start, int end) {
        return new String(chars, start, end - start);
    }
}

package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Hidden strings under another name (see {@link StringDecoder}): {@link #decode} and {@link #q} deliberately do
 * NOT reproduce the decoding; they return the ciphertext argument unchanged and no plain text is put in its place.
 * The other members are the plain string helpers callers reach under this name (Kotlin text functions; the
 * trailing int some callers pass is the Kotlin default-argument mask and selects nothing here).
 */
public final class StringUtils {
    /** The app's version code. */
    public static final int version = AppVersion.CURRENT.versionCode;

    private StringUtils() {
    }

    public static String decode(String cipherText, String key) {
        return StringDecoder.decode(cipherText, key);
    }

    public static String q(String cipherText, String key) {
        return StringDecoder.decode(cipherText, key);
    }

    public static boolean isBlank(CharSequence s) {
        // An empty sequence is blank; null fails.
        for (int i = 0; i < s.length(); i++) {
            if (!StringDecoder.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean contains(CharSequence s, CharSequence part, boolean ignoreCase) {
        // An empty part is found at 0, so every text contains it.
        return indexOf(s, part.toString(), 0, ignoreCase, 0) >= 0;
    }

    public static boolean containsText(CharSequence s, CharSequence part, boolean ignoreCase) {
        return contains(s, part, ignoreCase);
    }

    public static boolean containsString(CharSequence s, CharSequence part, boolean ignoreCase) {
        return contains(s, part, ignoreCase);
    }

    public static int indexOf(CharSequence s, String part, int start, boolean ignoreCase, int mask) {
        String text = s.toString();
        if (!ignoreCase) {
            // Keeps String.indexOf's rules: a negative start counts as 0, and a start past the end
            // finds nothing but an empty part.
            return text.indexOf(part, start);
        }
        // Tries each start where the part still fits, with a negative start taken as 0: "Love" in
        // "TrueLOVE" is found at 4.
        for (int i = Math.max(start, 0); i + part.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, part, 0, part.length())) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOf(CharSequence s, char c, int start, int mask) {
        // The mask is not read; only start bounds the search.
        return s.toString().indexOf(c, start);
    }

    /** Index of {@code c} among the characters of {@code chars}, from {@code start}. */
    public static int indexOfAny(CharSequence chars, char c, int start, int mask) {
        return indexOf(chars, c, start, mask);
    }

    public static int lastIndexOf(CharSequence s, String part, int mask) {
        // Searches back from the end of the whole text.
        return s.toString().lastIndexOf(part);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        // A prefix longer than s gives false rather than an exception.
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        // A null a fails; a null b gives false.
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** Splits at any of the delimiters (the first that matches at each place); a limit of 0 means no limit. */
    public static List<String> split(CharSequence s, String[] delimiters, int limit, int mask) {
        String text = s.toString();
        List<String> parts = new ArrayList<>();
        int from = 0;
        int i = 0;
        // With a limit of n, stops after n-1 cuts, so the last part holds the rest: "a,b,,c" by
        // "," gives [a, b, "", c], and with limit 2 gives [a, "b,,c"].
        while (i <= text.length() && (limit <= 0 || parts.size() < limit - 1)) {
            String hit = null;
            for (String d : delimiters) {
                // Empty delimiters are skipped, so they never cut.
                if (!d.isEmpty() && text.startsWith(d, i)) {
                    hit = d;
                    break;
                }
            }
            if (hit != null) {
                parts.add(text.substring(from, i));
                i += hit.length();
                from = i;
            } else {
                i++;
            }
        }
        // The rest is always added, so text with no delimiter gives one part and a trailing
        // delimiter gives a trailing empty part.
        parts.add(text.substring(from));
        return parts;
    }

    /** The lines of {@code s}, split at \r\n, \n or \r. */
    public static List<String> lines(CharSequence s) {
        // The -1 limit keeps trailing empty lines, and "\r\n" is tried first so it is one break:
        // "a\r\nb\n" gives [a, b, ""].
        return new ArrayList<>(Arrays.asList(s.toString().split("\r\n|\n|\r", -1)));
    }

    public static String joinString(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // A null part appends as "null".
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat(String a, String b) {
        // A null operand becomes the text "null".
        return a + b;
    }

    /** The first {@code n} characters of {@code s}. */
    public static String truncate(int n, String s) {
        if (n < 0) {
            // Negative counts fail; a count past the length gives the whole string.
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(0, Math.min(n, s.length()));
    }

    public static CharSequence trim(CharSequence s) {
        int start = 0;
        int end = s.length() - 1;
        // Both ends skip what isWhitespace counts, no-break spaces included; all-blank text gives
        // an empty sequence.
        while (start <= end && StringDecoder.isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end >= start && StringDecoder.isWhitespace(s.charAt(end))) {
            end--;
        }
        return s.subSequence(start, end + 1);
    }

    /** The name of a folder path: its last segment (the text itself when it has no separator). */
    public static String toDisplayName(String path) {
        // Null gives an empty name rather than failing.
        if (path == null) {
            return "";
        }
        // Only one trailing slash is dropped: "a/b/" gives "b", but "a/b//" gives "".
        String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        // With no slash lastIndexOf gives -1, so +1 takes the whole text.
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /** URL-encodes {@code s} as UTF-8 (for a path segment of an upload key). */
    public static String encode(String s) {
        try {
            // Form encoding: a space becomes "+", not "%20".
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}

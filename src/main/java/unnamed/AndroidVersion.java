package unnamed;

import android.os.Build;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Objects;

/**
 * Platform helpers of the vendored media code: the SDK level (callers say {@code sdkInt}, {@code SDK_INT},
 * {@code level}), the radix-36 keys of bundled fields ({@code toFieldKey}, {@code keyOf}, {@code toKeyString}),
 * null-safe equality, quiet closing, millisecond/microsecond conversion that keeps the unset time (-9223372036854775807),
 * a floor binary search, clamping and language-tag normalisation.
 */
public final class AndroidVersion {
    /**
     * Three aliases of one value, read once when the class loads.
     */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final int level = SDK_INT;

    private static final long TIME_UNSET = -9223372036854775807L;
    private static HashMap<String, String> iso3ToIso2;

    private AndroidVersion() {
    }

    /**
     * Radix 36: field 100 gives "2s", and negative fields get a leading "-".
     */
    public static String toFieldKey(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    public static String keyOf(int field) {
        return toFieldKey(field);
    }

    public static String toKeyString(int field) {
        return toFieldKey(field);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            // Closing is best effort.
        }
    }

    public static long msToUs(long timeMs) {
        // The unset time and Long.MIN_VALUE pass through unchanged. For example, 1500 ms gives
        // 1,500,000 µs.
        return timeMs == TIME_UNSET || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        // Division truncates toward zero: 1999 µs gives 1 ms and -1999 µs gives -1 ms.
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static long constrainValue(long value, long min, long max) {
        // When min is above max, the result is min.
        return Math.max(min, Math.min(value, max));
    }

    /**
     * The index of the largest element not above {@code value} ({@code inclusive}: equal counts as not above; with
     * equal elements the first of them), never below 0.
     */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        // array must be sorted in ascending order. For {10,20,30}, value 25 gives index 1 (20).
        // For value 5, the index -1 is clamped to 0 even though 10 is above 5, and an empty array
        // also gives 0.
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            // binarySearch returns -(insertion point) - 1, so this is insertion point - 1, the
            // last element below value.
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
                // Walks down past the elements equal to value.
            }
            if (inclusive) {
                // For {10,20,20,30} and value 20, the walk stops at index 0. Inclusive gives 1,
                // the first 20, and exclusive gives 0, which is 10.
                index++;
            }
        }
        return Math.max(0, index);
    }

    /** A BCP 47 tag in lower case with '-' separators, its main language in the two-letter form where one exists. */
    public static String normalizeLanguage(String language) {
        if (language == null) {
            return null;
        }
        String tag = language.replace('_', '-');
        if (tag.isEmpty() || tag.equals("und")) {
            tag = language;
        }
        tag = tag.toLowerCase(Locale.US);
        int dash = tag.indexOf('-');
        String main = dash < 0 ? tag : tag.substring(0, dash);
        // "eng_US" gives "en-us". A main language with no known two-letter form keeps its
        // lower-case tag.
        String twoLetter = iso3ToIso2().get(main);
        return twoLetter == null ? tag : twoLetter + tag.substring(main.length());
    }

    /**
     * The map is built once, lazily, under the class lock. Languages with no three-letter form are
     * left out.
     */
    private static synchronized HashMap<String, String> iso3ToIso2() {
        if (iso3ToIso2 == null) {
            HashMap<String, String> map = new HashMap<>();
            for (String iso2 : Locale.getISOLanguages()) {
                try {
                    String iso3 = new Locale(iso2).getISO3Language();
                    if (!iso3.isEmpty()) {
                        map.put(iso3, iso2);
                    }
                } catch (MissingResourceException ignored) {
                    // No three-letter form for this language.
                }
            }
            iso3ToIso2 = map;
        }
        return iso3ToIso2;
    }
}

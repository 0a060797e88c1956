/*
 * Static helpers: rounding that refuses NaN, clamping and linear interpolation, hex digit values,
 * reading a whole stream as UTF-8 text, closing without throwing, and unpacking a zip into a
 * directory. Each method stands alone and takes everything it needs as arguments; the only shared
 * value is the ORIGIN point.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Rounding and interpolation (Kotlin's roundToInt rules: NaN is refused), hex digits, streams and zip files. */
public final class MathUtils {
    public static final PointF ORIGIN = new PointF();

    private MathUtils() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(float) rounds half up and already returns an int: 2.5 gives 3, -2.5 gives -2,
        // and infinities saturate to the int limits.
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Math.round(double) returns a long, so it is held to the int range before the cast: 3e10
        // gives Integer.MAX_VALUE instead of a wrapped value.
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    public static int round(float value) {
        return roundToInt(value);
    }

    public static int round(double value) {
        return roundToInt(value);
    }

    public static int roundUp(float value) {
        // Ceiling rounds toward positive infinity, so 1.2 gives 2 but -1.2 gives -1.
        return (int) Math.ceil(value);
    }

    public static float clamp(float value, float min, float max) {
        // If min is above max, the result is min; a NaN value passes through as NaN.
        return Math.max(min, Math.min(max, value));
    }

    public static double lerp(double start, double end, double fraction) {
        // Fraction 0 gives start and 1 gives end, and values outside that range extrapolate:
        // lerp(10, 20, 0.25) is 12.5.
        return start + (end - start) * fraction;
    }

    /** The value of a hex digit, -1 for any other character. */
    public static int digitValue(char c) {
        return Character.digit(c, 16);
    }

    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // The stream is read to its end but not closed here, so the caller still owns it.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // The bytes are decoded once at the end, so a multi-byte UTF-8 character split across two
        // reads stays whole.
        return out.toString(StandardCharsets.UTF_8.name());
    }

    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Only an IOException is logged and swallowed; a runtime exception from close still
            // propagates.
            Log.w("MathUtils", message, e);
        }
    }

    /** Unpacks {@code zip} into {@code dir}; entries that would land outside it are refused. False on any failure. */
    public static boolean unzip(File zip, File dir) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            // The trailing separator stops a sibling such as "out2" from passing the prefix check
            // for "out".
            String root = dir.getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(dir, entry.getName());
                // The canonical path resolves "..", so an entry like "../x" fails here; the whole
                // unzip then returns false, and files already written stay on disk.
                if (!target.getCanonicalPath().startsWith(root)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    // This read ends with -1 at the end of the current entry, not at the end of
                    // the whole zip.
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            Log.w("MathUtils", "unzip " + zip + " failed", e);
            return false;
        }
    }

    /** (a - b) * c + d, in double precision (the edge test of TransformableItem.containsPoint). */
    public static double diffMulAdd(float a, float b, float c, float d) {
        // a is widened to double first, so the subtraction, the multiplication and the addition
        // all run in double rather than float.
        return ((double) a - b) * c + d;
    }
}

package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/** Log lines to android.util.Log, and the throws the compiled code calls for impossible or invalid states. */
public final class LogUtil {

    private LogUtil() {
    }

    public static void write(String tag, String message) {
        Log.d(tag, message);
    }

    public static void println(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void warn(String message) {
        Log.w("LogUtil", message);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /** A null element of an array that may hold none; the message says where. */
    public static void failWith(String message) {
        throw new NullPointerException(message);
    }

    /** A `when` over an enum met a value no branch covers. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void illegalContext(Object context, String message) {
        throw new IllegalArgumentException(message + context);
    }
}

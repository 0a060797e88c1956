package unnamed;

import android.util.Log;

/**
 * Reports of broken expectations. The members named after an exception throw it (IllegalArgumentException for
 * argument checks, IllegalStateException otherwise); the others log the message as an error or warning.
 */
public final class Logger2 {
    private static final String TAG = "Logger2";

    /**
     * Kind 17: the application's marker that CollageApplication puts into ObjectHolder.target once it is set up;
     * RectCalculator resolves content uris with the app context only while it is there.
     */
    public final int kind;

    private Logger2() {
        this(0);
    }

    public Logger2(int kind) {
        this.kind = kind;
    }

    public static void error(String msg) {
        LogUtils.println(Log.ERROR, TAG, msg);
    }

    public static void e(String msg) {
        LogUtils.println(Log.ERROR, TAG, msg);
    }

    public static void logError(String msg) {
        LogUtils.println(Log.ERROR, TAG, msg);
    }

    public static void reportError(String msg) {
        LogUtils.println(Log.ERROR, TAG, msg);
    }

    public static void report(String msg) {
        LogUtils.println(Log.ERROR, TAG, msg);
    }

    public static void warn(String msg) {
        LogUtils.println(Log.WARN, TAG, msg);
    }

    public static void info(String msg) {
        LogUtils.println(Log.INFO, TAG, msg);
    }

    public static void log(String msg) {
        LogUtils.println(Log.DEBUG, TAG, msg);
    }

    public static void illegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void invalidArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void f(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void illegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void throwIllegalState(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void fail(String msg) {
        throw new IllegalStateException(msg);
    }

    public static void j(String msg) {
        throw new IllegalStateException(msg);
    }
}

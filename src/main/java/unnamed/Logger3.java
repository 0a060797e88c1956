package unnamed;

import android.util.Log;

/** Logs to android.util.Log through {@link LogUtils}; debug lines only while {@link #debugLogging} is on. */
public final class Logger3 {
    /** Whether debug-level lines are written. */
    public static boolean debugLogging = true;

    private Logger3() {
    }

    public static void log(String tag, String msg) {
        LogUtils.println(Log.DEBUG, tag, msg);
    }

    public static void log(int priority, String tag, String msg) {
        LogUtils.println(priority, tag, msg);
    }

    public static void println(int priority, String tag, String msg) {
        LogUtils.println(priority, tag, msg);
    }

    /** Logs the line and gives it back as "tag: msg" for a report. */
    public static String logWithLevel(int priority, String tag, String msg) {
        LogUtils.println(priority, tag, msg);
        return tag + ": " + msg;
    }

    public static void debug(String tag, String msg) {
        if (debugLogging) {
            LogUtils.println(Log.DEBUG, tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void warn(String tag, String msg) {
        LogUtils.println(Log.WARN, tag, msg);
    }

    public static void error(String tag, String msg) {
        LogUtils.println(Log.ERROR, tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        LogUtils.println(Log.ERROR, tag, msg, t);
    }

    public static void logError(String tag, String msg) {
        LogUtils.println(Log.ERROR, tag, msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        LogUtils.println(Log.ERROR, tag, msg, t);
    }

    /** android.util.Log writes each line at once; nothing is buffered here. */
    public static void flush() {
        System.out.flush();
    }
}

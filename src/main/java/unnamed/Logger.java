package unnamed;

import android.util.Log;

/** Logs to android.util.Log through {@link LogUtils}. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String msg) {
        LogUtils.println(Log.DEBUG, tag, msg);
    }

    public static void debug(String tag, String msg) {
        LogUtils.println(Log.DEBUG, tag, msg);
    }

    public static void log(String tag, String msg) {
        LogUtils.println(Log.DEBUG, tag, msg);
    }

    public static void log(int priority, String tag, String msg) {
        LogUtils.println(priority, tag, msg);
    }

    public static void e(String tag, String msg) {
        LogUtils.println(Log.ERROR, tag, msg);
    }

    /** Logs the line and gives it back as "tag: msg" for a report. */
    public static String formatMessage(int priority, String tag, String msg) {
        LogUtils.println(priority, tag, msg);
        return tag + ": " + msg;
    }

    /** A java.util.logging logger (library code asks for one by name). */
    public static java.util.logging.Logger getLogger(String name) {
        return java.util.logging.Logger.getLogger(name);
    }
}

/*
 * A thin static front over android.util.Log.println: every method, whatever its name or level,
 * ends in the three-argument println, which passes tag and message through String.valueOf. The
 * Throwable overloads fold the stack trace into the same entry. buildReport also returns the line
 * it wrote in a short text form.
 */
package unnamed;

import android.util.Log;

/**
 * Logs to android.util.Log. The other loggers (Logger, Logger3, LogFormatter, ...) write through {@link #println}.
 * A null tag or message is logged as "null".
 */
public final class LogUtils {
    /**
     * Every method is static, so the single instance from getInstance carries no state.
     */
    private static final LogUtils INSTANCE = new LogUtils();

    private LogUtils() {
    }

    public static LogUtils getInstance() {
        return INSTANCE;
    }

    /** Writes one line at {@code priority} (a {@link Log} level). */
    public static void println(int priority, String tag, String msg) {
        Log.println(priority, String.valueOf(tag), String.valueOf(msg));
    }

    /** Writes one line, then the stack trace of {@code t} when there is one. */
    public static void println(int priority, String tag, String msg, Throwable t) {
        // The trace goes after a newline in the same entry, so message and trace stay together. A
        // null t logs msg alone.
        println(priority, tag, t == null ? msg : msg + '\n' + Log.getStackTraceString(t));
    }

    public static void log(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void log(int priority, String tag, String msg) {
        println(priority, tag, msg);
    }

    /** A message in two parts, then the tag. */
    public static void log(String msg, String value, String tag) {
        println(Log.DEBUG, tag, msg + value);
    }

    public static void d(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void debug(String tag, String msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void v(String tag, String msg) {
        println(Log.VERBOSE, tag, msg);
    }

    public static void info(String tag, String msg) {
        println(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        println(Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        println(Log.ERROR, tag, msg, t);
    }

    public static void error(String tag, String msg, Throwable t) {
        println(Log.ERROR, tag, msg, t);
    }

    public static void logError(String tag, String msg, Throwable t) {
        println(Log.ERROR, tag, msg, t);
    }

    /** Logs the line and gives it back as "P/tag: msg" for a crash report. */
    public static String buildReport(int priority, String tag, String msg) {
        println(priority, tag, msg);
        // priority - 2 is clamped to 0..6 and picks a letter. Log.WARN (5) gives index 3, 'W', so
        // the result is "W/tag: msg", and any priority of 2 or less gives 'V'.
        return "VDIWEAF".charAt(Math.max(0, Math.min(priority - 2, 6))) + "/" + tag + ": " + msg;
    }
}

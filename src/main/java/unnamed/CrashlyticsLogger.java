package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's crash-report log: a message at or above the logger's level goes to Logcat under the
 * "FirebaseCrashlytics" tag and into the Crashlytics log that travels with a crash report.
 * {@link #instance} is the application's one logger (created in {@code CollageApplication.onCreate});
 * {@link #logger} is the default one (level INFO) that the report upload steps write to.
 */
public final class CrashlyticsLogger {
    public static final String TAG = "FirebaseCrashlytics";

    /**
     * Assigned outside this class; null until then.
     */
    public static CrashlyticsLogger instance;
    public static final CrashlyticsLogger logger = new CrashlyticsLogger(Log.INFO);

    /** Lowest Logcat priority that is written; 0 writes everything. */
    private final int minLevel;

    public CrashlyticsLogger(int minLevel) {
        this.minLevel = minLevel;
    }

    private boolean canLog(int level) {
        // Log.isLoggable can only add levels below minLevel, never drop ones at or above it.
        return level >= minLevel || Log.isLoggable(TAG, level);
    }

    public void info(String message) {
        if (canLog(Log.INFO)) {
            Log.i(TAG, message);
            FirebaseCrashlytics.getInstance().log(message);
        }
    }

    public void warn(String message, Throwable throwable) {
        if (canLog(Log.WARN)) {
            Log.w(TAG, message, throwable);
            // Only the message reaches the Crashlytics log; the throwable goes to Logcat alone.
            FirebaseCrashlytics.getInstance().log(message);
        }
    }
}

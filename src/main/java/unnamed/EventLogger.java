package unnamed;

import android.content.Context;
import android.util.Log;

/** Usage events (an event name and a value, both often hidden strings), written to android.util.Log. */
public final class EventLogger {
    private static final String TAG = "EventLogger";

    private EventLogger() {
    }

    /**
     * The context is not used; the line goes only to the log.
     */
    public static void logEvent(Context context, String event, String value) {
        // The line reads "event: value"; a null value prints as "null".
        LogUtils.println(Log.INFO, TAG, event + ": " + value);
    }

    public static void log(String event, String value) {
        LogUtils.println(Log.INFO, TAG, event + ": " + value);
    }

    public static void logEditFeature(String feature) {
        // Feature helpers log under a fixed event name, for example "EditFeature: crop".
        log("EditFeature", feature);
    }

    public static void logCollageFeature(String feature) {
        log("CollageFeature", feature);
    }

    public static void logFreeFeature(String feature) {
        log("FreeFeature", feature);
    }

    public static void logGridFeature(String feature) {
        log("GridFeature", feature);
    }

    public static void logStitchFeature(String feature) {
        log("StitchFeature", feature);
    }

    public static void logTemplateFeature(String feature) {
        log("TemplateFeature", feature);
    }

    public static void logError(String message) {
        LogUtils.println(Log.ERROR, TAG, message);
    }

    public static void reportEvent(Context context, String event, Object value) {
        // The value becomes text through string concatenation, which calls its toString.
        LogUtils.println(Log.INFO, TAG, event + ": " + value);
    }

    /** A breadcrumb of what the user did. */
    public static void log(String message) {
        // Unlike the two-argument log, no event name or separator is added.
        LogUtils.println(Log.INFO, TAG, message);
    }

    /** An event whose name and value are sent as they are. */
    public static void logRawEvent(Context context, String event, String value) {
        LogUtils.println(Log.INFO, TAG, event + ": " + value);
    }
}

package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The once-a-day report events (the DAU report of {@code MiscUtils}): an event is sent at most
 * once per calendar day; the day each event was last sent is kept in its own preferences file.
 * {@link #lastSendTime} is when the caller last sent (-1 before the first), which it uses to
 * check again no sooner than every ten minutes.
 */
public final class DownloadManagerFactory {
    private static final String PREFS_NAME = "report_events";

    public static long lastSendTime = -1L;
    private static Context appContext;

    private DownloadManagerFactory() {
    }

    /** Keeps the application context the reports are made with. */
    public static void setup(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Sets up a reporter with no server stored yet: the days sent so far are forgotten. */
    public static void initialize(Context context) {
        setup(context);
        // Clearing forgets every event's last day, so each event can be sent again today.
        prefs(appContext).edit().clear().apply();
        lastSendTime = -1L;
    }

    /** True when {@code event} was not sent today; today is then recorded as sent. */
    public static synchronized boolean shouldSend(Context context, String event) {
        // A null context falls back to the one from setup. With neither, prefs throws.
        SharedPreferences prefs = prefs(context != null ? context : appContext);
        // Eight ASCII digits, year-month-day, in the device's time zone. A new day begins at local
        // midnight.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (today.equals(prefs.getString(event, null))) {
            return false;
        }
        // apply writes to disk later, but the next call already reads today from memory.
        prefs.edit().putString(event, today).apply();
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}

package unnamed;

/**
 * What the Flutter side's "device" query reports of the app's use: how often the app was started (the splash's
 * launch count, {@link SessionStore}) and whether a push token is known ({@link #token}).
 */
public final class SessionInfo {
    public static final SessionStore store = new SessionStore();

    /** The push token once one is known; nothing in this tree records it yet, so it stays empty. */
    public static String token = "";

    private SessionInfo() {
    }

    public static int getCount() {
        // Read on every call, so it gives the latest count the splash stored.
        return store.getCount();
    }

    /** The launch count the splash keeps ({@link PreferenceKeys#launchCountKey()}). */
    public static final class SessionStore {
        public int getCount() {
            // 0 when no count has been stored yet.
            return AdStateHolder.getInt(PreferenceKeys.launchCountKey(), 0);
        }
    }
}

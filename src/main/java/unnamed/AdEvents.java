package unnamed;

/** What an ad report (Analytics.report) is about. */
public final class AdEvents {
    /**
     * Holder of the enum only; no instances.
     */
    private AdEvents() {
    }

    public enum Type {
        /** The app-open ad shown when the app comes back to the front. */
        OPEN_AD
    }
}

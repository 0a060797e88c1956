package unnamed;

import java.util.LinkedHashMap;

/** The referrer values handed to the Flutter side: {@code referrer} and {@code meta_referrer}. */
public final class ReferrerHelper {
    /**
     * Insertion order keeps referrer before meta_referrer; setReferrers never stores null.
     */
    public static final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    /** What the splash hands the referrer events to. */
    public static Object callback;

    private ReferrerHelper() {
    }

    /**
     * Synchronized so both keys change together as one update.
     */
    public static synchronized void setReferrers(String referrer, String metaReferrer) {
        params.put("referrer", referrer == null ? "" : referrer);
        params.put("meta_referrer", metaReferrer == null ? "" : metaReferrer);
    }
}

package unnamed;

/**
 * An ad placement as the Flutter side names it in NativeAppGlobalApi.loadAd/isHadAd: a key string. {@link #ENTRY}
 * is the splash's app-open ad; the language screen's card ad is {@link AdManager2#ENTRY}. The keys are the ad
 * sources' own log names (a guess: the tree holds no key list).
 */
public final class AdPlacements {
    /**
     * No equals is defined, so two placements with the same key are different objects; compare
     * key() strings.
     */
    public static final AdPlacements ENTRY = new AdPlacements("AppOpenAd");

    private final String key;

    public AdPlacements(String key) {
        this.key = key;
    }

    public String key() {
        return key;
    }
}

/*
 * Stores Meta's referrer and campaign in the given preferences, then copies the referrer into
 * ReferrerStore and ReferrerHelper's params.
 */
package unnamed;

import android.content.SharedPreferences;

/** Writes Meta's install referrer and campaign into the {@link ReferrerStore}'s preferences. */
public final class ReferrerConfig {
    public final SharedPreferences prefs;

    public ReferrerConfig(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void saveMetaReferrer(String metaReferrer, String campaign) {
        prefs.edit().putString("fl_meta_referrer", metaReferrer).putString("fl_meta_campaign", campaign).apply();
        ReferrerStore.metaReferrer = metaReferrer;
        // Resends the stored Play referrer so params keeps both values together.
        ReferrerHelper.setReferrers(ReferrerStore.referrer, metaReferrer);
    }
}

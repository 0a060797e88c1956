package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Kind 1: reads Meta's install referrer for the app's Meta app id ({@link ReferrerStore#metaKey}) from the install
 * referrer providers of the Facebook, Instagram and Facebook Lite apps and stores the first one found, with its
 * {@code utm_campaign}, as {@code fl_meta_referrer}/{@code fl_meta_campaign}.
 */
public final class CampaignRunnable implements Runnable {
    /**
     * The providers are tried in this order, and the first one that gives a referrer is stored.
     */
    static final String[] PROVIDERS = {
            "com.facebook.katana.provider.InstallReferrerProvider",
            "com.instagram.contentprovider.InstallReferrerProvider",
            "com.facebook.lite.provider.InstallReferrerProvider"};

    public final Context context;
    public final int kind;

    public CampaignRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        String appId = ReferrerStore.metaKey;
        // Without an app id there is no uri to query.
        if (appId.isEmpty()) {
            return;
        }
        for (String authority : PROVIDERS) {
            Uri uri = Uri.parse("content://" + authority + "/" + appId);
            // try-with-resources closes the cursor on continue and return as well.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{"install_referrer", "is_ct", "actual_timestamp"}, null, null, null)) {
                // A null cursor means the app is missing or refused the query. No row means there
                // is no referrer for this app id.
                if (cursor == null || !cursor.moveToFirst()) {
                    continue;
                }
                String referrer = cursor.getString(cursor.getColumnIndexOrThrow("install_referrer"));
                if (referrer == null || referrer.isEmpty()) {
                    continue;
                }
                // The referrer is parsed as JSON. Bad JSON throws, is printed, and the next
                // provider is tried. A missing utm_campaign is stored as empty.
                String campaign = new JSONObject(referrer).optString("utm_campaign", "");
                // init runs before config is read, so this works even on a background thread at
                // start.
                ReferrerStore.init(context);
                ReferrerStore.config.getValue().saveMetaReferrer(referrer, campaign);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

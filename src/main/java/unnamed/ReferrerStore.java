package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The install referrer of this install, kept in its own preferences: the Play install referrer ({@code fl_referrer}),
 * Meta's install referrer and campaign ({@code fl_meta_referrer}, {@code fl_meta_campaign}) and {@code bu_flag}:
 * -1 while the referrer is unknown, 0 for an organic install, 1 for an install that came from a campaign.
 */
public final class ReferrerStore {
    static final String PREFS_NAME = "fl_referrer_store";

    /** Meta's install-referrer decryption key of the app; none is configured in this build. */
    public static String metaKey = "";
    public static volatile int buFlag = -1;
    public static volatile String referrer = "";
    public static volatile String metaReferrer = "";
    static Context appContext;

    /** The store's preferences, once {@link #init} has run. */
    public static final LazyValue<ReferrerConfig> config = new LazyValue<>(() -> new ReferrerConfig(prefs(appContext)));
    public static final LazyValue<ReferrerConfig> store = config;

    private ReferrerStore() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Organic installs carry Play's default {@code utm_medium=organic} (or no referrer at all). */
    static int flagOf(String installReferrer) {
        if (installReferrer.isEmpty() || installReferrer.contains("utm_medium=organic")) {
            return 0;
        }
        return 1;
    }

    /** Stores the Play install referrer and the flag it gives. */
    public static void saveReferrer(Context context, String installReferrer) {
        int flag = flagOf(installReferrer);
        prefs(context).edit().putString("fl_referrer", installReferrer).putInt("bu_flag", flag).apply();
        referrer = installReferrer;
        buFlag = flag;
        ReferrerHelper.setReferrers(referrer, metaReferrer);
    }
}

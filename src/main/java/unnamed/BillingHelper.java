package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.jalralin.collagemaker.CollageApplication;

import java.util.ArrayList;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class BillingHelper {
    public static BillingHelper instance;
    public static int sharedRequestCode = 1;
    public final int kind;
    public Object target;
    public Object extra;
    public Object owner;
    public boolean flag;

    public BillingHelper(CollageApplication application) {
        this.kind = 5;
        StringDecoder.decode("", "");
        final Context applicationContext = application.getApplicationContext();
        StringDecoder.decode("", "");
        applicationContext.getClass();
        this.target = applicationContext;
        final ReferrerClientHolder holder = new ReferrerClientHolder(application, 2);
        StringDecoder.decode("", "");
        this.extra = holder;
        final CompletableJob job = JobKt.Job(null);
        this.owner = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        this.flag = true;
    }

    public static String getResponseMessage(final int n) {
        String s = "";
        switch (n) {
            case 1: {
                s = "User canceled";
                break;
            }
            case 0: {
                s = "OK";
                break;
            }
            case 6: {
                s = "Error";
                break;
            }
            case 5: {
                s = "Developer error";
                break;
            }
            case 4: {
                s = "Item unavailable";
                break;
            }
            case 3: {
                s = "Billing unavailable";
                break;
            }
            case 2: {
                s = "Service unavailable";
                break;
            }
            case 12: {
                s = "NETWORK ERROR";
                break;
            }
            case -1: {
                s = "Service disconnected";
                break;
            }
            case 8: {
                s = "Item not owned";
                break;
            }
            case 7: {
                s = "Item already owned";
                break;
            }
            case -2: {
                s = "Feature not supported";
                break;
            }
            case -3: {
                s = "Service timeout";
                break;
            }
        }
        return s;
    }

    public static void sendPurchaseEvent(final Context context, final Purchase purchase) {
        try {
            if (!purchase.c().isEmpty()) {
                final Bundle bundle = new Bundle();
                bundle.putString("token", ObjectUtils.encode(purchase.c()));
                final ArrayList products = purchase.a();
                if (products.size() > 0) {
                    for (int i = 0; i < products.size(); ++i) {
                        if (i == 0) {
                            bundle.putString("product_id", (String)products.get(i));
                        }
                        else {
                            bundle.putString("product_id_" + i, (String)products.get(i));
                        }
                    }
                }
                MiscUtils.logEvent(context, "iap_mapping", bundle, true);
            }
        }
        catch (Throwable t) {
            AppDataHelper.getInstance().getClass();
            AppDataHelper.logException(t);
        }
    }

    // ---- Names callers use (core1).

    public static void log(final Context context, final String s) {
        logBillingEvent(context, s);
    }

    public static void logAction(final Context context, final String s) {
        logBillingEvent(context, s);
    }

    public static void report(final Context context, final String s) {
        logBillingEvent(context, s);
    }

    public static void logMappingEvent(final Context context, final Purchase purchase) {
        sendPurchaseEvent(context, purchase);
    }

    public static String describeResponse(final int responseCode) {
        return getResponseMessage(responseCode);
    }

    public static String codeToString(final int responseCode) {
        return getResponseMessage(responseCode);
    }

    private static int referrerRetries;

    /**
     * The application's install-referrer connection (kind 5) failed or was dropped while still connecting: try
     * again on the main thread after a pause, at most three times.
     */
    public static void reconnect(final BillingHelper helper) {
        if (!helper.flag || referrerRetries >= 3) {
            return;
        }
        referrerRetries++;
        final ReferrerClientHolder holder = (ReferrerClientHolder) helper.extra;
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(
                () -> holder.initAdsProduct(new AdjustSeekBarListener(helper, 24)), 3000L * referrerRetries);
    }

    public static void logBillingEvent(final Context context, final String s) {
        if (!TextUtils.isEmpty((CharSequence)s)) {
            AppDataHelper.getInstance().getClass();
            AppDataHelper.logMessage(s);
            ColorGradientParser analytics;
            synchronized (ColorGradientParser.class) {
                if (ColorGradientParser.instance == null) {
                    final ColorGradientParser created = new ColorGradientParser();
                    created.stopCount = -1;
                    ColorGradientParser.instance = created;
                }
                analytics = ColorGradientParser.instance;
            }
            analytics.getClass();
            if (!TextUtils.isEmpty((CharSequence)"Billing") && !TextUtils.isEmpty((CharSequence)s)) {
                if (analytics.stopCount == -1) {
                    analytics.stopCount = 0;
                    final String enabled = PreferenceHelper.getString("billing_analytics", "false");
                    if (!TextUtils.isEmpty((CharSequence)enabled) && enabled.equals("true")) {
                        analytics.stopCount = 1;
                    }
                }
                if (analytics.stopCount == 1) {
                    if (TextUtils.isEmpty((CharSequence)"billing_flow")) {
                        MiscUtils.logEvent(context, "Billing", null, true);
                    }
                    else {
                        final Bundle bundle = new Bundle();
                        bundle.putString("billing_flow", s);
                        MiscUtils.logEvent(context, "Billing", bundle, true);
                    }
                }
            }
        }
    }

    public BillingHelper(final int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                return;
        }
    }

}

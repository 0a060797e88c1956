/*
 * Answers string queries and events from a Flutter host using static state shared through
 * AnalyticsHolder (application, settings, tracker). queryParam turns a key into text: "device"
 * gives a '|'-joined row of device and session fields, "info_v1" is delegated to LanguageUtils,
 * and other keys are read from preferences, with "E" for a missing value and "" if anything
 * throws. handleConsent logs an ad event and, for two entry placements, branches on ConsentConfig
 * to request consent or run a DeviceHelper callback. logFirebaseEvent copies a JSON object into a
 * Bundle and sends it to Firebase Analytics under the name held in "e_n".
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalralin.collagemaker.ad.AdUtils;

import unnamed.SessionInfo.SessionStore;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import photoframe.lovecollage.truelove.loveframes.R;

public class ValueConverter {

    /** The Flutter NativeAppGlobalApi host (ErrorReporter kinds 12/14/16). */
    public static final ValueConverter INSTANCE = new ValueConverter(0);
    /**
     * Set only by the constructor; INSTANCE passes 0.
     */
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    // "device" joins a fixed set of device fields; keys separated by '|' are looked up one by one.
    public String queryParam(String str) {

        try {
            if ("device".equals(str)) {

                // Fields go in by position: pro flag, level, SIM flag, "0", build time, session
                // count, language, country, token flag, "0". If no application is set the list
                // stays empty and the result is "".
                ArrayList arrayList = new ArrayList();
                Application host = AnalyticsHolder.application;
                if (host != null) {
                    // Starts true and is cleared for TelephonyManager SIM states 0, 1 and 6
                    // (unknown, absent, not ready), or when the service lookup or cast throws.
                    boolean booleanValue = true;

                    // Without settings, the pro flag is reported as "false" rather than queried.
                    arrayList.add(AnalyticsHolder.settings != null ? Boolean.valueOf(AdStateHolder.isPro()).toString() : "false");
                    arrayList.add(String.valueOf(LanguageUtils.getLevel()));

                    try {
                        Object systemService = host.getSystemService("phone");
                        int simState = ((TelephonyManager) systemService).getSimState();
                        if (simState == 1 || simState == 0 || simState == 6) {
                            booleanValue = false;
                        }
                    } catch (Exception e2) {

                        booleanValue = false;
                        e2.printStackTrace();
                    }

                    arrayList.add(String.valueOf(booleanValue));


                    arrayList.add("0");
                    arrayList.add(String.valueOf(host.getResources().getInteger(R.integer.flutter_need_build_time)));
                    SessionStore store = SessionInfo.store;
                    arrayList.add(String.valueOf(SessionInfo.getCount()));
                    String language = LanguageUtils.getLanguage();
                    // An empty language becomes "-1" so the slot is never blank; the country at
                    // the next step follows the same rule.
                    if (language.length() == 0) {
                        language = "-1";
                    }
                    arrayList.add(language);
                    String countryCode;
                    // The stored ad country code is read only when settings exist; otherwise null
                    // is handed to resolveCountry.
                    if (AnalyticsHolder.settings != null) {
                        countryCode = PreferenceHelper.getString("ad_country_code", "");
                    } else {

                        countryCode = null;
                    }
                    String country = LanguageUtils.resolveCountry(host, countryCode);
                    arrayList.add(country.length() == 0 ? "-1" : country);


                    // Reports whether the session token is non-empty, as "1" or "0".
                    arrayList.add(SessionInfo.token.length() > 0 ? "1" : "0");
                    arrayList.add("0");
                }

                // A limit of -1 means no truncation, so the "..." marker is never added.
                return CollectionsKt.joinToString(arrayList, "|", "", "", -1, "...", null);
            } else if ("info_v1".equals(str)) {
                return LanguageUtils.getInfo();
            } else if (StringUtils.contains(str, "|", false)) {
                // Each '|'-separated segment is looked up as its own preference key; for example,
                // "a|b" with "a" stored as "x" and "b" unset gives "x|E".
                Iterable<String> split = StringUtils.split(str, new String[]{"|"}, 0, 6);

                // Presized from the split result, defaulting to 10 when its size is unknown.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(split, 10));

                for (String str2 : split) {
                    Tracker tracker = AnalyticsHolder.tracker;
                    String value;

                    if (AnalyticsHolder.settings != null) {
                        value = PreferenceHelper.getString(str2, "");
                    } else {
                        value = null;
                    }

                    // A missing value, an empty value or absent settings all become "E", so the
                    // output has one segment per input segment.
                    if (value == null || value.length() == 0) {
                        value = "E";
                    }


                    arrayList2.add(value);
                }
                return CollectionsKt.joinToString(arrayList2, "|", "", "", -1, "...", null);
            } else {
                Tracker tracker = AnalyticsHolder.tracker;
                String value = null;
                if (AnalyticsHolder.settings != null) {
                    value = PreferenceHelper.getString(str, "");
                }
                // Single keys follow the same rule and return "E" instead of an empty string.
                if (value == null || value.length() == 0) {
                    return "E";
                }
                return value;
            }
        } catch (Exception e3) {
            // Any failure returns "", which callers can tell apart from "E" (a value that is only
            // missing).
            e3.printStackTrace();
            return "";
        }
    }

    /**
     * Runs only when both the application and settings are set. It always logs the placement key
     * with the current activity's simple name, which is appended as "null" when no activity is
     * showing. Keys other than the two entry placements get only this log.
     */
    public void handleConsent(String str) {
        Context context = AnalyticsHolder.application;
        if (context != null && AnalyticsHolder.settings != null) {

            EventHistory logger = Analytics.freeClickCache;
            Activity activity = AdUtils.getCurrentActivity();
            String str2 = null;
            if (activity != null) {
                str2 = activity.getClass().getSimpleName();
            }
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("M2wldExlQyAhb1RkJmQUdDBwNiByIA==", "Iab0kGbL")).append(str);
            Analytics.logAdEvent(builder.append(StringDecoder.decode("WSAxY0wgDCA=", "Rca6fST9")).append((Object) str2).toString());


            // For this placement, an enabled ConsentConfig launches a ConsentRequestBlock on
            // AppScope. Otherwise an AdapterFactory built from the current activity runs through
            // DeviceHelper, and nothing runs if no activity is showing.
            if (str.equals(AdPlacements.ENTRY.key())) {
                if (ConsentConfig.INSTANCE.isEnabled()) {
                    ConsentRequestBlock block = new ConsentRequestBlock(str, null, 0);
                    CoroutineUtils.launch(AppScope.INSTANCE, null, block, 3);
                    return;
                }
                Activity current = AdUtils.getCurrentActivity();
                if (current != null) {
                    DeviceHelper.INSTANCE.execute(context.getApplicationContext(), new AdapterFactory(current, 15));
                    return;
                }
            } else if (str.equals(AdManager2.ENTRY.key())) {
                // When enabled, this placement is passed to the tracker's show (skipped if no
                // tracker is set); when disabled, a ContextCallback runs through DeviceHelper
                // instead.
                if (ConsentConfig.INSTANCE.isEnabled()) {
                    Tracker tracker = AnalyticsHolder.tracker;
                    if (tracker != null) {
                        tracker.show(str, false, new CountBox(0));
                    }
                } else {
                    DeviceHelper.INSTANCE.execute(context.getApplicationContext(), new ContextCallback(context, 0));
                }
            }
        }
    }

    public void logFirebaseEvent(String str) {
        Context context = AnalyticsHolder.application;
        if (context != null) {
            try {
                // Malformed JSON throws here and is caught below, so nothing is logged.
                JSONObject jSONObject = new JSONObject(str);
                Tracker tracker = AnalyticsHolder.tracker;
                // When interceptEvent returns true the event is consumed and not forwarded.
                if (!AnalyticsHolder.interceptEvent(context, jSONObject)) {
                    Bundle bundle = new Bundle();
                    // Holds the event name, which is taken from "e_n" only when that value is a
                    // string; a non-string "e_n" falls through to the type checks like any other
                    // key.
                    Object obj = "";
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        Object opt = jSONObject.opt(next);
                        // Only string, int, long, double and boolean values are copied. Nested
                        // objects, arrays and JSONObject.NULL are dropped. For example,
                        // {"e_n":"share","n":3,"ok":true} gives event "share" with int n=3 and
                        // boolean ok=true.
                        if (opt != null) {
                            if (ObjectUtils.areEqual(next, "e_n") && (opt instanceof String)) {
                                obj = opt;
                            } else if (opt instanceof String) {
                                bundle.putString(next, (String) opt);
                            } else if (opt instanceof Integer) {
                                bundle.putInt(next, ((Number) opt).intValue());
                            } else if (opt instanceof Long) {
                                bundle.putLong(next, ((Number) opt).longValue());
                            } else if (opt instanceof Double) {
                                bundle.putDouble(next, ((Number) opt).doubleValue());
                            } else if (opt instanceof Boolean) {
                                bundle.putBoolean(next, ((Boolean) opt).booleanValue());
                            }
                        }
                    }
                    // An event without a string name is not sent.
                    if (((CharSequence) obj).length() > 0) {
                        FirebaseAnalytics.getInstance(context).b(bundle, (String) obj);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

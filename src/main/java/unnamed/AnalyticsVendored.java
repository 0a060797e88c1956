package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jalralin.collagemaker.activity.BaseActivity;
import java.util.Calendar;
import java.util.List;
import kotlin.collections.CollectionsKt;
import photoframe.lovecollage.truelove.loveframes.R;

/**
 * Moved out of Analytics.java unchanged (core1): logNamedEvent and logUserFlow, which no file calls. Their event
 * enums NamedEvent and UserFlowStep are declared nowhere (only UserFlowStep.START is named, here), so the steps and
 * names they send cannot be told. Kept here, in not-built.txt, as the record of those senders.
 */
final class AnalyticsVendored {
    static class Analytics {
    public static void logNamedEvent(NamedEvent eventName, String c) {
        // The local log line is written before the event is sent.
        Logger3.log("FbAnalyticsUtils", eventName.name() + "/" + c);
        Context context = AppUtils.getAppContext();
        String name = eventName.name();
        // The test is on the literal "Content", not on c, so the else branch always runs and c is
        // sent even when empty.
        if (TextUtils.isEmpty("Content")) {
            MiscUtils.logAnalyticsEvent(context, name, null, true);
        } else {
            Bundle params = new Bundle();
            params.putString("Content", c);
            MiscUtils.logAnalyticsEvent(context, name, params, true);
        }
    }

    public static void logUserFlow(Context context, UserFlowStep value) {
        // Steps are sent only in increasing ordinal order; a step at or below the stored index is
        // ignored.
        if (AdStateHolder.readInt(AdStateHolder.INSTANCE, PreferenceKeys.g_UserFlowIndex.getValue()) < value.ordinal()) {
            // name stays empty for START and outside template mode, so flowName is just the step's
            // name. A step named S in template mode gives "S-Template".
            String name = "";
            //Support template edit flow
            if (value != UserFlowStep.START && ActivityFlags.isTemplateMode()) {
                name = "Template";
            }

            // Two UserFlow events are sent: one with flowName as built here, then one that, for
            // new users in this version, carries the "NewUser:" prefix.
            String flowName = LogAppender.concat(value.name(), TextUtils.isEmpty(name) ? "" : "-" + name);
            // An enum constant's name is never empty, so both send blocks always run.
            if (!TextUtils.isEmpty(value.name())) {
                Bundle b = new Bundle();
                b.putString("Content", flowName);
                MiscUtils.logAnalyticsEvent(context, "UserFlow", b, true);
                AdStateHolder.put(PreferenceKeys.g_UserFlowIndex.getValue(), value.ordinal());
            }

            //新用户
            if (AdStateHolder.getInt(PreferenceKeys.newUserKey(), 0) == 1 && AppUtils.isSameVersion()) {
                flowName = LogAppender.concat("NewUser:", value.name(), TextUtils.isEmpty(name) ? "" : "-" + name);
            }
            Logger3.log("FbAnalyticsUtils", "UserFlow/" + flowName);
            if (!TextUtils.isEmpty(value.name())) {
                Bundle b = new Bundle();

                b.putString("Content", flowName);
                MiscUtils.logAnalyticsEvent(context, "UserFlow", b, true);
                AdStateHolder.put(PreferenceKeys.g_UserFlowIndex.getValue(), value.ordinal());
            }
        }
    }
    }
}

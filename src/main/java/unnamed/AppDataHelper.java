package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

public class AppDataHelper {

    public static final AppDataHelper TYPE_1;

    public static final AppDataHelper TYPE_2;

    public static final AppDataHelper TYPE_3;

    public static final AppDataHelper TYPE_4;

    public static final AppDataHelper TYPE_6;

    public static final AppDataHelper TYPE_7;

    public static final AppDataHelper TYPE_8;

    public static final AppDataHelper TYPE_9;

    public static final AppDataHelper TYPE_10;

    public static final AppDataHelper TYPE_11;

    public static final AppDataHelper TYPE_12;
    public final int type;

    public static AppDataHelper sInstance;

    public AppDataHelper(int type) {
        this.type = type;
    }

    public static void logException(Throwable th) {
        try {
            th.printStackTrace();
            if (!ActivityFlags.isDebug()) {
                FirebaseCrashlytics.getInstance().recordException(th);
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    /** Sends the crash reports kept so far (after an error worth reporting at once); none in debug builds. */
    public static void flush() {
        if (!ActivityFlags.isDebug()) {
            FirebaseCrashlytics.getInstance().sendUnsentReports();
        }
    }

    public static AppDataHelper getInstance() {
        if (sInstance == null) {
            sInstance = new AppDataHelper(13);
        }
        return sInstance;
    }

    public static void logMessage(String msg) {
        try {
            if (!TextUtils.isEmpty(msg)) {
                if (!ActivityFlags.isDebug()) {
                    FirebaseCrashlytics.getInstance().log(msg);
                } else {
                    Log.e("ad_log", msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Notes in the crash log that a screen came back from saved state, with the keys it saved. */
    public static void restoreState(Bundle bundle) {
        logMessage("restoreState " + bundle.keySet());
    }

    public static Uri getUri(Bundle bundle) {
        String q = StringDecoder.decode("", "");
        String string = bundle != null ? bundle.getString(q, "") : "";
        try {
            if (!TextUtils.isEmpty(string)) {
                return Uri.parse(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void putParcelableList(Bundle bundle, ArrayList list) {
        if (list == null || list.size() == 0) {
            Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            bundle.putParcelableArrayList(StringDecoder.decode("", ""), list);
        }
    }

    public static <T extends android.os.Parcelable> ArrayList<T> getParcelableList(Bundle bundle) {
        ArrayList<T> parcelableArrayList = bundle != null ? bundle.getParcelableArrayList(StringDecoder.decode("", "")) : null;
        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + parcelableArrayList);
        if (parcelableArrayList != null) {
            String tag = StringDecoder.decode("", "");
            int size = parcelableArrayList.size();
            LogAppender.appendAndLog("E2k8ZWhhRWg-IEZpHWU9", "WQA6XFa4", new StringBuilder(), size, tag);
        }
        return parcelableArrayList;
    }

    static {
        TYPE_1 = new AppDataHelper(1);
        TYPE_2 = new AppDataHelper(2);
        TYPE_3 = new AppDataHelper(3);
        TYPE_4 = new AppDataHelper(4);
        TYPE_6 = new AppDataHelper(6);
        TYPE_7 = new AppDataHelper(7);
        TYPE_8 = new AppDataHelper(8);
        TYPE_9 = new AppDataHelper(9);
        TYPE_10 = new AppDataHelper(10);
        TYPE_11 = new AppDataHelper(11);
        TYPE_12 = new AppDataHelper(12);
    }
}

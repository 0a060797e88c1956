/*
 * Maps an integer kind, fixed at construction, to a value produced on each invocation. The values
 * include color lists, contexts, a main-thread Handler, download managers, device-type values, Ej
 * and G0 results, a reflected SQLite method, a preference-driven flag and Paint objects. Both the
 * Function0 and Function1 entry points reach the same switch, so one instance can serve as a
 * supplier or as a one-argument callback.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.activity.DummyActivity;
import com.inmobi.media.Ej;
import com.inmobi.media.G0;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntFactory implements Function0, Function1 {
    /**
     * Selects the switch branch. Kinds with no case, such as 4, 6, 14 or 24, fall to the default
     * and return the app context, as kind 2 does.
     */
    public final int kind;

    /**
     * As a reply callback (kind 8 is the splash's callback for the Flutter tracker's lifecycle reports): the reply is
     * not read; the supplier of the kind runs.
     */
    @Override
    public final Object invoke(Object reply) {
        return invoke();
    }

    @Override
    public final Object invoke() {
        boolean adState = true;
        int baseValue = 3;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // A fixed list of 25 color strings; kind 1 returns a different list of 28.
                return ListUtils.listOf("#a7a7a7", "#995452", "#e1d6d7", "#ccbfd4", "#A67C80", "#D4D3CF", "#7A7185", "#6E5055", "#666563", "#F0E4FB", "#EED0D5", "#E1CCD1", "#C3C9DF", "#929493", "#807D5C", "#E2E4E1", "#8596A4", "#ECECEC", "#96A48C", "#AFB0B2", "#BEC0BF", "#B7C5B3", "#A0A7BA", "#FFFAF7", "#7D8970");
            case 1:
                return ListUtils.listOf("#FF7063", "#FF3274", "#3EA2D7", "#FFA258", "#F22D52", "#F2A0B6", "#7285F2", "#3ADB7C", "#F2C4CD", "#129AEF", "#0278A6", "#0D8C39", "#5639A5", "#A482F4", "#4AE3D2", "#F4C131", "#F6490D", "#1DCED8", "#00D28E", "#FA4848", "#434882", "#730068", "#729D38", "#C6E377", "#022D3C", "#900C3F", "#FF5733", "#FFC300");
            case 2:
                return AppUtils.getAppContext();
            case 3:
                // Kinds 3, 5, 26 and 27 build a new object on every call instead of reusing one.
                return new Handler(Looper.getMainLooper());
            case 5:
                return new DownloadManager();
            case 7: {
                Context appContext = CollageApplication.appContext;
                return MiscUtils.getAppContext();
            }
            case 8: {
                return unit;
            }
            case 9:
                return AppUtils.isTablet();
            case 10:
                return Ej.A();
            case 11:
                return Ej.C();
            case 12:
                return Ej.f();
            case 13: {
                String language = LanguageUtils.getLanguage();
                Tracker tracker = AnalyticsHolder.tracker;
                // Logs an analytics event carrying the current language, then returns the unit
                // value.
                Analytics.logEvent(AnalyticsHolder.application, "2", language);
                return unit;
            }
            case 16:
                return AppUtils.isTablet();
            case 17: {
                return DownloadManager.getInstance();
            }
            case 18:
                // A boxed Integer: 5 on tablets and 3 otherwise.
                return AppUtils.isTablet() ? 5 : baseValue;
            case 20:
                try {
                    // getThreadSession is not public on SQLiteDatabase, so it is looked up
                    // reflectively and made accessible. Any failure, including its absence, yields
                    // null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 22:
                return G0.a();
            case 23:
                return G0.b();
            case 25: {
                AppUtils.getAppContext();
                // An empty or missing preference leaves the flag true. Otherwise
                // Boolean.parseBoolean applies, so only a case-insensitive "true" keeps it true.
                String str = PreferenceHelper.getString("enableHomeABTest", "");
                if (!TextUtils.isEmpty(str)) {
                    adState = Boolean.parseBoolean(str);
                }
                Logger3.log("RemoteConfigUtils", "AB实验-首页UI：enableHomeABTest = " + adState);
                return adState;
            }
            case 26:
                // Flags 3 combine Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG; kind 27
                // builds the same kind of Paint.
                return new Paint(baseValue);
            case 27:
                return new Paint(baseValue);
            case 28: {
                Context appContext = CollageApplication.appContext;
                return MiscUtils.getAppContext();
            }
            default:
                return AppUtils.getAppContext();
        }
    }

    public IntFactory(int kind) {
        this.kind = kind;
    }
}

/*
 * Sets up process-wide state when the app starts. attachBaseContext stores the application context
 * and starts RenderController. On API 34 and later, when AccessibilityAction lacks
 * ACTION_SCROLL_IN_DIRECTION, it also applies a reflection workaround. onCreate does its full
 * setup only in the main process: it stores the static handles, configures logging and
 * remote-config downloads, launches background coroutines on the lazily built appScope, and
 * registers config and activity-lifecycle listeners. onTerminate detaches the network monitor.
 */
package com.jalralin.collagemaker;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.HashMap;

import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.ActivityFlags;
import unnamed.ActivityTracker;
import unnamed.AdjustSeekBarListener;
import unnamed.AdStateHolder;
import unnamed.AppCallback;
import unnamed.BillingHelper;
import unnamed.BitmapUtils;
import unnamed.ConfigManager;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineUtils;
import unnamed.CrashlyticsLogger;
import unnamed.DelayedActionCoroutine;
import unnamed.DeviceHelper;
import unnamed.DispatchingSuspendLambda;
import unnamed.DownloadManagerFactory;
import unnamed.LazyValue;
import unnamed.Logger2;
import unnamed.Logger3;
import unnamed.NetworkManager;
import unnamed.NetworkManagerHolder;
import unnamed.ObjectHolder;
import unnamed.PreferenceHelper;
import unnamed.PreferenceKeys;
import unnamed.PromotionLoader;
import unnamed.ProviderFactory;
import unnamed.ReferrerClientHolder;
import unnamed.RenderController;
import unnamed.StateValue;

public final class CollageApplication extends Application {

    /**
     * Assigned in onCreate for every process, before the main-process check. mainHandler and
     * mainThreadId are set only in the main process, and appContext is first set in
     * attachBaseContext.
     */
    public static CollageApplication instance;
    public static Context appContext;
    public static int mainThreadId;
    public static Handler mainHandler;
    public final LazyValue appScope;
    public final HashMap<String, Object> sharedCache;
    /** AI face-swap results of this run: the result image path by style name. */
    public final HashMap<String, String> resultCache = new HashMap<>();

    @Override
    public final void attachBaseContext(Context context) {
        // Throws NullPointerException on a null context before anything is stored.
        context.getClass();
        appContext = context.getApplicationContext();
        super.attachBaseContext(context);
        // Any exception from RenderController.init is swallowed so it cannot stop startup.
        try {
            RenderController.init(context);
        } catch (Exception e) {
        }
        // Some ROMs report API 34 while lacking ACTION_SCROLL_IN_DIRECTION.
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                // getField throws when the field is absent, and that throw is the only way into
                // the workaround below.
                AccessibilityNodeInfo.AccessibilityAction.class.getField("ACTION_SCROLL_IN_DIRECTION");
            } catch (Throwable th) {
                int realSdk = Build.VERSION.SDK_INT;
                Logger3.log(Log.WARN, "A11yCompatFix", "broken ROM: SDK_INT=" + realSdk + " but ACTION_SCROLL_IN_DIRECTION missing");
                Field sdkField = null;
                try {
                    // If the SDK_INT field cannot be found, the healing attempt is skipped and
                    // only the ViewPager2 fallback runs.
                    Field f = Build.VERSION.class.getDeclaredField("SDK_INT");
                    f.getClass();
                    sdkField = f;
                } catch (Throwable t) {
                    Logger3.logError("A11yCompatFix", "SDK_INT field not found: " + t);
                }
                if (sdkField != null) {
                    Field sdkField2 = sdkField;
                    // Temporarily report API 33, then restore the real value.
                    if (PreferenceHelper.setFieldValue(sdkField2, 33)) {
                        try {
                            // Reads the field back, because a write reported as successful may
                            // still leave SDK_INT unchanged.
                            if (sdkField2.getInt(null) != 33) {
                                Logger3.logError("A11yCompatFix", "SDK_INT write took no effect, give up healing");
                            } else {
                                // Reading ACTION_FOCUS makes AccessibilityActionCompat initialize
                                // now, while SDK_INT reads 33. The return skips the ViewPager2
                                // fallback, but the finally block still restores the real value
                                // first.
                                Logger3.log(Log.WARN, "A11yCompatFix", "AccessibilityActionCompat healed, probe id=" + AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_FOCUS.getId());
                                return;
                            }
                        } catch (Throwable healProbe) {
                            Logger3.logError("A11yCompatFix", "init AccessibilityActionCompat failed: " + healProbe);
                        } finally {
                            // Runs on every exit from the try, including the return above, so
                            // SDK_INT does not stay at 33.
                            PreferenceHelper.setFieldValue(sdkField2, realSdk);
                        }
                    }
                }
                try {
                    // Fallback used when healing was not possible or failed: it clears
                    // ViewPager2's private static flag by reflection. A failure, such as a missing
                    // field, is only logged.
                    Field sFeatureEnhancedA11yEnabled = ViewPager2.class.getDeclaredField("sFeatureEnhancedA11yEnabled");
                    sFeatureEnhancedA11yEnabled.setAccessible(true);
                    sFeatureEnhancedA11yEnabled.setBoolean(null, false);
                    Logger3.log(Log.WARN, "ViewPager2Util", "ViewPager2 enhanced a11y disabled");
                } catch (Throwable e2) {
                    Logger3.logError("ViewPager2Util", "disableEnhancedA11y error: " + e2);
                }
            }
        }
    }

    /**
     * Only builds the lazy holder; the coroutine scope itself is created on the first getValue
     * call in onCreate.
     */
    public CollageApplication() {
        ProviderFactory coroutineScopeProvider = new ProviderFactory(24);
        this.appScope = new LazyValue(coroutineScopeProvider);
        this.sharedCache = new HashMap<>();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        String processName = null;
        try {
            // Takes the process name from /proc/<pid>/cmdline. If the file is missing, or empty so
            // that readLine returns null and trim throws, the catch leaves processName null.
            File cmdlineFile = new File("/proc/" + Process.myPid() + "/cmdline");
            BufferedReader cmdlineReader = new BufferedReader(new FileReader(cmdlineFile));
            processName = cmdlineReader.readLine().trim();
            cmdlineReader.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            processName = null;
        }
        // Assigned before the process check, so secondary processes also get instance but then
        // return with nothing else set up. For example, a process named "<package>:worker" fails
        // the equals test.
        instance = this;
        // Only the main process is initialized.
        if (processName == null || !processName.equals(getPackageName())) {
            return;
        }
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        appContext = applicationContext.getApplicationContext();
        mainHandler = new Handler(Looper.getMainLooper());
        mainThreadId = Process.myTid();
        System.setProperty("rx2.buffer-size", "4");
        BitmapUtils.debugMode = false;
        PromotionLoader promoProvider = new PromotionLoader();
        CrashlyticsLogger logger;
        // Creates the shared CrashlyticsLogger lazily under the class lock, so concurrent callers
        // get one instance.
        synchronized (CrashlyticsLogger.class) {
            if (CrashlyticsLogger.instance == null) {
                CrashlyticsLogger.instance = new CrashlyticsLogger(0);
            }
            logger = CrashlyticsLogger.instance;
        }
        logger.getClass();
        boolean shouldDownload = false;
        try {
            // Either remote-config condition turns on the download setup. If these calls throw,
            // shouldDownload stays false and setup is skipped.
            if (FirebaseRemoteConfig.getInstance().getInfo().getFetchTimeMillis() == -1L ||
                    FirebaseRemoteConfig.getInstance().getInfo().getLastFetchStatus() == 0) {
                shouldDownload = true;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // The promotion loader is wrapped lazily and assigned whatever shouldDownload is.
        BitmapUtils.promotionLazy = LazyKt.lazy(promoProvider);
        if (shouldDownload) {
            DownloadManagerFactory.setup(this);
        }
        if (getResources() == null) {
            // Without resources the process kills itself rather than continue with a broken
            // context.
            Process.killProcess(Process.myPid());
            return;
        }
        // Debug logging is set to the inverse of ActivityFlags.isDebug().
        Logger3.debugLogging = true ^ ActivityFlags.isDebug();
        try {
            ObjectHolder.getInstance().target = new Logger2(17);
        } catch (Throwable t2) {
            t2.printStackTrace();
        }
        // First access here creates the application scope; the suspend lambda is launched on the
        // IO dispatcher.
        CoroutineScope appScope = (CoroutineScope) this.appScope.getValue();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineUtils.launch(appScope, CoroutineDispatchers.IO, new DispatchingSuspendLambda(this, null, 2), 2);
        DeviceHelper.instance.getClass();
        // Billing setup and the delayed coroutine run only when the build_time integer resource is
        // greater than 1. The ads product is initialized only when AdStateHolder does not report
        // the stored ads state as enabled.
        if (getResources().getInteger(R.integer.build_time) > 1) {
            BillingHelper billingHelper = new BillingHelper(this);
            if (!AdStateHolder.isEnabled(AdStateHolder.instance, (StateValue) PreferenceKeys.ADS_STATE.getValue())) {
                ((ReferrerClientHolder) billingHelper.extra).initAdsProduct(new AdjustSeekBarListener(billingHelper, 24));
            }
            CoroutineScope deviceScope = DeviceHelper.scope;
            CoroutineUtils.launch(deviceScope, null, new DelayedActionCoroutine(this, null), 3);
        }
        ConfigManager.instance.callbacks.addListener(new AppCallback(this));
        registerActivityLifecycleCallbacks(new ActivityTracker(1));
    }

    @Override
    public final void onTerminate() {
        // The platform calls onTerminate only in emulated process environments, so this cleanup is
        // not reached on real devices.
        super.onTerminate();
        NetworkManagerHolder holder = NetworkManager.holder;
        NetworkManager manager = CoroutineUtils.getNetworkMonitor();
        // Subscribers are cleared even when unregistering fails afterwards. A null
        // ConnectivityManager skips unregistering, and exceptions are printed and ignored.
        manager.subscribers.clear();
        try {
            ConnectivityManager cm = manager.connectivityManager;
            if (cm != null) {
                cm.unregisterNetworkCallback(manager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.jalralin.collagemaker.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jalralin.collagemaker.databinding.ActivityDummyBinding;
import com.jalralin.collagemaker.widget.FontTextView;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import dev.ai.core.activity.PolicyActivity;
import io.flutter.embedding.engine.FlutterJNI;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONObject;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.LanguageUtils;
import unnamed.AdFlowLambda;
import unnamed.TaskExecutor;
import unnamed.ConsentErrorListener;
import unnamed.AppUtils;
import unnamed.CloudStoreManager;
import unnamed.ReferrerClientHolder;
import unnamed.AdManagerHolder;
import unnamed.PaddingInsetsListener;
import unnamed.ConfigFlowLambda;
import unnamed.InitState;
import unnamed.AppVerifier;
import unnamed.EventLogger;
import unnamed.Tracker;
import unnamed.ReferrerConfig;
import unnamed.AppDataHelper;
import unnamed.CampaignRunnable;
import unnamed.AppActivity;
import unnamed.LogAppender;
import unnamed.ActivityFlags;
import unnamed.CharsetHolder;
import unnamed.AssetUtils;
import unnamed.LogFormatter;
import unnamed.FlutterEntrypoint;
import unnamed.WindowCompatHelper;
import unnamed.DefaultValues;
import unnamed.PushManager;
import unnamed.ReferrerCallback;
import unnamed.PreferenceHelper;
import unnamed.ConsentFormListener;
import kotlinx.coroutines.Job;
import unnamed.ErrorReporter;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.BackCallback;
import unnamed.CoroutineDispatchers;
import unnamed.AdController;
import unnamed.IntFactory;
import unnamed.FlutterHolder;
import unnamed.PreferenceKeys;
import unnamed.DefaultMimeTypes;
import unnamed.AppConfig;
import unnamed.TimeUtils;
import unnamed.Analytics;
import unnamed.AdapterFactory;
import unnamed.FragmentNavigator;
import unnamed.FragmentNavigatorPagesKt;
import unnamed.StringBuilderFactory;
import kotlinx.coroutines.Dispatchers;
import unnamed.MultiCaseSuspendLambda;
import unnamed.ConsentCallback;
import unnamed.ReferrerStore;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.FragmentResultCallback;
import unnamed.DartExecutor;
import unnamed.ValueChecker;
import unnamed.DefaultCodec;
import unnamed.UpdateService;
import unnamed.Logger2;
import unnamed.StateValue;
import unnamed.BitmapUtils;
import unnamed.DimensionUtils;
import unnamed.CoroutineUtils;
import unnamed.LazyValue;
import androidx.core.view.ViewCompat;
import unnamed.ActivityHolder;
import unnamed.StringDecoder;
import unnamed.DeviceHelper;
import io.flutter.FlutterInjector;
import unnamed.FragmentScopes;
import unnamed.LifecycleCallbacks;
import unnamed.AppApiHolder;
import unnamed.StringUtils2;
import unnamed.NetworkUtils;
import unnamed.NativeAppHost;
import unnamed.TraceNames;
import unnamed.AdStateHolder;
import unnamed.ReferrerHelper;
import unnamed.CampaignThread;
import unnamed.DownloadManagerFactory;
import unnamed.Logger3;
import unnamed.MessageCodec;
import unnamed.ObjectUtils;
import unnamed.AnalyticsHolder;
import com.google.firebase.FirebaseApp;
import unnamed.IntegrityChecker;
import unnamed.ConsentManager;
import unnamed.BasicMessageChannel;
import unnamed.AdTimeoutLambda;
import unnamed.EdgeToEdgeHelper;

public final class DummyActivity extends AppActivity implements NativeAppHost, View.OnClickListener {
    public static final int STABILITY = 0;
    public ActivityDummyBinding binding;
    public FontTextView networkView;
    public boolean canProceed;
    public boolean windowFocused;
    public boolean needFinishSelf;
    public boolean getStartClicked;
    public Job adJob;
    public boolean adChecked;
    public boolean externalLaunch;
    public final String tag = StringDecoder.decode("", "");
    // On Android 11 to 12L, devices of some manufacturers wait for window focus before leaving this screen
    public final boolean focusDelayDevice = (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT <= 32) && (StringUtils2.equalsIgnoreCase(Build.MANUFACTURER, StringDecoder.decode("", "")) || StringUtils2.equalsIgnoreCase(Build.MANUFACTURER, StringDecoder.decode("", "")) || StringUtils2.equalsIgnoreCase(Build.MANUFACTURER, StringDecoder.decode("", "")) || StringUtils2.equalsIgnoreCase(Build.MANUFACTURER, StringDecoder.decode("", "")) || StringUtils2.equalsIgnoreCase(Build.MANUFACTURER, StringDecoder.decode("", "")));
    public final long createTime = SystemClock.elapsedRealtime();
    public final LazyValue backCallback = new LazyValue(new AdapterFactory(this, 8));
    public final long minSplashTime = this.focusDelayDevice ? 2500L : 1000L;

    @Override
    public final void attachBaseContext(Context context) {
        try {
            String language = LanguageUtils.getLanguage();
            Context context2 = LanguageUtils.applyLanguage(context, language);
            super.attachBaseContext(context2);
        } catch (Exception e) {
            Logger3.error(this.tag, StringDecoder.decode("", ""), e);
            super.attachBaseContext(context);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String TAG = this.tag;
        super.onCreate(bundle);
        BackCallback callback = (BackCallback) this.backCallback.getValue();
        callback.setEnabled(true);
        AppVerifier.check(this);
        // App signature check: randomly compares a prefix or the whole value
        try {
            String signature = IntegrityChecker.getSignature(this).substring(550, 581);
            Charset charset = CharsetHolder.DEFAULT_CHARSET;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "3c24c0a76f9929792e3222eabc96bb1".getBytes(charset);
            if (System.currentTimeMillis() % 2L == 0L) {
                int limit = IntegrityChecker.random.nextInt(actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                if ((result ^ 0x8000000) != 0) {
                    IntegrityChecker.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.fail();
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            IntegrityChecker.fail();
            throw null;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            EdgeToEdgeHelper.enable(this);
        }
        ActivityDummyBinding inflate = ActivityDummyBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        if (Build.VERSION.SDK_INT >= 29) {
            View contentView = findViewById(android.R.id.content);
            int paddingTop = contentView.getPaddingTop();
            int paddingBottom = contentView.getPaddingBottom();
            PaddingInsetsListener insetsListener = new PaddingInsetsListener(paddingTop, paddingBottom, 1);
            ViewCompat.setOnApplyWindowInsetsListener(contentView, insetsListener);
            contentView.setBackgroundColor(Color.WHITE);
            getWindow().setNavigationBarColor(Color.WHITE);
            WindowCompatHelper.applyWindowStyle(getWindow());
        }
        try {
            FirebaseApp configManager = FirebaseApp.getInstance();
            String str = configManager.getOptions().getGcmSenderId();
            if (str != null) {
                PushManager.init(this, Long.parseLong(str));
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogFormatter.appendMessageAndLog("EC49ZUtzUGcoIAgg", "LbVZxyag", e.getMessage(), TAG, new StringBuilder());
            AppUtils.logException(e);
        }
        boolean flag;
        if (getIntent() == null || !getIntent().getBooleanExtra(StringDecoder.decode("", ""), false)) {
            String launchAction = StringDecoder.decode("", "");
            Intent intent = getIntent();
            flag = launchAction.equals(intent != null ? intent.getAction() : null);
        } else {
            flag = true;
        }
        externalLaunch = flag;
        Intent launchIntent = getIntent();
        String action = launchIntent != null ? launchIntent.getAction() : null;
        StringBuilder launchLog = new StringBuilder();
        LogFormatter.appendDecoded("GEkjRkpvXE4idFxmDmNVdCBvPSByIA==", "Nz9LR0M6", launchLog, flag);
        Logger3.log(Log.WARN, TAG, LogFormatter.decodeAndJoin("mrzKIBNpKnRWbg0_QGFSdCBvDCBUPSA=", "eyUwod6N", action, launchLog));
        this.networkView = (FontTextView) findViewById(R.id.tv_network);
        if (ActivityFlags.startCount == 0) {
            CloudStoreManager.getInstance().refresh();
        }
        Analytics.logEvent(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Activity activity = ActivityFlags.pendingActivity;
        if (activity != null) {
            activity.finish();
        }
        ActivityFlags.pendingActivity = null;
        Intent intent2 = getIntent();
        boolean hasIntentFlag = intent2 != null ? intent2.getBooleanExtra(StringDecoder.decode("", ""), false) : false;
        if (!hasIntentFlag && !isTaskRoot()) {
            finish();
            return;
        }
        Activity dummyActivity = ActivityFlags.splashActivity;
        StringBuilder sb = new StringBuilder();
        LogFormatter.appendDecoded("B3MxbyBoNXIOIA8g", "H2nesTD3", sb, hasIntentFlag);
        Logger3.debug(TAG, sb.append(StringDecoder.decode("", "")).append(dummyActivity).toString());
        if (hasIntentFlag && ActivityFlags.splashActivity != null) {
            startNextScreen();
            return;
        }
        ActivityFlags.splashActivity = this;
        Analytics.logEvent(this, StringDecoder.decode("", ""), "");
        int launchCount;
        if (!externalLaunch && bundle == null) {
            launchCount = AdStateHolder.getInt(PreferenceKeys.launchCountKey(), 0) + 1;
            AdStateHolder.put(PreferenceKeys.launchCountKey(), launchCount);
        } else {
            launchCount = AdStateHolder.getInt(PreferenceKeys.launchCountKey(), 0);
        }
        Tracker tracker = AnalyticsHolder.tracker;
        Application application = getApplication();
        List list = DefaultValues.tasks;
        TaskExecutor taskExecutor = DefaultValues.executor;
        AnalyticsHolder.application = application;
        FlutterHolder flutterHolder = new FlutterHolder(application);
        FlutterEntrypoint flutterEntrypoint = new FlutterEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath());
        LazyValue lazyValue = ReferrerStore.config;
        String str2 = ReferrerStore.metaKey;
        try {
            Context applicationContext = application.getApplicationContext();
            Application appContext = (Application) applicationContext;
            ReferrerStore.buFlag = ReferrerStore.prefs(applicationContext).getInt("bu_flag", -1);
            String string = ReferrerStore.prefs(applicationContext).getString("fl_referrer", "");
            if (string == null) {
                string = "";
            }
            ReferrerStore.referrer = string;
            String string2 = ReferrerStore.prefs(applicationContext).getString("fl_meta_referrer", "");
            if (string2 == null) {
                string2 = "";
            }
            ReferrerStore.metaReferrer = string2;
            LinkedHashMap params = ReferrerHelper.params;
            ReferrerHelper.setReferrers(ReferrerStore.referrer, ReferrerStore.metaReferrer);
            ReferrerStore.init(applicationContext);
            if (ReferrerStore.buFlag == -1 || ReferrerStore.referrer.length() <= 0) {
                if (str2.length() > 0) {
                    try {
                        String string3 = ReferrerStore.prefs(applicationContext).getString("fl_meta_campaign", "");
                        String str3 = string3 == null ? "" : string3;
                        if (str3.length() > 0) {
                            AnalyticsHolder.setProperty(applicationContext, "campaign", str3);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    new CampaignThread(new CampaignRunnable(applicationContext, 1)).start();
                }
                ReferrerClientHolder referrerClientHolder = new ReferrerClientHolder(applicationContext, 2);
                referrerClientHolder.startConnection(new ReferrerCallback(referrerClientHolder, ReferrerStore.config.getValue(), str2, applicationContext));
            } else {
                ReferrerConfig referrerConfig = ReferrerStore.config.getValue();
                ReferrerClientHolder referrerClientHolder2 = new ReferrerClientHolder(applicationContext, 2);
                referrerClientHolder2.startConnection(new ReferrerCallback(referrerClientHolder2, referrerConfig, str2, applicationContext));
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        ReferrerHelper.callback = new IntFactory(13);
        ArrayList arrayList = new ArrayList(list);
        String str4 = "-1";
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 64);
            Signature[] signatureArr = packageInfo.signatures;
            if (signatureArr != null && signatureArr.length > 0) {
                Signature appSignature = signatureArr[0];
                str4 = String.valueOf(appSignature.hashCode());
            }
        } catch (PackageManager.NameNotFoundException e4) {
            e4.printStackTrace();
        }
        arrayList.add(str4);
        // The engine and the screen reports start once a process: a splash created again keeps them, not doubling them.
        if (tracker == null) {
            DartExecutor dartExecutor = flutterHolder.dartExecutor;
            if (dartExecutor.isApplicationRunning) {
                Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
            } else {
                Trace.beginSection(TraceNames.cleanName("DartExecutor#executeDartEntrypoint"));
                try {
                    Objects.toString(flutterEntrypoint);
                    FlutterJNI flutterJNI = dartExecutor.flutterJNI;
                    String str5 = flutterEntrypoint.bundlePath;
                    AssetManager assetManager = dartExecutor.assetManager;
                    flutterJNI.runBundleAndSnapshotFromLibrary(str5, "initChannel", null, assetManager, arrayList);
                    dartExecutor.isApplicationRunning = true;
                } catch (Throwable th) {
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                Trace.endSection();
            }
            AnalyticsHolder.flutterHolder = flutterHolder;
            AnalyticsHolder.executor = taskExecutor;
            Tracker tracker2 = new Tracker(dartExecutor);
            AnalyticsHolder.tracker = tracker2;
            application.registerActivityLifecycleCallbacks(new LifecycleCallbacks(tracker2));
        }
        DartExecutor dartExecutor2 = null;
        FlutterHolder flutterHolder2 = AnalyticsHolder.flutterHolder;
        if (flutterHolder2 != null) {
            dartExecutor2 = flutterHolder2.dartExecutor;
        }
        if (dartExecutor2 != null) {
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeAppGlobalApi.isHadAd", DefaultCodec.getCodec(), null).setMessageHandler(new ErrorReporter(11));
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeAppGlobalApi.loadAd", DefaultCodec.getCodec(), null).setMessageHandler(new ErrorReporter(12));
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeAppGlobalApi.setData", DefaultCodec.getCodec(), null).setMessageHandler(new ErrorReporter(13));
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeAppGlobalApi.loadConfig", DefaultCodec.getCodec(), null).setMessageHandler(new ErrorReporter(14));
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeAppGlobalApi.showOHCd", DefaultCodec.getCodec(), null).setMessageHandler(new ErrorReporter(15));
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeAppGlobalApi.sendEvent", DefaultCodec.getCodec(), null).setMessageHandler(new ErrorReporter(16));
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeSplashApi.showAd", AppApiHolder.codec.getValue(), null).setMessageHandler(new ErrorReporter(19));
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeSplashApi.showFrag", AppApiHolder.codec.getValue(), null).setMessageHandler(new ErrorReporter(20));
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeSplashApi.goToNextPage", AppApiHolder.codec.getValue(), null).setMessageHandler(new ErrorReporter(21));
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeSplashApi.isShowGuideLan", AppApiHolder.codec.getValue(), null).setMessageHandler(new ErrorReporter(22));
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeGuideLanApi.showCardAd", ActivityHolder.codec.getValue(), null).setMessageHandler(new ErrorReporter(17));
            new BasicMessageChannel(dartExecutor2, "dev.flutter.pigeon.NativeGuideLanApi.hideCardViewWhenFailed", ActivityHolder.codec.getValue(), null).setMessageHandler(new ErrorReporter(18));
        }
        Tracker tracker3 = AnalyticsHolder.tracker;
        if (tracker3 != null) {
            tracker3.onActivityCreated("DummyActivity", bundle != null, new IntFactory(8));
        }
        ConsentManager consentManager = ConsentManager.getInstance();
        AppDataHelper consentLogger = AppDataHelper.getInstance();
        Context context2 = getApplicationContext();
        consentManager.logger = consentLogger;
        try {
            AppDataHelper.getInstance();
            AppDataHelper.logMessage("ConsentManager init...");
            zzj zzb = zza.zza(context2).zzb();
            consentManager.consentInformation = zzb;
            zzb.requestConsentInfoUpdate(this, new ConsentFormListener(), new ConsentCallback(27, consentManager, context2, false), new ConsentErrorListener(context2));
        } catch (Throwable th3) {
            AppDataHelper.getInstance();
            AppDataHelper.logException(th3);
            th3.getMessage();
            AppDataHelper.flush();
        }
        AppApiHolder.activity = this;
        LifecycleCoroutineScope scope = FragmentScopes.lifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineUtils.launch(scope, CoroutineDispatchers.IO, new AdFlowLambda(1, null, this), 2);
        int pid = android.os.Process.myPid();
        LogAppender.appendIntAndLog("IW4bcl1hNWVLUHtEPQ==", "RJNX8A7W", new StringBuilder(), pid, TAG);
        BitmapUtils.initialized = true;
        String serverUrl = StringDecoder.decode("", "");
        int versionCode = DimensionUtils.getVersionCode(this);
        boolean testMode = getResources().getInteger(R.integer.build_time) <= 1;
        Context appContext = getApplicationContext();
        BitmapUtils.testMode = testMode;
        if (testMode) {
            Toast.makeText(this, "Test Ads Version", Toast.LENGTH_SHORT).show();
        }
        if (BitmapUtils.application == null && BitmapUtils.testMode) {
            Logger2.warn("Please call initData(Application)/initData(Application, FetchCallback) in your App class");
            return;
        }
        try {
            if (!PreferenceHelper.prefs(appContext).contains("server_url")) {
                DownloadManagerFactory.initialize(appContext);
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        BitmapUtils.versionCode = versionCode;
        if (!serverUrl.equals("")) {
            PreferenceHelper.prefs(appContext).edit().putString("server_url", serverUrl).apply();
        }
        PreferenceHelper.prefs(appContext).edit().putInt("request_version", 2).apply();
        PreferenceHelper.prefs(appContext).edit().putString("extends_request_data", null).apply();
        int versionChanged;
        try {
            int storedVersionCode = PreferenceHelper.prefs(appContext).getInt("app_version_code", 0);
            int currentVersionCode = BitmapUtils.versionCode;
            if (storedVersionCode != currentVersionCode) {
                PreferenceHelper.prefs(appContext).edit().putInt("app_version_code", currentVersionCode).apply();
                versionChanged = 1;
            } else {
                versionChanged = 0;
            }
        } catch (Throwable th4) {
            th4.printStackTrace();
            versionChanged = 0;
        }
        try {
            long currentTimeMillis = System.currentTimeMillis();
            long lastPostTime = PreferenceHelper.prefs(appContext).getLong("last_post_time", 0L);
            long overdueMillis = currentTimeMillis - (PreferenceHelper.prefs(appContext).getInt("update_interval", 5) * 86400000L + lastPostTime);
            if (overdueMillis > 0L || testMode || versionChanged != 0) {
                Intent updateIntent = new Intent(appContext, UpdateService.class);
                appContext.startService(updateIntent);
            }
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        if (appContext.getResources().getInteger(R.integer.build_time) != 0) {
            int laterCount = PreferenceHelper.prefs(this).getInt("update_later_count", 0);
            updateCheck:
            {
                if (laterCount == 0 || laterCount == 6) {
                    String updateJson = PreferenceHelper.prefs(this).getString("updateinfoCode", "");
                    if (updateJson != null && !updateJson.equals("")) {
                        try {
                            JSONObject jSONObject = new JSONObject(updateJson);
                            if (Build.VERSION.SDK_INT < 30) {
                                String packageName = jSONObject.getString("package");
                                PackageInfo updateInfo = null;
                                try {
                                    updateInfo = getPackageManager().getPackageInfo(packageName, 8192);
                                } catch (Throwable th6) {
                                    // package not installed
                                }
                                if (updateInfo != null) {
                                    break updateCheck;
                                }
                                Log.e("AppUtils", "No:" + packageName);
                            }
                            int updateType = jSONObject.getInt("type");
                            if (updateType == 1 || updateType == 3) {
                                int updateVersion = jSONObject.getInt("update_ver");
                                if (updateVersion > PreferenceHelper.prefs(this).getInt("update_version", 0)) {
                                    PreferenceHelper.showUpdateDialog(this, jSONObject.optString("url_market"), jSONObject.optString("title"), jSONObject.optString("info"), updateVersion);
                                }
                            }
                        } catch (Throwable th5) {
                            AppDataHelper.getInstance();
                            AppDataHelper.logException(th5);
                        }
                    }
                } else if (laterCount < 7) {
                    PreferenceHelper.prefs(this).edit().putInt("update_later_count", laterCount + 1).apply();
                }
            }
            DeviceHelper.INSTANCE.init(this, null);
            int currentVersion = DimensionUtils.getVersionCode(this);
            AdStateHolder stateHolder = AdStateHolder.INSTANCE;
            StateValue versionValue = (StateValue) PreferenceKeys.versionKey.getValue();
            LifecycleCoroutineScope scope2 = FragmentScopes.lifecycleScope(this);
            MultiCaseSuspendLambda versionLambda = new MultiCaseSuspendLambda(currentVersion, null, this);
            AdStateHolder.observe(versionValue, scope2, versionLambda);
            InitState d = new InitState();
            AdStateHolder.collect(stateHolder, (StateValue) PreferenceKeys.initStateKey.getValue(), new MultiCaseSuspendLambda(d, currentVersion, null));
            if (!AppUtils.isFirstInstall() || AppUtils.isReturningUser()) {
                LazyValue openCountKey = PreferenceKeys.openCountKey;
                int c2 = AdStateHolder.getInt((StateValue) openCountKey.getValue(), 0);
                AdStateHolder.put((StateValue) openCountKey.getValue(), c2 + 1);
            }
            LazyValue lazyValue2 = PreferenceKeys.deviceIdKey;
            if (TextUtils.isEmpty(AdStateHolder.getString((StateValue) lazyValue2.getValue(), null))) {
                UUID uuid = UUID.randomUUID();
                AdStateHolder.put((StateValue) lazyValue2.getValue(), uuid.toString());
            }
            String versionName = DimensionUtils.getVersionName(this);
            String str7 = Build.VERSION.RELEASE;
            String str8 = Build.MODEL;
            String displayName = TimeZone.getDefault().getDisplayName(false, 0);
            long freeSpace = TimeUtils.toMegabytes(AppUtils.getFreeSpace(this));
            String deviceId = AdStateHolder.getString((StateValue) lazyValue2.getValue(), null);
            long currentTimeMillis3 = System.currentTimeMillis();
            StringBuilder infoBuilder = StringBuilderFactory.of("AppVer:", versionName, ",OS:", str7, ",Model:");
            LogAppender.appendAll(str8, ",TimeZone:", displayName, ",Space:", infoBuilder);
            Logger3.debug(TAG, infoBuilder.append(freeSpace).append(",ID:").append(deviceId).append(",time:").append(currentTimeMillis3).toString());
            if (AppUtils.isFirstInstall()) {
                Logger3.debug(TAG, StringDecoder.decode("", ""));
            }
            if (!NetworkUtils.isConnected(this)) {
                View fontTextView = this.networkView;
                if (fontTextView != null && fontTextView.getVisibility() != View.VISIBLE) {
                    fontTextView.setVisibility(View.VISIBLE);
                }
            }
            Analytics.logEvent(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Analytics.logRawEvent(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (AppUtils.isFirstInstall() && launchCount == 1) {
                Analytics.logEvent(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                CoroutineUtils.launch(FragmentScopes.lifecycleScope(this), null, new AdFlowLambda(2, null, this), 3);
            } else {
                this.getStartClicked = true;
            }
            AdStateHolder.collect(stateHolder, (StateValue) PreferenceKeys.configKey.getValue(), new ConfigFlowLambda(12, null, this));
            ActivityDummyBinding activityDummyBinding2 = this.binding;
            if (activityDummyBinding2 == null) {
                ObjectUtils.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            activityDummyBinding2.tvPolicy.setOnClickListener(this);
            ActivityDummyBinding activityDummyBinding3 = this.binding;
            if (activityDummyBinding3 == null) {
                ObjectUtils.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            activityDummyBinding3.tvTermsUse.setOnClickListener(this);
            ActivityDummyBinding activityDummyBinding4 = this.binding;
            if (activityDummyBinding4 == null) {
                ObjectUtils.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            activityDummyBinding4.tvGetStart.setOnClickListener(this);
            if (!ValueChecker.isSet(AdStateHolder.get((StateValue) PreferenceKeys.bucketFlagKey.getValue()))) {
                int c3 = AdStateHolder.getInt((StateValue) PreferenceKeys.bucketCountKey.getValue(), 0);
                if (c3 > 0) {
                    if (c3 <= 2) {
                        Analytics.logEvent(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } else if (3 <= c3 && c3 < 6) {
                        Analytics.logEvent(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } else if (6 <= c3 && c3 < 10) {
                        Analytics.logEvent(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } else {
                        Analytics.logEvent(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                }
            }
            return;
        }
        Logger2.error("Please set build_time in app build.gradle.");
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.windowFocused = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Tracker tracker = AnalyticsHolder.tracker;
        if (tracker != null) {
            tracker.onActivityResumed("DummyActivity", new IntFactory(8));
        }
        boolean mNeedFinishSelf = this.needFinishSelf;
        AdStateHolder holder = AdStateHolder.INSTANCE;
        boolean wasShown = holder.isShowingAd();
        StringBuilder sb = new StringBuilder();
        LogFormatter.appendDecoded("Gm4CZUt1XGVtLBUgD2FHUyFvJEErIAgg", "zpa0eqy5", sb, mNeedFinishSelf);
        LogFormatter.appendDecodedAndLog("WSAHcENTMG9BZVdpHVBDb2k9IA==", "1EXzNNPD", sb, wasShown, this.tag);
        if (this.needFinishSelf || holder.isShowingAd()) {
            startNextScreen();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(StringDecoder.decode("", ""), this.needFinishSelf);
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        this.windowFocused = z;
        if (this.focusDelayDevice && this.getStartClicked && z) {
            AdController controller = AdManagerHolder.controller;
            boolean adReady = controller.isAdReady();
            String TAG = this.tag;
            if (adReady) {
                Bundle bundle = new Bundle();
                int openCount = AdStateHolder.intValue(AdStateHolder.INSTANCE, (StateValue) PreferenceKeys.openCountKey.getValue());
                StateValue launchCountKey = PreferenceKeys.launchCountKey();
                boolean z2 = false;
                int c2 = AdStateHolder.getInt(launchCountKey, 0);
                if (AppUtils.isReturningUser() && openCount == 1 || c2 <= 1 || c2 == 2 || c2 == 5 || c2 == 8 || c2 == 11) {
                    z2 = true;
                }
                StringBuilder sb = new StringBuilder();
                LogFormatter.appendDecoded("HHMDaFd3YXIiIAgg", "EgUvL5jo", sb, z2);
                LogAppender.appendIntAndLog("WSBrLR4tZD4TbwllAFRYbSxzQi0g", "vPr16b6U", sb, c2, TAG);
                if (z2) {
                    if (AppUtils.isReturningUser()) {
                        bundle.putString(StringDecoder.decode("", ""), openCount + StringDecoder.decode("", ""));
                    } else {
                        bundle.putString(StringDecoder.decode("", ""), c2 + StringDecoder.decode("", ""));
                    }
                    showAdWithBundle(bundle);
                    return;
                }
                this.needFinishSelf = true;
                controller.showAd(this);
                return;
            }
            if (this.canProceed) {
                Logger3.debug(TAG, StringDecoder.decode("", ""));
                startNextScreen();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppApiHolder.activity = null;
    }

    public final void checkAdAndProceed() {
        boolean isFocused = this.windowFocused;
        StringBuilder sb = new StringBuilder();
        boolean needsFocus = this.focusDelayDevice;
        LogFormatter.appendDecoded("Em8Sb31lPHRjYR5lQiBSaCxjCUYGYzdzZj0g", "D1NGFJkz", sb, needsFocus);
        LogFormatter.appendDecodedAndLog("eiBcYT5GN2MecxI9IA==", "P4V4MXO9", sb, isFocused, this.tag);
        this.adChecked = true;
        if (this.getStartClicked) {
            Job job = this.adJob;
            if (job != null) {
                job.cancel(null);
            }
            long l2 = SystemClock.elapsedRealtime();
            if (l2 - this.createTime < this.minSplashTime) {
                CoroutineUtils.launch(FragmentScopes.lifecycleScope(this), null, new AdTimeoutLambda(this, l2, null), 3);
                return;
            }
            this.canProceed = true;
            if (!this.focusDelayDevice || this.windowFocused) {
                startNextScreen();
            }
        }
    }

    @Override
    public void onClick(View view) {
        Integer num = view == null ? null : Integer.valueOf(view.getId());
        int i = R.id.tv_policy;
        if (num != null && num.intValue() == i) {
            Intent intent = new Intent(this, PolicyActivity.class);
            String url = AppConfig.getPolicyUrl();
            if (!StringUtils2.startsWith(url, StringDecoder.decode("", ""), false)) {
                url = StringUtils2.replace(url, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            intent.putExtra(StringDecoder.decode("", ""), url);
            intent.putExtra(StringDecoder.decode("", ""), -16777216);
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), getString(R.string.setting_privacypolicy_title));
            startActivity(intent);
            return;
        }
        int i3 = R.id.tv_terms_use;
        if (num != null && num.intValue() == i3) {
            Intent intent2 = new Intent(this, PolicyActivity.class);
            String termsUrl = LogFormatter.decodeAndJoin("SmUrYVpseWxcdhxjAWxdYS5lTGYMZSZiKmMIQDdtFWkZLiVvXiY0b19pGnk9", "lPMoKcPt", AppConfig.getPolicyUrl(), LogAppender.encodeParam(AppConfig.getLanguageCode()));
            if (!StringUtils2.startsWith(termsUrl, StringDecoder.decode("", ""), false)) {
                termsUrl = StringUtils2.replace(termsUrl, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            intent2.putExtra(StringDecoder.decode("", ""), termsUrl);
            intent2.putExtra(StringDecoder.decode("", ""), -16777216);
            intent2.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            intent2.putExtra(StringDecoder.decode("", ""), getString(R.string.setting_terms_of_use_title));
            startActivity(intent2);
            return;
        }
        int i5 = R.id.tv_get_start;
        if (num != null && num.intValue() == i5) {
            this.getStartClicked = true;
            ActivityDummyBinding activityDummyBinding = this.binding;
            if (activityDummyBinding == null) {
                ObjectUtils.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            activityDummyBinding.layoutGetStart.setVisibility(View.GONE);
            ActivityDummyBinding activityDummyBinding1 = this.binding;
            if (activityDummyBinding1 == null) {
                ObjectUtils.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            activityDummyBinding1.lottieView.setVisibility(View.VISIBLE);
            AdController controller = AdManagerHolder.controller;
            if (controller.isAdReady()) {
                this.needFinishSelf = true;
                controller.showAd(this);
            } else if (this.adChecked) {
                String TAG = this.tag;
                Logger3.debug(TAG, StringDecoder.decode("", ""));
                startNextScreen();
            } else {
                this.adJob = CoroutineUtils.launch(FragmentScopes.lifecycleScope(this), null, new AdFlowLambda(0, null, this), 3);
            }
        }
    }

    public final void startNextScreen() {
        if (!isFinishing()) {
            Intent intent = new Intent();
            if (!AdStateHolder.booleanValue(AdStateHolder.INSTANCE, (StateValue) PreferenceKeys.languageSelectedKey.getValue())) {
                intent.setClass(this, SelectLanguageActivity.class);
            } else {
                intent.setClass(this, MainActivity.class);
            }
            Intent startIntent = getIntent();
            if (startIntent != null && startIntent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                intent.putExtra(StringDecoder.decode("", ""), true);
                intent.putExtra(StringDecoder.decode("", ""), startIntent.getStringArrayListExtra(StringDecoder.decode("", "")));
                intent.putExtra(StringDecoder.decode("", ""), startIntent.getBooleanExtra(StringDecoder.decode("", ""), false));
                intent.putExtra(StringDecoder.decode("", ""), startIntent.getStringExtra(StringDecoder.decode("", "")));
                intent.putExtra(StringDecoder.decode("", ""), startIntent.getStringExtra(StringDecoder.decode("", "")));
                intent.putExtra(StringDecoder.decode("", ""), startIntent.getIntExtra(StringDecoder.decode("", ""), 0));
            } else if (ActivityFlags.clearTop) {
                intent.setFlags(67108864);
                ActivityFlags.clearTop = false;
            }
            intent.putExtra(StringDecoder.decode("", ""), true);
            intent.putExtra(StringDecoder.decode("", ""), this.externalLaunch);
            startActivity(intent);
            finish();
        }
    }

    public final void showAdWithBundle(Bundle bundle) {
        getSupportFragmentManager().setFragmentResultListener(StringDecoder.decode("", ""), this, new FragmentResultCallback(this, 16));
        bundle.putBoolean(StringDecoder.decode("", ""), true);
        FragmentNavigatorPagesKt.showProPage(FragmentNavigator.INSTANCE, this, bundle);
    }
}

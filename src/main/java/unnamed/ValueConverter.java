package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.components.ComponentRegistrar;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import photoframe.lovecollage.truelove.loveframes.R;

public class ValueConverter implements ValueMapper, FileCacheStore, FileEncoder, ErrorHandler, CueParserFactory, ByteArrayCopier, ResultSource, InstanceFactory, SignatureSource, ModuleKey, RegistrarProcessor, ParamResolver {


    public static final ValueConverter RAW = new ValueConverter(1);
    public static final ValueConverter STRING_VALUE = new ValueConverter(2);
    public static final ValueConverter STRING_VALUE_3 = new ValueConverter(3);
    public static final ValueConverter STRING_VALUE_4 = new ValueConverter(4);
    public static final ValueConverter FLOAT = new ValueConverter(5);
    /**
     * FLOAT and FLOAT_ALT share kind 5, so apply treats them the same way.
     */
    public static final ValueConverter FLOAT_ALT = new ValueConverter(5);
    public static final ValueConverter STRING_VALUE_6 = new ValueConverter(6);
    public static final ValueConverter STRING_VALUE_7 = new ValueConverter(7);
    public static final ValueConverter BOOLEAN = new ValueConverter(9);
    public static final ValueConverter FLOAT_VALUE = new ValueConverter(10);
    public static final ValueConverter STRING_VALUE_11 = new ValueConverter(11);
    public static final ValueConverter STRING_VALUE_12 = new ValueConverter(12);
    public final int kind;

    /**
     * A converter built from a token always gets kind 13, which apply handles in its default
     * branch.
     */
    public ValueConverter(ConfigToken token) {
        this.kind = 13;
    }

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean encode(Object obj, File file, LoadOptions options) {
        // The object must be a ByteBuffer, or the cast throws before the try. Only an IOException
        // from the write is turned into false.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            BufferFiles.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public void prepare(DigestableKey key, EventBuilder builder) {

    }

    // "device" joins a fixed set of device fields; keys separated by '|' are looked up one by one.
    public String queryParam(String str) {

        try {
            if ("device".equals(str)) {

                ArrayList arrayList = new ArrayList();
                Application host = AnalyticsHolder.app;
                if (host != null) {
                    boolean booleanValue = true;

                    arrayList.add(AnalyticsHolder.settings != null ? Boolean.valueOf(FeatureFlags.isActive()).toString() : "false");
                    arrayList.add(String.valueOf(LanguageUtils.getLevel()));

                    try {
                        Object systemService = host.getSystemService("phone");
                        int simState = ((TelephonyManager) systemService).getSimState();
                        // SIM states 0, 1 and 6 count as no usable SIM; any other state leaves the
                        // flag true. A failing lookup, such as a missing service or a failed cast,
                        // also reports false.
                        if (simState == 1 || simState == 0 || simState == 6) {
                            booleanValue = false;
                        }
                    } catch (Exception e2) {

                        booleanValue = false;
                        e2.printStackTrace();
                    }

                    arrayList.add(String.valueOf(booleanValue));


                    arrayList.add("0");
                    LinkedHashMap cache = LanguageUtils.cache;
                    arrayList.add(String.valueOf(host.getResources().getInteger(R.integer.flutter_need_build_time)));
                    SessionStore store = SessionInfo.store;
                    arrayList.add(String.valueOf(SessionInfo.getCount()));
                    String language = LanguageUtils.getLanguage(host);
                    // An empty language is sent as "-1" so that the field is never blank and the
                    // positions after it stay readable.
                    if (language.length() == 0) {
                        language = "-1";
                    }
                    arrayList.add(language);
                    String countryCode;
                    if (AnalyticsHolder.settings != null) {
                        countryCode = PreferenceHelper.getString("ad_country_code", "");
                    } else {

                        countryCode = null;
                    }
                    String country = LanguageUtils.resolveCountry(host, countryCode);
                    arrayList.add(country.length() == 0 ? "-1" : country);


                    // Only reports whether a token is present, as "1" or "0", and never sends the
                    // token itself.
                    arrayList.add(SessionInfo.token.length() > 0 ? "1" : "0");
                    arrayList.add("0");
                }

                // Fields are joined with '|' in a fixed order, so a reader that splits on '|'
                // depends on their positions; adding, removing or reordering an entry shifts every
                // field after it. With no Application set the list stays empty and the result is
                // an empty string.
                return CollectionHelpers.joinToString(arrayList, "|", null, null, null, 62);
            } else if ("info_v1".equals(str)) {
                return LanguageUtils.getInfo();
            } else if (StringUtils.contains(str, "|", false)) {
                // Each '|'-separated key is looked up on its own, and the answers come back in the
                // same order, joined by '|'.
                Iterable<String> split = StringUtils.split(str, new String[]{"|"}, 0, 6);

                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOf(split, 10));

                for (String str2 : split) {
                    Tracker tracker = AnalyticsHolder.tracker;
                    String value;

                    if (AnalyticsHolder.settings != null) {
                        value = PreferenceHelper.getString(str2, "");
                    } else {
                        value = null;
                    }

                    // A missing or empty preference becomes "E". This keeps one slot per key, so
                    // the result has as many fields as the request.
                    if (value == null || value.length() == 0) {
                        value = "E";
                    }


                    arrayList2.add(value);
                }
                return CollectionHelpers.joinToString(arrayList2, "|", null, null, null, 62);
            } else {
                Tracker tracker = AnalyticsHolder.tracker;
                String value = null;
                if (AnalyticsHolder.settings != null) {
                    value = PreferenceHelper.getString(str, "");
                }
                // A single key follows the same rule: no settings, or an empty value, gives "E"
                // rather than an empty string.
                if (value == null || value.length() == 0) {
                    return "E";
                }
                return value;
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            return "";
        }
    }

    // Kind 1 passes the body through, 9 and 10 parse its text, all other kinds return the text.
    @Override
    public Object apply(Object obj) {
        // Kinds 9 and 10 parse the body text. Boolean.valueOf gives false for any text other than
        // "true", case ignored, while Float.valueOf throws on text that is not a number. Kind 1
        // hands back the body itself and leaves it unread.
        switch (this.kind) {
            case 1:
                return (BodyContent) obj;
            case 9:
                return Boolean.valueOf(((BodyContent) obj).string());
            case 10:
                return Float.valueOf(((BodyContent) obj).string());
            default:
                return ((BodyContent) obj).string();
        }
    }


    @Override
    public CueParser createDecoder(SizeSpec spec) {
        String mimeType = spec.mimeType;
        List<byte[]> list = spec.initData;


        if (mimeType != null) {
            // Each MIME type here also needs matching entries in getCueReplacementBehavior and
            // supportsMimeType, or the three will disagree about what is supported.
            switch (mimeType) {
                case "application/dvbsubs":
                    return new ConfigBuilder(list);
                case "application/pgs":
                    return new PgsCueReader(9);
                case "application/x-mp4-vtt":
                    return new ObjectHolder(21);
                case "text/vtt":
                    return new VttCueReader(17);
                case "application/x-quicktime-tx3g":
                    return new Tx3gCueReader(list);
                case "text/x-ssa":
                    return new SsaCueReader(list);
                case "application/x-subrip":
                    return new SubripCueReader();
                case "application/ttml+xml":
                    return new TtmlCueReader();
            }
        }
        // Both an unknown and a null MIME type are reported and give a null decoder.
        Logger2.report(LogFormatter.concat("Unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public int getCueReplacementBehavior(SizeSpec spec) {
        String mimeType = spec.mimeType;

        if (mimeType != null) {

            switch (mimeType) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    // Types returning 2 differ in their cue replacement from those returning 1; an
                    // unsupported or null type returns 0 after being reported.
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;

            }

        }
        Logger2.report(LogFormatter.concat("Unsupported MIME type: ", mimeType));
        return 0;
    }

    @Override
    public File resolveFile(DigestableKey key) {
        return null;
    }

    // Completes at once without a result.
    @Override
    public void writeTo(Object obj, ResultCallback callback) {
        callback.onResult(null);
    }

    @Override
    public byte[] copyFrom(byte[] data, int offset, int length) {
        // Throws if offset or length reach outside data. A length of 0 gives an empty array.
        byte[] ret = new byte[length];
        System.arraycopy(data, offset, ret, 0, length);
        return ret;
    }

    @Override
    public boolean supportsMimeType(SizeSpec spec) {
        String str = spec.mimeType;
        // Objects.equals lets a null MIME type simply return false instead of throwing.
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    public void handleConsent(String str) {
        Context context = AnalyticsHolder.app;
        if (context != null && AnalyticsHolder.settings != null) {

            EventHistory logger = Analytics.freeClickCache;
            Activity activity = HostApp.currentActivity;
            String str2 = null;
            if (activity != null) {
                str2 = activity.getClass().getSimpleName();
            }
            StringBuilder builder = new StringBuilder();
            BuilderUtils.appendDecoded("M2wldExlQyAhb1RkJmQUdDBwNiByIA==", "Iab0kGbL", str, builder);
            Analytics.logAdEvent(builder.append(StringDecoder.decode("WSAxY0wgDCA=", "Rca6fST9")).append((Object) str2).toString());


            // Only the two known placement keys lead to a consent action; the event is still
            // logged for every other key. When consent is enabled the entry placement starts a
            // coroutine, and otherwise it needs a current activity.
            if (str.equals(AdPlacements.ENTRY.key())) {
                if (ConsentConfig.INSTANCE.isEnabled()) {
                    ConsentRequestBlock block = new ConsentRequestBlock(str, null, 0);
                    CoroutineUtils.launch(AppScope.INSTANCE, null, block, 3);
                    return;
                }
                Activity current = HostApp.currentActivity;
                if (current != null) {
                    DeviceHelper.INSTANCE.execute(context.getApplicationContext(), new AdapterFactory(current, 15));
                    return;
                }
            } else if (str.equals(AdManager2.ENTRY.key())) {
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

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 asks PackageManager for the package's signatures. An unknown package throws
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public void logFirebaseEvent(String str) {
        Context context = AnalyticsHolder.app;
        if (context != null) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                Tracker tracker = AnalyticsHolder.tracker;
                if (!AnalyticsHolder.interceptEvent(context, jSONObject)) {
                    Bundle bundle = new Bundle();
                    Object obj = "";
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        Object opt = jSONObject.opt(next);
                        if (opt != null) {
                            // A string under "e_n" is the event name and is kept out of the
                            // bundle. Values of any other type than String, Integer, Long, Double
                            // or Boolean are dropped.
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
                    // Nothing is logged without a non-empty event name, or when interceptEvent has
                    // already taken the event. Bad JSON is caught and only printed.
                    if (((CharSequence) obj).length() > 0) {
                        FirebaseAnalytics.getInstance(context).b(bundle, (String) obj);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static StoreHandle createService(StorageSource source, ValueSupplier supplier) {
        DispatcherHandle dispatcher = DispatcherDefaults.DEFAULT;
        TaskScope scope = StringDecoder.createScope(CoroutineDispatchers.background.plus(NetworkUtils.newJob()));
        return new StoreHandle(new StoreHandle(new Updater(new FallbackHandler(ConfigToken.DEFAULT, new SupplierAdapter(0, supplier)), NetworkUtils.listOf(new MultiCaseSuspendLambda(EmptyItems.INSTANCE, null, 11)), source, scope)));
    }

    @Override
    public Object create(DependencyContainer container) {
        return NetworkUtils.wrap((Executor) container.resolve(new QualifiedKey(BackgroundTag.class, Executor.class)));
    }

    public List wrapComponents(ComponentRegistrar registrar) {
        ArrayList arrayList = new ArrayList();

        List<ComponentSpec> list = (List<ComponentSpec>) registrar.getComponents();



        for (ComponentSpec component : list) {
            String str = component.name;
            // Only named components are rebuilt, wrapping their factory with the name. Unnamed
            // ones are added unchanged, and their order is kept.
            if (str != null) {
                NamedFactory factory = new NamedFactory(5, str, component);
                component = new ComponentSpec(str, component.interfaces, component.dependencies, component.instantiation, component.type, factory, component.events);
            }
            arrayList.add(component);
        }

        return arrayList;


    }

    public static byte[] bundleToBytes(CatalogRegistry bundleList, long value) {
        Logger2 converter = new Logger2(25);
        ArrayList arrayList = new ArrayList(bundleList.size());
        int size = bundleList.size();

        for (int i = 0; i < size; i++) {


            arrayList.add((Bundle) converter.apply(bundleList.get(i)));
        }
        Bundle bundle = new Bundle();
        // Keys "c" and "d" must match those the reader of these bytes expects.
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", value);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        // Parcel.marshall bytes are only meant to be read back by unmarshalling on the same
        // platform. They are not a stable storage format. The Parcel is recycled once the array is
        // taken.
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }
}

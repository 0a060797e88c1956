/*
 * Holds one class whose int kind, fixed at construction, picks its behaviour where a method has
 * more than one, and which also carries several single-purpose hooks. Those hooks are a
 * response-body converter, a ByteBuffer-to-file encoder, a subtitle decoder factory keyed by MIME
 * type, an array copier, a signature lookup, an executor factory, a component rewriter, a bundle
 * marshaller and a store builder. The only state is the final kind. Instances are stateless, so no
 * call order is needed, and the preset static instances just fix kinds.
 */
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

/**
 * Moved out of ValueConverter.java unchanged (core2): the members of the R8-merged class that no caller in the tree
 * calls or creates. Reached callers use only: new ValueConverter(14) (AnalyticsEventLogger), INSTANCE with the Flutter
 * NativeAppGlobalApi handlers loadAd/loadConfig/sendEvent (ErrorReporter kinds 12/14/16: handleConsent, queryParam,
 * logFirebaseEvent). What moved: the Retrofit body converters
 * (RAW..STRING_VALUE_12, apply), Glide's ByteBuffer encoder and disk-cache key hooks, Media3's subtitle decoder factory,
 * a byte-array copier, the signature lookup of a signature source nobody asks, Firebase's component wrapper and
 * executor factory, and a bundle marshaller: their interfaces and helpers are declared nowhere. Kept here, in
 * not-built.txt, as the record of those members. createService (a DataStore built on its internals) followed once
 * core1 parked its only caller, AdjustSeekBarListener.get(). The nested class repeats the field and int constructor
 * they use as the class declares them.
 */
final class ValueConverterVendored {
    // The members as they were declared in ValueConverter.
    static final class /* as declared there */ ValueConverter implements ValueMapper, FileCacheStore, FileEncoder, ErrorHandler, CueParserFactory, ByteArrayCopier, ResultSource, InstanceFactory, SignatureSource, ModuleKey, RegistrarProcessor, ParamResolver {
    /**
     * Of the methods here only apply reads kind. The others behave the same for every instance.
     */
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    /**
     * Only kinds 1, 9 and 10 have their own branch in apply, and every other preset returns the
     * body text. For a body "1.5", FLOAT (kind 5) yields the String "1.5", while FLOAT_VALUE (kind
     * 10) yields the Float 1.5.
     */
    public static final ValueConverter RAW = new ValueConverter(1);
    public static final ValueConverter STRING_VALUE = new ValueConverter(2);
    public static final ValueConverter STRING_VALUE_3 = new ValueConverter(3);
    public static final ValueConverter STRING_VALUE_4 = new ValueConverter(4);
    public static final ValueConverter FLOAT = new ValueConverter(5);
    public static final ValueConverter FLOAT_ALT = new ValueConverter(5);
    public static final ValueConverter STRING_VALUE_6 = new ValueConverter(6);
    public static final ValueConverter STRING_VALUE_7 = new ValueConverter(7);
    public static final ValueConverter BOOLEAN = new ValueConverter(9);
    public static final ValueConverter FLOAT_VALUE = new ValueConverter(10);
    public static final ValueConverter STRING_VALUE_11 = new ValueConverter(11);
    public static final ValueConverter STRING_VALUE_12 = new ValueConverter(12);
    /**
     * The token is not read. This constructor always yields kind 13, which apply treats as plain
     * text.
     */
    public ValueConverter(ConfigToken token) {
        this.kind = 13;
    }

    @Override
    public boolean encode(Object obj, File file, LoadOptions options) {
        // The cast sits outside the try, so a non-ByteBuffer argument throws ClassCastException
        // instead of returning false.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            BufferFiles.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            // A write failure is swallowed into a false result. It is logged only when the tag is
            // loggable at level 3 (Log.DEBUG).
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            return false;
        }
    }

    @Override
    public void prepare(DigestableKey key, EventBuilder builder) {

    }

    // Kind 1 passes the body through, 9 and 10 parse its text, all other kinds return the text.
    @Override
    public Object apply(Object obj) {
        // For kind 9, Boolean.valueOf gives true only for "true" in any case and false for any
        // other text. For kind 10, Float.valueOf throws NumberFormatException on text that is not
        // a number.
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


        // A null MIME type skips the switch and falls through to the report. The init data list
        // goes only to the dvbsubs, tx3g and ssa decoders.
        if (mimeType != null) {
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
        // Unknown or null types are reported and yield null, so callers must check
        // supportsMimeType first or handle null.
        Logger2.report(LogFormatter.concat("Unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public int getCueReplacementBehavior(SizeSpec spec) {
        String mimeType = spec.mimeType;

        // This switch lists the same eight types as createDecoder and supportsMimeType, and the
        // three must be changed together. Here, vtt, ssa, subrip and ttml return 1, the other four
        // return 2, and anything else returns 0.
        if (mimeType != null) {

            switch (mimeType) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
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
        // A negative length throws NegativeArraySizeException. If offset plus length runs past
        // data, arraycopy throws IndexOutOfBoundsException.
        byte[] ret = new byte[length];
        System.arraycopy(data, offset, ret, 0, length);
        return ret;
    }

    @Override
    public boolean supportsMimeType(SizeSpec spec) {
        String str = spec.mimeType;
        // Objects.equals makes a null MIME type simply unsupported rather than a
        // NullPointerException.
        return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // The flag 64 is PackageManager.GET_SIGNATURES. An unknown package name throws
        // NameNotFoundException to the caller.
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    @Override
    public Object create(DependencyContainer container) {
        // Looks up the Executor qualified by BackgroundTag in the container and hands it to
        // NetworkUtils.wrap.
        return NetworkUtils.wrap((Executor) container.resolve(new QualifiedKey(BackgroundTag.class, Executor.class)));
    }

    public List wrapComponents(ComponentRegistrar registrar) {
        ArrayList arrayList = new ArrayList();

        List<ComponentSpec> list = (List<ComponentSpec>) registrar.getComponents();



        // Order is kept. A component with a null name is added unchanged, and a named one is
        // rebuilt with the same fields but a NamedFactory (kind 5, the name and the original
        // component) as its factory.
        for (ComponentSpec component : list) {
            String str = component.name;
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


            // Each entry is turned into a Bundle by a Logger2 of kind 25, in list order.
            arrayList.add((Bundle) converter.apply(bundleList.get(i)));
        }
        Bundle bundle = new Bundle();
        // The converted list goes under key "c" and the long under key "d", so a reader must use
        // the same keys.
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", value);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        // The bytes are marshalled before recycle, because the parcel may be reused once it goes
        // back to the pool.
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        return marshall;
    }


    public static StoreHandle createService(StorageSource source, ValueSupplier supplier) {
        DispatcherHandle dispatcher = DispatcherDefaults.DEFAULT;
        // The store's scope runs on the background dispatcher with a fresh job of its own.
        TaskScope scope = StringDecoder.createScope(CoroutineDispatchers.background.plus(NetworkUtils.newJob()));
        // The supplier is adapted and wrapped in a FallbackHandler with ConfigToken.DEFAULT. With
        // one initial step and the source and scope, that forms an Updater inside two StoreHandle
        // layers.
        return new StoreHandle(new StoreHandle(new Updater(new FallbackHandler(ConfigToken.DEFAULT, new SupplierAdapter(0, supplier)), NetworkUtils.listOf(new MultiCaseSuspendLambda(EmptyItems.INSTANCE, null, 11)), source, scope)));
    }
    }
}

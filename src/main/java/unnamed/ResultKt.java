/*
 * Static helpers covering ad-revenue reporting to analytics, hardware-acceleration gating from
 * remote lists, codec-string building, Vorbis header and comment parsing, coroutine cancellation
 * and resume plumbing, and logging. Most of them are standalone and share only static state such
 * as the prefs editor and the profile letters. The class is also a base decoder. Every typed
 * element method null-checks its descriptor and routes to the matching plain decode method. The
 * plain boolean, char, float, double and string methods throw unless a subclass overrides them,
 * while short, int, long and byte are abstract.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.xmlpull.v1.XmlPullParser;

public abstract class ResultKt implements Decoder, CompositeDecoder {
    public static int bufferSize = 8192;
    public static boolean hasCachedFlag = false;
    public static boolean initialized = false;
    public static final Object lock = new Object();
    public static int maxCacheSize = 50;
    public static int pollLimit = 10;
    public static int queueLimit = 10;
    public static Method reflectMethod = null;
    public static int retryLimit = 10;
    public static int sampleCount = 1;
    public static SettingsHolder cachedSettings = null;
    public static final SizedCache lruCache;
    /**
     * Indexed by profile space 0 to 3; index 0 adds no letter.
     */
    public static final String[] profileLetters;
    public static final byte[] zeroHeader;

    static {
        zeroHeader = new byte[]{(byte) 0, (byte) 0, (byte) 0, (byte) 1};
        profileLetters = new String[]{"", "A", "B", "C"};
        lruCache = new SizedCache(20, false);
    }

    /**
     * Keeps two float running totals of ad revenue in preferences. Each total is sent as an
     * analytics event once it reaches 0.01 and is then reset to zero; below that it is saved for
     * the next call. Example: a saved 0.004 plus 0.003 gives 0.007, which is stored, and a later
     * 0.005 makes 0.012, which is sent and reset.
     */
    public static void sendTroasRevenue(Context context, Bundle bundle) {
        // A null context fails here with NullPointerException.
        context.getClass();
        float currentRevenue = (float) bundle.getDouble("value");
        float lastRevenue = TaiChiPrefs.prefs(context).getFloat("taichiTroasCachePro", 0.0f);
        float newTotal = lastRevenue + currentRevenue;
        String logMsg = "PRO TaiChiHelper  last=" + lastRevenue + " curr=" + currentRevenue + " total=" + newTotal;
        if (BitmapUtils.debug) {
            Log.e("TaiChi", logMsg);
        }
        // The enable flag is read from preferences once and then cached in a static field, so
        // later preference changes are not seen by this process.
        Boolean cachedProEnabled = TaiChiPrefs.cachedProEnabled;
        boolean proEnabled;
        if (cachedProEnabled != null) {
            proEnabled = cachedProEnabled;
        } else {
            proEnabled = TaiChiPrefs.prefs(context).getBoolean("taichi_pro_enable", false);
            TaiChiPrefs.cachedProEnabled = proEnabled;
        }
        // With the flag off, this total keeps growing and is never sent.
        if (!proEnabled || newTotal < 0.01d) {
            // The editor is created lazily and shared statically, so every write below goes
            // through the one instance.
            if (TaiChiPrefs.editor == null) {
                TaiChiPrefs.editor = TaiChiPrefs.prefs(context).edit();
            }
            TaiChiPrefs.editor.putFloat("taichiTroasCachePro", newTotal).apply();
        } else {
            if (TaiChiPrefs.editor == null) {
                TaiChiPrefs.editor = TaiChiPrefs.prefs(context).edit();
            }
            TaiChiPrefs.editor.putFloat("taichiTroasCachePro", 0.0f).apply();
            String currency = "USD";
            Bundle eventBundle = new Bundle();
            eventBundle.putDouble("value", newTotal);
            eventBundle.putString("currency", currency);
            logFirebaseEvent(context, "Total_Ads_Revenue_001_Pro", eventBundle);
            String proLogMsg = "PRO send Total_Ads_Revenue_001_Pro = " + newTotal;
            if (BitmapUtils.debug) {
                Log.e("TaiChi", proLogMsg);
            }
        }
        // The second total does not depend on the flag and is updated on every call.
        float currentRevenue2 = (float) bundle.getDouble("value");
        float previousTotal = TaiChiPrefs.prefs(context).getFloat("taichiTroasCache", 0.0f);
        float allTotal = previousTotal + currentRevenue2;
        String allLogMsg = "TaiChiHelper admobStatistic last=" + previousTotal + " curr=" + currentRevenue2 + " all=" + allTotal;
        if (BitmapUtils.debug) {
            Log.e("TaiChi", allLogMsg);
        }
        double newTotal2 = allTotal;
        // The float total is widened to double for the test, so a total of exactly 0.01 or more is
        // sent.
        if (newTotal2 < 0.01d) {
            if (TaiChiPrefs.editor == null) {
                TaiChiPrefs.editor = TaiChiPrefs.prefs(context).edit();
            }
            TaiChiPrefs.editor.putFloat("taichiTroasCache", allTotal).apply();
            return;
        }
        String currency3 = "USD";
        Bundle eventBundle2 = new Bundle();
        eventBundle2.putDouble("value", newTotal2);
        eventBundle2.putString("currency", currency3);
        logFirebaseEvent(context, "Total_Ads_Revenue_001", eventBundle2);
        if (TaiChiPrefs.editor == null) {
            TaiChiPrefs.editor = TaiChiPrefs.prefs(context).edit();
        }
        TaiChiPrefs.editor.putFloat("taichiTroasCache", 0.0f).apply();
    }

    /**
     * Calls trim on the storage before the size test, then returns the shared EMPTY instance when
     * nothing is left.
     */
    public static ResolvedRef resolveOrEmpty(ResolvedRef resolvedRef) {
        resolvedRef.storage.trim();
        if (resolvedRef.storage.size > 0) {
            return resolvedRef;
        }
        return ResolvedRef.EMPTY;
    }

    /**
     * Builds hvc1.<letter><profile>.<compatibility hex>.<tier><level>, then each kept constraint
     * byte as two hex digits. Example: space 0, tier false, profile 1, compatibility 6, level 93
     * and constraints {0xB0,0,0,0,0,0} give "hvc1.1.6.L93.B0".
     */
    public static String buildHevcCodecString(int profileSpace, boolean tierFlag, int profileIdc, int compatibility, int[] constraintBytes, int levelIdc) {
        char tierChar = tierFlag ? 'H' : 'L';
        int i = AndroidVersion.level;
        // Locale.US keeps digits ASCII on any device locale; a profileSpace outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder(String.format(Locale.US, "hvc1.%s%d.%X.%c%d", new Object[]{profileLetters[profileSpace], Integer.valueOf(profileIdc), Integer.valueOf(compatibility), Character.valueOf(tierChar), Integer.valueOf(levelIdc)}));
        int i2 = constraintBytes.length;
        // trailing zero constraint bytes are left out
        while (i2 > 0 && constraintBytes[i2 - 1] == 0) {
            i2--;
        }
        // Zero bytes between nonzero ones are still written; only the trailing run is dropped, so
        // an all-zero array adds nothing.
        for (int i3 = 0; i3 < i2; i3++) {
            sb.append(String.format(".%02X", new Object[]{Integer.valueOf(constraintBytes[i3])}));
        }
        return sb.toString();
    }

    /**
     * The null case is handed to BindingErrors.fail with the message; a non-null value has no
     * effect.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            BindingErrors.fail(message);
        }
    }

    public static final FailureWrapper wrapThrowable(Throwable throwable) {
        // A null throwable fails here with NullPointerException before wrapping.
        throwable.getClass();
        return new FailureWrapper(throwable);
    }

    public static void logDebug(String tag, String format, Object arg) {
        // The tag gets a "TRuntime." prefix, and formatting is skipped unless that tag is loggable
        // at DEBUG (level 3).
        String str = "TRuntime.".concat(tag);
        if (Log.isLoggable(str, 3)) {
            Log.d(str, String.format(format, arg));
        }
    }

    public static void logError(String tag, String message, Exception exception) {
        // Same prefix, checked at ERROR (level 6).
        String str = "TRuntime.".concat(tag);
        if (Log.isLoggable(str, 6)) {
            Log.e(str, message, exception);
        }
    }

    public static final void throwIfCancelled(CoroutineBody context) {
        // With no job in the context nothing is thrown; only a present job that is no longer
        // active throws its cancellation exception.
        Job job = (Job) context.get(BaseBitmapRenderer.key);
        if (job != null && !job.isActive()) {
            throw job.cancellationException();
        }
    }

    public static final JobReference getJobOf(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        if (serialDescriptor instanceof JobDescriptor) {
            return ((JobDescriptor) serialDescriptor).job;
        }
        // Nested wrappers are unwrapped recursively until a job descriptor appears; any other
        // descriptor ends the search with null.
        if (serialDescriptor instanceof WrappedDescriptor) {
            return getJobOf(((WrappedDescriptor) serialDescriptor).descriptor);
        }
        return null;
    }

    /**
     * The result is returned even when attachCompleter throws an Exception, which then completes
     * that result exceptionally instead of propagating.
     */
    public static AsyncResult asyncAttach(AsyncAttachable asyncAttachable) {
        CompleterHolder completerHolder = new CompleterHolder();
        completerHolder.slot = new ResultSlot();
        AsyncResult asyncResult = new AsyncResult(completerHolder);
        completerHolder.result = asyncResult;
        // The holder's target defaults to the attachable's class and is replaced only by a
        // non-null value from attachCompleter.
        completerHolder.target = asyncAttachable.getClass();
        try {
            Object obj = asyncAttachable.attachCompleter(completerHolder);
            if (obj != null) {
                completerHolder.target = obj;
            }
        } catch (Exception e) {
            asyncResult.holder.completeExceptionally(e);
        }
        return asyncResult;
    }

    /**
     * Gives a ComplexColor with color 0 when the attribute is absent from the android namespace or
     * inflation yields nothing.
     */
    public static ComplexColor readComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String attribute, int i) {
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", attribute) != null) {
            TypedValue tv = new TypedValue();
            array.getValue(i, tv);
            // color int types
            if (tv.type >= 28 && tv.type <= 31) {
                // Plain color values skip inflation and use the raw data as the color.
                return new ComplexColor(null, null, tv.data);
            }
            ComplexColor complexColor = null;
            try {
                complexColor = ComplexColor.inflate(array.getResources(), array.getResourceId(i, 0), theme);
            } catch (Exception e) {
                // Inflation failures are logged and fall through to the color-0 result.
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        return new ComplexColor(null, null, 0);
    }

    /**
     * Converts total bytes to megabytes with two integer divisions, so 4294967296 bytes gives
     * 4096; any Exception or Error falls back to 1024.
     */
    public static long getTotalMemoryMb(Context context) {
        try {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService("activity")).getMemoryInfo(memoryInfo);
            LogUtils.log("total ram：", (memoryInfo.totalMem / 1024) / 1024 + "M");
            return (memoryInfo.totalMem / 1024) / 1024;
        } catch (Exception e) {
            e.printStackTrace();
            return 1024;
        } catch (Error e2) {
            e2.printStackTrace();
            return 1024;
        }
    }

    public static Uri getFileUri(HostActivity hostActivity, String authority, File file) {
        Uri uri = UriFactory.getUriForFile(hostActivity, authority, file);
        // A null URI from the factory fails right here with NullPointerException.
        uri.getClass();
        return uri;
    }

    public static boolean hasAndroidAttribute(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static final DisposableHandle invokeOnCancel(Job job, boolean invokeImmediately, CancelHandler cancelHandler) {
        // Jobs that support cancel handlers directly take this path; others get the handler
        // registered as a completion callback through an adapter that calls its invoke method.
        if (job instanceof CancellableJob) {
            return ((CancellableJob) job).invokeOnCancelImpl(invokeImmediately, cancelHandler);
        }
        return job.invokeOnCompletion(cancelHandler.getTarget(), invokeImmediately, new ReferenceAdapter(1, cancelHandler, CancelHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 1));
    }

    public static final boolean isSockNameFailure(AssertionError assertionError) {
        Logger logger = LoggerHolder.logger;
        // True only when the error has a cause and its message contains "getsockname failed"; a
        // null message counts as no match.
        if (assertionError.getCause() != null) {
            String message = assertionError.getMessage();
            boolean matches = message != null ? StringUtils2.containsText(message, "getsockname failed", false) : false;
            if (matches) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false, leaving hardware acceleration off, when the device matches the remote device
     * list or the stored GPU info matches the remote GPU list; otherwise returns true. Each list
     * falls back to a built-in one-entry list when the remote value is empty.
     */
    public static boolean isHwAccelerationBlacklisted(Context context) {
        String config = RemoteConfig.getConfigValue(context, "HWAccelerationDeviceBlackList");

        if (TextUtils.isEmpty(config)) {
            config = "[\"Lenovo S968t\"]";
        }
        try {
            JSONArray array = new JSONArray(config);
            int i = 0;
            for (int count = array.length(); i < count; i++) {
                String entry = array.getString(i);
                String model = Build.MODEL;
                model.getClass();
                // An entry matches on either the model or the device name; the loop moves on only
                // when neither matches.
                if (!TextMatcher.matches(model, entry, false)) {
                    String device = Build.DEVICE;
                    device.getClass();
                    if (!TextMatcher.matches(device, entry, false)) {
                        continue;
                    }
                }
                LogUtils.log("HardwareAccelerationUtils", "unsupported hw acceleration: InHWAccelerationBlackList");
                return false;
            }
        } catch (Exception e) {
            // A malformed list is printed and skipped, so that check does not block acceleration.
            e.printStackTrace();
        }


        config = RemoteConfig.getConfigValue(context, "HWAccelerationGPUBlackList");

        if (TextUtils.isEmpty(config)) {
            config = "[\"Adreno 330\"]";
        }
        try {
            JSONArray jsonGPU = new JSONArray(config);
            String gpuInfo = AdStateHolder.readString(AdStateHolder.GPU_INFO_SP_NAME, PreferenceKeys.getKey());
            for (int i2 = 0, count = jsonGPU.length(); i2 < count; i2++) {
                String gpuEntry = jsonGPU.getString(i2);
                gpuEntry.getClass();
                // Empty entries are skipped; the others are tested by text containment against the
                // stored GPU info.
                if (gpuEntry.length() != 0) {
                    // A null GPU string throws here and is caught below, which ends the GPU check
                    // without a match.
                    gpuInfo.getClass();
                    if (StringUtils2.containsText(gpuInfo, gpuEntry, true)) {
                        LogUtils.log("HardwareAccelerationUtils", "unsupported hw acceleration: InHWAccelerationBlackList");
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.log("HardwareAccelerationUtils", "the model supported hw acceleration");

        return true;
    }

    public static final ArrayWrapper newArrayWrapper(Object[] array) {
        array.getClass();
        return new ArrayWrapper(array);
    }

    public static TypedArray obtainAttributesCompat(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        // Without a theme, attributes resolve from resources alone; with a theme, its attributes
        // apply with no default style attribute or resource.
        return theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }

    /**
     * Each comment is split at its first '=' only, so "TITLE=a=b" gives key TITLE and value "a=b";
     * entries without '=' are logged and dropped. Returns null, not empty metadata, when nothing
     * was parsed.
     */
    public static Metadata parseVorbisComments(List list) {
        ArrayList builder = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            String comment = (String) list.get(i);
            int level = AndroidVersion.level;
            String[] split = comment.split("=", 2);
            if (split.length != 2) {
                MediaLog.warn("VorbisUtil", "Failed to parse Vorbis comment: ".concat(comment));
            } else if (split[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    // Picture blocks are Base64 text; a RuntimeException from decoding or parsing
                    // drops just that entry.
                    builder.add(PictureParser.parse(new ByteBufferReader(Base64.decode(split[1], 0))));
                } catch (RuntimeException e) {
                    MediaLog.warnWithCause("VorbisUtil", "Failed to parse vorbis picture", e);
                }
            } else {
                builder.add(new VorbisComment(split[0], split[1]));
            }
        }
        if (builder.isEmpty()) {
            return null;
        }
        return new Metadata(builder);
    }

    /**
     * Reads, in order: the optional header check, the length-prefixed vendor string, which is
     * discarded, the comment count, that many length-prefixed UTF-8 comments, and an optional
     * framing byte whose low bit must be 1.
     */
    public static VorbisCommentHeader readVorbisCommentHeader(ByteBufferReader byteBufferReader, boolean checkHeaderType, boolean checkFramingBit) throws ParserException {
        if (checkHeaderType) {
            // Not quiet, so a bad header throws instead of returning false.
            checkVorbisHeader(3, byteBufferReader, false);
        }
        // vendor string
        byteBufferReader.readString((int) byteBufferReader.readUnsignedInt(), TextEncodings.UTF8);
        long readUnsignedInt = byteBufferReader.readUnsignedInt();
        String[] comments = new String[((int) readUnsignedInt)];
        for (int i = 0; i < readUnsignedInt; i++) {
            comments[i] = byteBufferReader.readString((int) byteBufferReader.readUnsignedInt(), TextEncodings.UTF8);
        }
        if (!checkFramingBit || (byteBufferReader.readUnsignedByte() & 1) != 0) {
            return new VorbisCommentHeader(comments);
        }
        throw ParserException.create(null, "framing bit expected to be set");
    }

    /**
     * Resumes a continuation with the router's current outcome: a stored exception is wrapped in
     * FailureWrapper, otherwise the extracted value is passed. Undispatched resumption installs
     * the continuation's thread context around the call.
     */
    public static final void resumeWithResult(EventRouter eventRouter, Continuation continuation, boolean undispatched) {
        Object state = EventRouter.stateUpdater.get(eventRouter);
        Throwable exceptionOf = eventRouter.exceptionOf(state);
        Object failureWrapper = exceptionOf != null ? new FailureWrapper(exceptionOf) : eventRouter.extractValue(state);
        if (!undispatched) {
            continuation.resumeWith(failureWrapper);
            return;
        }
        continuation.getClass();
        // In undispatched mode the continuation must be a DispatchedContinuation, or this cast
        // throws.
        DispatchedContinuation undispatchedContinuation = (DispatchedContinuation) continuation;
        Continuation continuation2 = undispatchedContinuation.delegate;
        Object obj = undispatchedContinuation.value;
        CoroutineBody context = continuation2.getContext();
        Object updateThreadContext = DimenUtils.updateThreadContext(context, obj);
        ThreadLocalScope threadLocalScope;
        if (updateThreadContext != DimenUtils.UNDEFINED) {
            threadLocalScope = InsetsController.undispatchedScope(continuation2, context, updateThreadContext);
        } else {
            threadLocalScope = null;
        }
        try {
            continuation2.resumeWith(failureWrapper);
        } catch (Throwable throwable) {
            // The context is restored only when no scope was created or the scope has finished, on
            // the failing path and the normal path alike.
            if (threadLocalScope == null || threadLocalScope.isFinished()) {
                DimenUtils.restoreThreadContext(context, updateThreadContext);
            }
            throw throwable;
        }
        if (threadLocalScope == null || threadLocalScope.isFinished()) {
            DimenUtils.restoreThreadContext(context, updateThreadContext);
        }
    }

    /**
     * Passes the bundle and event name to the analytics instance, then logs both when debug
     * logging is on.
     */
    public static void logFirebaseEvent(Context context, String eventName, Bundle bundle) {
        FirebaseAnalytics.getInstance(context).b(bundle, eventName);
        String str = "sendEvent--" + eventName + " | " + bundle;
        if (BitmapUtils.debug) {
            Log.e("TaiChi", str);
        }
    }

    public static void logMemoryUsage(String tag) {
        // Bytes are converted to megabytes as floats, so fractions are kept.
        LogUtils.log("", StringBuilders.startWith(tag, " MaxMemory:").append(((float) Runtime.getRuntime().maxMemory()) / 1024.0f / 1024.0f).append(",TotalMemory:").append(((float) Runtime.getRuntime().totalMemory()) / 1024.0f / 1024.0f).append(",FreeMemory:").append(((float) Runtime.getRuntime().freeMemory()) / 1024.0f / 1024.0f).toString());
    }

    /**
     * Opens the file with append set to false, which truncates existing content; any failure,
     * checked or not, is rethrown unchanged through rethrow.
     */
    public static SimpleFileWriter newFileWriter(File file) {
        try {
            Logger logger = LoggerHolder.logger;
            file.getClass();
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            return new SimpleFileWriter(1, fileOutputStream, new DefaultPolicy());
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final SimpleStreamReader newStreamReader(InputStream inputStream) {
        Logger logger = LoggerHolder.logger;
        inputStream.getClass();
        return new SimpleStreamReader(inputStream, new DefaultPolicy());
    }

    /**
     * Values other than FailureWrapper return normally; a FailureWrapper's exception is thrown as
     * is, and rethrow lets checked exceptions escape undeclared.
     */
    public static final void throwIfFailure(Object result) {
        try {
            if (result instanceof FailureWrapper) {
                throw ((FailureWrapper) result).exception;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Needs at least 7 bytes: one type byte plus six signature bytes. In quiet mode each failure
     * returns false instead of throwing, and bytes read before a mismatch stay consumed.
     */
    public static boolean checkVorbisHeader(int type, ByteBufferReader byteBufferReader, boolean quiet) throws ParserException {
        if (byteBufferReader.remaining() < 7) {
            if (quiet) {
                return false;
            }
            throw ParserException.create(null, "too short header: " + byteBufferReader.remaining());
        } else if (byteBufferReader.readUnsignedByte() != type) {
            if (quiet) {
                return false;
            }
            throw ParserException.create(null, "expected header type " + Integer.toHexString(type));
        } else if (byteBufferReader.readUnsignedByte() == 118 && byteBufferReader.readUnsignedByte() == 111 && byteBufferReader.readUnsignedByte() == 114 && byteBufferReader.readUnsignedByte() == 98 && byteBufferReader.readUnsignedByte() == 105 && byteBufferReader.readUnsignedByte() == 115) {
            return true;
        } else {
            if (quiet) {
                return false;
            }
            throw ParserException.create(null, "expected characters 'vorbis'");
        }
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeDouble();
    }

    @Override
    public float decodeFloat() {
        unsupportedUntyped();
        throw null;
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeLong();
    }

    @Override
    public double decodeDouble() {
        unsupportedUntyped();
        throw null;
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable, checked ones included, is thrown without
     * a throws clause. The return type lets callers write throw rethrow(t); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void unsupportedUntyped() {
        // This always throws, so the throw null after each call is never reached.
        throw new ParentNode(ClassNames.simpleName(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        descriptor.getClass();
        // Nested structures reuse this same decoder, and endStructure only null-checks.
        return this;
    }

    @Override
    public Decoder decodeInlineElement(SchemaNode node, int index) {
        node.getClass();
        // Decodes inline using the child descriptor at the given index.
        return decodeInline(node.getChild(index));
    }

    @Override
    public boolean acceptsNull() {
        // Returning true makes decodeNullableSerializableElement decode rather than return null,
        // unless a subclass overrides this.
        return true;
    }

    @Override
    public boolean decodeBoolean() {
        unsupportedUntyped();
        throw null;
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeBoolean();
    }

    @Override
    public char decodeChar() {
        unsupportedUntyped();
        throw null;
    }

    @Override
    public char decodeCharElement(SchemaNode node, int index) {
        node.getClass();
        return decodeChar();
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeFloat();
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeInt();
    }

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializerBase serializer, Object obj) {
        descriptor.getClass();
        serializer.getClass();
        if (serializer.getDescriptor().isNullable() || acceptsNull()) {
            return decodeSerializable(serializer);
        }
        return null;
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializerBase serializer, Object obj) {
        descriptor.getClass();
        serializer.getClass();
        return decodeSerializable(serializer);
    }

    @Override
    public String decodeString() {
        unsupportedUntyped();
        throw null;
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    @Override
    public short decodeShortElement(SchemaNode node, int index) {
        node.getClass();
        return decodeShort();
    }

    @Override
    public byte decodeByteElement(SchemaNode node, int index) {
        node.getClass();
        return decodeByte();
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        // Element-by-element decoding is unsupported here and always throws.
        unsupportedUntyped();
        throw null;
    }

    @Override
    public abstract short decodeShort();

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    @Override
    public abstract byte decodeByte();
}

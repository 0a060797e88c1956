/*
 * Gathers static helpers of several unrelated kinds: JSON serialization error messages and
 * element-name lookups, Firebase Messaging analytics logging and delivery-metric export built from
 * a push intent's extras, host canonicalization with its IPv6 parser, file and asset copying and
 * deletion, and small view, text, font, bitmap and card-padding helpers. The nested abstract class
 * also declares gesture and metadata-decoding hooks that subclasses fill in through accept,
 * decodeWith and appendPath. Shared state lives in the static fields: themeEnabled switches the
 * themed drawable path off for every later call, and jsonCacheSecondary keys the per-descriptor
 * alternative-name map in the caller's schema cache. logFcmDeliveryMetrics relies on
 * hasExportFlag, logScionEvent and isBigQueryExportEnabled, and canonicalizeHost relies on
 * parseIpv6 and compareInts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.activity.ImageSelectorActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.IDN;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import photoframe.lovecollage.truelove.loveframes.R;

import static unnamed.RectCalculator.equalsNullSafe;

/**
 * Moved out of RectCalculator.java unchanged (core2): the members of the R8-merged helper class that no caller in the
 * tree calls. Reached callers use the editor geometry (getEditAreaSize, fitRectWithOffset), autoSizeText, the file
 * checks (fileExists, isUriExisting, deleteFileOrUri), createThumbnail and throwUninitializedProperty. What moved:
 * kotlinx.serialization JSON internals (lexer errors, descriptor lookups), OkHttp host canonicalization and IPv6
 * parsing, Firebase Messaging/Scion event logging, Media3's metadata decoder base and Guava-like helpers, WebView's
 * factory handler, AppCompat's themed drawable lookup, coroutine awaits on shrunk types and app helpers nothing calls
 * (copy/md5/visibility/text-case/font/card-padding). Their supertypes and helpers are largely declared nowhere. Kept
 * here, in not-built.txt, as the record of those members. md5Hex went back to RectCalculator once
 * AdInitAndCacheCleaner (core1) called it for the ad test-device id. validateKind reaches equalsNullSafe, which stayed
 * there, through a static import.
 */
final class RectCalculatorVendored {
    // The members as they were declared in RectCalculator.
    static abstract class /* as declared there */ RectCalculator {
    public static final AppDataHelper jsonCache = new AppDataHelper(22);
    /**
     * The key under which getElementIndex stores and finds each descriptor's alternative-name map
     * inside the serializer context's schema cache.
     */
    public static final AppDataHelper jsonCacheSecondary = new AppDataHelper(27);
    public static final DisplayRectStore jsonLazy = new DisplayRectStore(23);
    public static boolean sLoaderAvailable;
    /**
     * Volatile, so once one thread turns the themed path off after a NoClassDefFoundError, every
     * later getThemedDrawable call on any thread goes straight to the plain resource load.
     */
    public static volatile boolean themeEnabled = true;
    /**
     * Builds the error for a NaN or infinite number: the message comes from
     * createUnexpectedValueMessage, and the hint names the builder flag that allows such values.
     */
    public static final JsonException newNonFiniteException(Number number, String str) {

        return new JsonException(createUnexpectedValueMessage(number, str), "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'");
    }
    /**
     * Appends the strategy's string form to str, so "prefix " and a strategy printing as Foo give
     * "prefix Foo"; a null strategy appends "null".
     */
    public static String concatPrefix(Object serializationStrategy, String str) {

        return str + serializationStrategy;
    }
    /**
     * Loads resId as a drawable, first through FragmentScopes.getDrawableCompat with a context
     * that carries theme, or with baseContext itself when theme is null.
     */
    public static Drawable getThemedDrawable(Context context, Context baseContext, int resId, Resources.Theme theme) {

        try {
            if (themeEnabled) {
                Context themedContext;
                if (theme != null) {
                    ThemeOverrideContext overrideContext = new ThemeOverrideContext(baseContext);
                    themedContext = overrideContext;
                    overrideContext.theme = theme;
                } else {
                    themedContext = baseContext;
                }
                return FragmentScopes.getDrawableCompat(themedContext, resId);
            }
        } catch (NoClassDefFoundError err) {
            // A missing class means the themed path cannot work in this process, so it is switched
            // off for all later calls and this call falls through to the plain load below.
            themeEnabled = false;
        } catch (IllegalStateException ise) {
            // The exception is rethrown when both contexts belong to the same package; for a
            // context of another package the drawable comes from FallbackDrawableLoader instead.
            if (context.getPackageName().equals(baseContext.getPackageName())) {
                throw ise;
            }
            return FallbackDrawableLoader.loadFallback(baseContext, resId);
        } catch (Resources.NotFoundException ignored) {
        }

        // Reached when the themed path is off, or after NoClassDefFoundError or
        // Resources.NotFoundException: the drawable is loaded from baseContext's resources with
        // the given theme, or with baseContext's own theme when none is given.
        Resources.Theme resolvedTheme = theme == null ? baseContext.getTheme() : theme;
        Resources resources = baseContext.getResources();
        ThreadLocal typedValues = ThreadLocalHolder.typedValues;
        return ResourcesCompat2.loadDrawable(resources, resId, resolvedTheme);
    }
    /**
     * Reads the file line by line and joins the lines with no separator, so a file holding "ab", a
     * newline and "cd" yields "abcd". On any error the stack trace is printed and the text read so
     * far is returned, which is empty when the file could not be opened; try-with-resources closes
     * both reader and stream.
     */
    public static String readTextFile(String path) {
        StringBuilder builder = new StringBuilder();
        try (FileInputStream stream = new FileInputStream(path);
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
    /**
     * Logs an analytics event named event under origin "fcm", building its parameters from the
     * push bundle; when no default FirebaseApp is initialized it only logs an error and returns.
     */
    public static void logScionEvent(Bundle bundle, String event) {

        try {
            FirebaseAppHolder.getDefault();
        } catch (IllegalStateException e) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        // A null bundle counts as empty, so the event is still logged, with no parameters taken
        // from extras.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle scionPayload2 = new Bundle();
        String connection = bundle.getString("google.c.a.c_id");
        if (connection != null) {
            scionPayload2.putString("_nmid", connection);
        }
        String string2 = bundle.getString("google.c.a.c_l");
        if (string2 != null) {
            scionPayload2.putString("_nmn", string2);
        }
        String logId = bundle.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(logId)) {
            scionPayload2.putString("label", logId);
        }
        String collapseKey = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(collapseKey)) {
            scionPayload2.putString("message_channel", collapseKey);
        }
        // The "from" extra is kept as "_nt" only when it names a topic, that is when it starts
        // with "/topics/"; any other sender value is dropped.
        String sentTime = bundle.getString("from");
        String priority = null;
        if (sentTime == null || !sentTime.startsWith("/topics/")) {
            sentTime = null;
        }
        if (sentTime != null) {
            scionPayload2.putString("_nt", sentTime);
        }
        // The timestamp arrives as a string; an unparsable value is logged as a warning and left
        // out instead of failing the event.
        String ttl2 = bundle.getString("google.c.a.ts");
        if (ttl2 != null) {
            try {
                scionPayload2.putInt("_nmt", Integer.parseInt(ttl2));
            } catch (NumberFormatException e2) {
                Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e2);
            }
        }
        if (bundle.containsKey("google.c.a.udt")) {
            priority = bundle.getString("google.c.a.udt");
        }
        // Same handling as the timestamp: the value is read only when the key is present, and a
        // non-numeric value is warned about and skipped.
        if (priority != null) {
            try {
                scionPayload2.putInt("_ndt", Integer.parseInt(priority));
            } catch (NumberFormatException e3) {
                Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e3);
            }
        }
        // The message-kind parameter is added only for the events "_nr" and "_nf";
        // BillingLogger.isNotificationMessage decides between "display" and "data".
        String messageType = BillingLogger.isNotificationMessage(bundle) ? "display" : "data";
        if ("_nr".equals(event) || "_nf".equals(event)) {
            scionPayload2.putString("_nmc", messageType);
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Logging to scion event=" + event + " scionPayload=" + scionPayload2);
        }
        // The analytics component is looked up on the default app at each call; without it the
        // event is dropped with a warning.
        AnalyticsInterface analyticsInterface = (AnalyticsInterface) FirebaseAppHolder.getDefault().getComponent(AnalyticsInterface.class);
        if (analyticsInterface != null) {
            ((AnalyticsEventLogger) analyticsInterface).logEvent("fcm", event, scionPayload2);
        } else {
            Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
        }
    }
    /**
     * Shortens long text for error messages; text under 200 characters comes back unchanged.
     */
    public static final CharSequence ellipsize(CharSequence charSequence, int position) {

        if (charSequence.length() >= 200) {
            String ellipsis = ".....";
            // With a position, up to 30 characters are kept on each side, with "....." added on
            // each side that was cut: for 500 characters and position 100 the result is "....."
            // plus characters 70 to 129 plus ".....". The window is clamped to the text, so a
            // position near either end drops the marker on that side.
            if (position != -1) {
                int start = position - 30;
                int end = position + 30;
                String prefix = start <= 0 ? "" : ".....";
                String suffix = end >= charSequence.length() ? "" : ellipsis;
                StringBuilder builder = StringHelper.newBuilder(prefix);
                int from = start < 0 ? 0 : start;
                int length = charSequence.length();
                return builder.append(charSequence.subSequence(from, end > length ? length : end).toString()).append(suffix)
                        .toString();
            }
            // Without a position (-1) only the last 60 characters are kept behind a "....."
            // marker; for 500 characters that is characters 440 to 499.
            int start = charSequence.length() - 60;
            if (start > 0) {
                return "....." + charSequence.subSequence(start, charSequence.length()).toString();
            }
        }
        return charSequence;
    }
    /**
     * Records a push delivery: first the analytics event "_nr" when the intent asks for it
     * (hasExportFlag), then, unless the intent is a direct-boot delivery or export is off
     * (isBigQueryExportEnabled), an FcmMessage record sent through the transport named
     * "FCM_CLIENT_EVENT_LOGGING".
     */
    public static void logFcmDeliveryMetrics(Intent intent) {

        if (hasExportFlag(intent)) {
            logScionEvent(intent.getExtras(), "_nr");
        }
        int priority = 0;
        if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())
                && isBigQueryExportEnabled()) {
            TransportProvider transportFactory = (TransportProvider) FirebaseMessaging.transportFactory.get();
            // A missing transport factory stops the export with an error log; the analytics event
            // above has already been logged by then.
            if (transportFactory == null) {
                Log.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query");
                return;
            }
            String topic = null;
            FcmMessage fcmMessage = null;
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    extras = Bundle.EMPTY;
                }
                // The time-to-live may be an Integer or a numeric String; any other type, or an
                // unparsable string, counts as 0.
                Object ttlExtra = extras.get("google.ttl");
                int ttl;
                if (ttlExtra instanceof Integer) {
                    ttl = (Integer) ttlExtra;
                } else if (ttlExtra instanceof String) {
                    try {
                        ttl = Integer.parseInt((String) ttlExtra);
                    } catch (NumberFormatException unused) {
                        Log.w("FirebaseMessaging", "Invalid TTL: " + ttlExtra);
                        ttl = 0;
                    }
                } else {
                    ttl = 0;
                }
                String str = extras.getString("google.to");
                // The instance id comes from "google.to"; when it is absent it is fetched from the
                // installations component, and Tasks.await blocks this thread until that task
                // ends, so this must not run on the main thread. A failed or interrupted fetch
                // abandons the export.
                if (TextUtils.isEmpty(str)) {
                    try {
                        FirebaseAppHolder installationsApp = FirebaseAppHolder.getDefault();
                        Object installationsLock = InstallationsService.lock;
                        Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.");
                        str = (String) Tasks.await(((InstallationsService) installationsApp.getComponent(TaskProvider.class)).getTask());
                    } catch (ExecutionException | InterruptedException e) {
                        Trace.logException(e);
                        return;
                    }
                }
                FirebaseAppHolder app = FirebaseAppHolder.getDefault();
                app.checkNotDeleted();
                String packageName = app.applicationContext.getPackageName();
                MessageType display_notification = BillingLogger.isNotificationMessage(extras) ? MessageType.DISPLAY_NOTIFICATION : MessageType.DATA_MESSAGE;
                // Priority resolves to a level first: the delivered priority wins; without it a
                // reduced-priority flag of "1" gives level 2, else "google.priority" is read.
                // "high" is level 1, "normal" level 2, anything else or null level 0.
                String priorityValue = extras.getString("google.delivered_priority");
                int priorityLevel;
                resolvePriority: {
                    if (priorityValue == null) {
                        if ("1".equals(extras.getString("google.priority_reduced"))) {
                            priorityLevel = 2;
                            break resolvePriority;
                        }
                        priorityValue = extras.getString("google.priority");
                    }
                    if ("high".equals(priorityValue)) {
                        priorityLevel = 1;
                    } else if (!"normal".equals(priorityValue)) {
                        priorityLevel = 0;
                    } else {
                        priorityLevel = 2;
                    }
                }
                // Levels map to the exported value: level 1 gives 10, level 2 gives 5, and level 0
                // leaves priority at 0.
                if (priorityLevel == 2) {
                    priority = 5;
                } else if (priorityLevel == 1) {
                    priority = 10;
                }
                // The message id falls back from "google.message_id" to "message_id" and then to
                // an empty string; the other optional text fields likewise become empty strings
                // instead of null.
                String messageIdValue = extras.getString("google.message_id");
                if (messageIdValue == null) {
                    messageIdValue = extras.getString("message_id");
                }
                String messageId = messageIdValue != null ? messageIdValue : "";
                String from = extras.getString("from");
                // The topic is set only for a "/topics/" sender, the same rule logScionEvent
                // applies.
                if (from != null && from.startsWith("/topics/")) {
                    topic = from;
                }
                String topicName = topic != null ? topic : "";
                String collapseKeyValue = extras.getString("collapse_key");
                String collapseKey = collapseKeyValue != null ? collapseKeyValue : "";
                String messageLabelValue = extras.getString("google.c.a.m_l");
                String messageLabel = messageLabelValue != null ? messageLabelValue : "";
                String messageChannelValue = extras.getString("google.c.a.c_l");
                String messageChannel = messageChannelValue != null ? messageChannelValue : "";
                long l;
                // The project number is tried in order: the sender id extra, the app options' GCM
                // sender id, then the application id. Each parse failure is logged and the next
                // source is tried; only the last source falls back to 0.
                resolveProjectNumber: {
                    if (extras.containsKey("google.c.sender.id")) {
                        try {
                            l = Long.parseLong(extras.getString("google.c.sender.id"));
                            break resolveProjectNumber;
                        } catch (NumberFormatException e22) {
                            Log.w("FirebaseMessaging", "error parsing project number", e22);
                        }
                    }
                    FirebaseAppHolder defaultApp = FirebaseAppHolder.getDefault();
                    FirebaseOptions options = defaultApp.options;
                    defaultApp.checkNotDeleted();
                    String senderId = options.gcmSenderId;
                    if (senderId != null) {
                        try {
                            l = Long.parseLong(senderId);
                            break resolveProjectNumber;
                        } catch (NumberFormatException e222) {
                            Log.w("FirebaseMessaging", "error parsing sender ID", e222);
                        }
                    }
                    defaultApp.checkNotDeleted();
                    String appId = options.applicationId;
                    // An application id such as "1:1234:android:abcd" yields its second
                    // colon-separated part, 1234; an id without the "1:" prefix is parsed whole. A
                    // missing or empty second part, or an unparsable value, gives 0.
                    if (!appId.startsWith("1:")) {
                        try {
                            l = Long.parseLong(appId);
                        } catch (NumberFormatException e2222) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e2222);
                            l = 0L;
                        }
                    } else {
                        String[] parts = appId.split(":");
                        if (parts.length >= 2) {
                            String projectPart = parts[1];
                            if (!projectPart.isEmpty()) {
                                try {
                                    l = Long.parseLong(projectPart);
                                } catch (NumberFormatException e22222) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e22222);
                                    l = 0L;
                                }
                            } else {
                                l = 0L;
                            }
                        } else {
                            l = 0L;
                        }
                    }
                }
                // A negative number is clamped to 0 before the record is built.
                long l2 = l > 0L ? l : 0L;
                fcmMessage = new FcmMessage(l2, messageId, str, display_notification, packageName, collapseKey, priority, ttl, topicName, messageLabel, messageChannel);
            }
            if (fcmMessage != null) {
                // Any RuntimeException while getting the transport or sending is logged as a
                // warning, so the caller never sees a failure of the export.
                try {
                    Integer productId = intent.getIntExtra("google.product_id", 111881503);
                    ProductIdentifier productIdentifier = new ProductIdentifier(productId);
                    EncodingName encodingName = new EncodingName("proto");
                    ErrorReporter errorReporter = new ErrorReporter(6);
                    EventTransport transport = ((DefaultTransportProvider) transportFactory).getTransport("FCM_CLIENT_EVENT_LOGGING", encodingName, errorReporter);
                    MessageWrapper messageWrapper = new MessageWrapper(fcmMessage);
                    transport.transformAndSend(new EventPayload(messageWrapper, Priority.DEFAULT, productIdentifier), new ContextualHelper(21));
                } catch (RuntimeException e222222) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e222222);
                }
            }
        }
    }
    /**
     * Reports a comma directly before a closing token: the failure is placed one position before
     * the lexer's current one and carries a hint naming the allowTrailingComma builder flag.
     */
    public static final void throwTrailingCommaError(JsonLexer lexer, String endToken) {
        String message = "Trailing comma before the end of JSON ".concat(endToken);
        lexer.fail(lexer.currentPosition - 1, message, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }
    /**
     * Makes sure a directory exists at path: a plain file already there is deleted first, since
     * mkdirs cannot create a directory over it; errors are printed, not thrown.
     */
    public static void ensureDirectory(String path) {
        try {
            File dir = new File(path);
            if (dir.exists() && dir.isFile()) {
                dir.delete();
            }
            if (!dir.isDirectory()) {
                dir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sets the Roboto Medium asset font when TypefaceLoader can load it; a null view or a null
     * font leaves the view unchanged.
     */
    public static void setRobotoMediumFont(ImageSelectorActivity activity, TextView textView) {
        if (textView != null) {
            Typeface tf = TypefaceLoader.load(activity, "Roboto-Medium.ttf");
            if (tf != null) {
                textView.setTypeface(tf);
            }
        }
    }
    /**
     * Lower-cases only the ASCII letters A to Z and leaves every other character, non-ASCII
     * included, as it is; when nothing needs changing the same instance is returned and no array
     * is made.
     */
    public static String toLowerAscii(String name) {

        int length = name.length();
        for (int i2 = 0; i2 < length; i2++) {
            char c = name.charAt(i2);
            if (c >= 'A' && c <= 'Z') {
                char[] chars = name.toCharArray();
                // The copy starts at the first upper-case letter, since the characters before it
                // need no change; XOR with 32 flips the case bit, so 'A' (65) becomes 'a' (97).
                for (; i2 < length; i2++) {
                    char c3 = chars[i2];
                    if (c3 >= 'A' && c3 <= 'Z') {
                        chars[i2] = (char) (c3 ^ 32);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return name;
    }
    /**
     * Compares the descriptor's kind with AxisSingletons.START through equalsNullSafe;
     * getElementIndex calls it before each lookup.
     */
    public static final void validateKind(SerializerContext context, SerialDescriptor descriptor) {

        equalsNullSafe(descriptor.getKind(), AxisSingletons.START);
    }
    /**
     * Decodes uri through BitmapDecoder.decodeSampledBitmap with maxSide and i, turns it upright
     * by its orientation, then cuts the centred square whose side is the shorter dimension.
     */
    public static Bitmap loadSquareBitmap(int maxSide, int i, Context context, Uri uri) {
        Bitmap out;
        Bitmap bm = null;
        try {
            bm = BitmapDecoder.decodeSampledBitmap(maxSide, i, context, uri);
            if (bm != null) {
                int rotateAngle = BitmapUtils.getImageOrientation(context, uri);
                if (rotateAngle != 0) {
                    out = BitmapUtils.rotateBitmap(bm, rotateAngle);
                    // A transform may hand back the same bitmap, so the old one is recycled only
                    // when a new one was made.
                    if (out != null && !out.equals(bm)) {
                        bm.recycle();
                        bm = out;
                    }
                }
            }
            if (!(bm == null || bm.isRecycled() || bm.getWidth() <= 0 || bm.getHeight() <= 0)) {
                // crop the centered square
                if (bm.getWidth() >= bm.getHeight()) {
                    out = Bitmap.createBitmap(bm, (bm.getWidth() / 2) - (bm.getHeight() / 2), 0, bm.getHeight(), bm.getHeight());
                } else {
                    out = Bitmap.createBitmap(bm, 0, (bm.getHeight() / 2) - (bm.getWidth() / 2), bm.getWidth(), bm.getWidth());
                }
                if (!out.equals(bm)) {
                    bm.recycle();
                    bm = out;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return bm;
    }
    /**
     * True when the group is shown (it and all its ancestors visible) or when its own visibility
     * is VISIBLE (0); a null group gives false.
     */
    public static boolean isGroupVisible(ViewGroup viewGroup) {
        if ((viewGroup != null && viewGroup.isShown()) || (viewGroup != null && viewGroup.getVisibility() == 0)) {
            return true;
        }
        return false;
    }
    /**
     * Builds the non-finite-number message: the value, then " with key " and the key when one is
     * given (else just ". "), then the sentence on the JSON specification, joined by LogAppender.
     */
    public static final String createUnexpectedValueMessage(Number number, String key) {
        return LogAppender.joinMessages(new StringBuilder("Unexpected special floating-point value ").append(number), key != null ? LogAppender.formatWithKey(" with key ", key, ". ") : ". ", "By default, non-finite floating point values are prohibited because they do not conform JSON specification.");
    }
    /**
     * Copies one asset to destDir/destFile in 1 KB chunks, creating destDir first; when the
     * directory cannot be made it logs and copies nothing, and an IOException is printed, not
     * thrown.
     */
    public static void copyAssetFile(Context context, String destDir, String destFile, String assetPath) {
        String str = "FileUtils";
        File destFileDir = new File(destDir);
        if (!(destFileDir.exists() || destFileDir.mkdirs())) {
            LogUtils.log(str, "copyAssetsSingleFile: cannot create directory.");
            return;
        }
        try {
            InputStream is = context.getResources().getAssets().open(assetPath);
            FileOutputStream fos = new FileOutputStream(new File(destDir + "/" + destFile));
            byte[] buffer = new byte[1024];
            while (true) {
                int byteCount = is.read(buffer);
                if (byteCount > 0) {
                    fos.write(buffer, 0, byteCount);
                } else {
                    is.close();
                    fos.flush();
                    fos.close();
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns -1, 0 or 1 as a is below, equal to or above b; parseIpv6 and canonicalizeHost use it
     * for character range checks, such as 48 to 57 for the digits '0' to '9'.
     */
    public static int compareInts(int a, int b) {

        return a < b ? -1 : a == b ? 0 : 1;
    }
    /**
     * Sets the view's bottom margin; a view whose layout params are not margin params throws
     * ClassCastException, which is caught and printed, leaving the view unchanged.
     */
    public static void setBottomMargin(AppActivity activity, View view, int margin) {
        if (view != null && activity != null) {
            try {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams.bottomMargin = margin;
                view.setLayoutParams(marginLayoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Pushes radius and the card's compat-padding and corner-overlap settings into its
     * RoundRectDrawable background, refreshing and invalidating it only when one of them changed,
     * then sets the holder's padding from them.
     */
    public static void updateCardViewPadding(CardViewHolder holder, float radius) {
        RoundRectDrawable background = (RoundRectDrawable) holder.backgroundDrawable;
        CardView cardView = (CardView) holder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        if (!(radius == background.radius && background.useCompatPadding == useCompatPadding && background.preventCornerOverlap == preventCornerOverlap)) {
            background.radius = radius;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.refreshInternal(null);
            background.invalidateSelf();
        }
        // Without compat padding the content gets no padding at all, whatever the radius.
        if (!cardView.getUseCompatPadding()) {
            holder.setPadding(0, 0, 0, 0);
            return;
        }
        RoundRectDrawable background2 = (RoundRectDrawable) holder.backgroundDrawable;
        float radius2 = background2.radius;
        float shadowSize = background2.shadowSize;
        float adjustedRadius;
        // With corner-overlap prevention the horizontal padding adds the part of the shadow left
        // by SHADOW_MULTIPLIER to the radius; otherwise it is the radius alone.
        if (cardView.getPreventCornerOverlap()) {
            adjustedRadius = (float) ((1.0 - CardViewConstants.SHADOW_MULTIPLIER) * shadowSize + radius2);
        } else {
            int cornerMultiplier = CardViewConstants.CORNER_MULTIPLIER;
            adjustedRadius = radius2;
        }
        // Both paddings are rounded up, and vertical uses 1.5 times the radius, so radius 8
        // without overlap prevention gives 8 horizontal and 12 vertical.
        int hPadding = (int) Math.ceil(adjustedRadius);
        int vPadding = (int) Math.ceil(cardView.getPreventCornerOverlap()
                ? (float) ((1.0 - CardViewConstants.SHADOW_MULTIPLIER) * shadowSize + radius2 * 1.5F)
                : radius2 * 1.5F);
        holder.setPadding(hPadding, vPadding, hPadding, vPadding);
    }
    /**
     * A null view, or null or empty text, leaves the current text in place.
     */
    public static void setTextIfNotEmpty(TextView displayedText, String text) {
        if (displayedText != null && !TextUtils.isEmpty(text)) {
            displayedText.setText(text);
        }
    }
    /**
     * The upper-case twin of toLowerAscii: only a to z change, by XOR with ' ' (32), so 'a' (97)
     * becomes 'A' (65); other characters stay, and an unchanged string is returned as the same
     * instance.
     */
    public static String toUpperAscii(String name) {

        int length = name.length();
        for (int i2 = 0; i2 < length; i2++) {
            char c = name.charAt(i2);
            if (c >= 'a' && c <= 'z') {
                char[] chars = name.toCharArray();
                for (; i2 < length; i2++) {
                    char char_upper = chars[i2];
                    if (char_upper >= 'a' && char_upper <= 'z') {
                        chars[i2] = (char) (char_upper ^ ' ');
                    }
                }
                return String.valueOf(chars);
            }
        }
        return name;
    }
    /**
     * Finds the element index of name in descriptor, where -3 means no such element. Only when the
     * name is unknown and the configuration allows alternative names is the descriptor's
     * alternative-name map consulted.
     */
    public static final int getElementIndex(SerialDescriptor descriptor, SerializerContext context, String name) {
        validateKind(context, descriptor);
        int index = descriptor.getElementIndex(name);
        // -3 marks an unknown element name
        if (index != -3 || !context.config.useAlternativeNames) {
            return index;
        }
        // That map lives in the context's schema cache, a ConcurrentHashMap from descriptor to a
        // small map keyed by jsonCacheSecondary; IndexedLambda builds it on first use and it is
        // stored so later lookups reuse it.
        BillingLogger cache = context.schemaCache;
        IndexedLambda namesBuilder = new IndexedLambda(4, descriptor, context);
        ConcurrentHashMap descriptorMap = (ConcurrentHashMap) cache.map;
        Map map = (Map) descriptorMap.get(descriptor);
        AppDataHelper key = RectCalculator.jsonCacheSecondary;
        Object names = null;
        Object cached;
        if (map != null) {
            cached = map.get(key);
        } else {
            cached = null;
        }
        if (cached != null) {
            names = cached;
        }
        if (names == null) {
            names = namesBuilder.invoke();
            Object entry = descriptorMap.get(descriptor);
            if (entry == null) {
                entry = new ConcurrentHashMap<>(2);
                descriptorMap.put(descriptor, entry);
            }
            ((Map) entry).put(key, names);
        }
        // A name found in neither the descriptor nor its alternative names still gives -3.
        Integer alternativeIndex = (Integer) ((Map) names).get(name);
        if (alternativeIndex != null) {
            return alternativeIndex;
        }
        return -3;
    }
    /**
     * Like getElementIndex but fails instead of returning -3: for a descriptor named Point and
     * name z the message is "Point does not contain element with name 'z'" followed by suffix.
     */
    public static final int getElementIndexOrThrow(SerialDescriptor serialDescriptor, SerializerContext context, String name, String suffix) {

        int index = getElementIndex(serialDescriptor, context, name);
        if (index != -3) {
            return index;
        }
        throw new MissingElementException(serialDescriptor.getSerialName() + " does not contain element with name '" + name + '\'' + suffix);
    }
    /**
     * Creates the error for a map key whose descriptor kind is neither primitive nor enum, with a
     * hint naming allowStructuredMapKeys.
     */
    public static final JsonException invalidKeyKindException(SerialDescriptor descriptor) {
        String message = "Value of type '" + descriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + descriptor.getKind() + "'";
        descriptor.getSerialName();
        return new JsonException(message,
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }
    /**
     * Decides whether delivery metrics go to BigQuery: false when no default FirebaseApp exists,
     * as in direct boot; otherwise the "export_to_big_query" preference wins when present, then
     * the manifest meta-data flag, and false when neither is set.
     */
    public static boolean isBigQueryExportEnabled() {
        try {
            FirebaseAppHolder.getDefault();
        } catch (IllegalStateException e) {
            Log.i("FirebaseMessaging", "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query");
            return false;
        }
        FirebaseAppHolder app = FirebaseAppHolder.getDefault();
        app.checkNotDeleted();
        Context context = app.applicationContext;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("export_to_big_query")) {
            return sharedPreferences.getBoolean("export_to_big_query", false);
        }
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                // 128 is PackageManager.GET_META_DATA, which makes applicationInfo.metaData filled
                // in; a missing package leaves the result false.
                ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                        return applicationInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e222) {
        }
        return false;
    }
    /**
     * Collects the flow with block wrapped in a CoroutineBlock, passing the caller's continuation
     * through, and returns what collect returns.
     */
    public static final Object awaitFirstValue(ValueFlow $this$awaitFirst, SuspendBlock block, ContinuationBase $completion) {

        return $this$awaitFirst.collect(new CoroutineBlock(block, null, 2), $completion);
    }
    /**
     * Bridges a Play services Task to a coroutine: a finished task answers at once by rethrowing
     * its exception, throwing CancellationException when it was cancelled, or returning its
     * result.
     */
    public static final Object awaitTask(Task task, ContinuationBase continuation) {
        try {
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            // An unfinished task suspends: a cancellable continuation is resumed by a completion
            // listener on DirectExecutor, and getResult returns either the value or the suspension
            // marker.
            SuspendContinuation suspendContinuation = new SuspendContinuation(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
            suspendContinuation.initCancellability();
            task.addOnCompleteListener(DirectExecutor.INSTANCE, new ContinuationListener(suspendContinuation, 1));
            return suspendContinuation.getResult();
        } catch (Throwable thrown) {
            // Checked exceptions, the task's own included, go through sneakyThrow so they
            // propagate unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Changes visibility only when it differs, so a repeated call with the same value does
     * nothing; a null view is ignored.
     */
    public static void setVisibilityIfChanged(int visibility, View view) {
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
    /**
     * true gives VISIBLE (0) and false gives GONE (8), which also frees the view's layout space;
     * the view is touched only when the value changes.
     */
    public static void setVisibleOrGone(View view, boolean visible) {
        if (view != null) {
            int visibility;
            if (visible) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }
    /**
     * Like setVisibleOrGone, but false gives INVISIBLE (4), which keeps the view's layout space.
     */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        if (view != null) {
            int visibility;
            if (visible) {
                visibility = 0;
            } else {
                visibility = 4;
            }
            if (view.getVisibility() != visibility) {
                view.setVisibility(visibility);
            }
        }
    }
    /**
     * Compares ASCII letters case-insensitively; any other pair of differing characters makes it
     * false. Different lengths fail first, and the same instance succeeds without a scan.
     */
    public static boolean equalsIgnoreCaseAscii(String str, CharSequence charSequence) {

        if (charSequence.length() != str.length()) {
            return false;
        }
        if (charSequence == str) {
            return true;
        }
        int length = charSequence.length();
        for (int i2 = 0; i2 < length; i2++) {
            char c1 = charSequence.charAt(i2);
            char c2 = str.charAt(i2);
            if (c1 != c2) {
                // OR with 32 lower-cases an ASCII upper-case letter, and subtracting 97 maps a to
                // z onto 0 to 25; a non-letter lands at 26 or above, wrapping to a large value as
                // char is unsigned. So 'Q' and 'q' both give 16 and match, while '@' gives 65535
                // and '[' gives 26, both refused.
                char folded = (char) ((c1 | 32) - 97);
                if (folded >= 26 || folded != (char) ((c2 | 32) - 97)) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Characters below '~' are looked up in CharLookup.byteTable; '~' and everything above give 0.
     */
    public static final byte charToByte(char c) {

        return c < '~' ? CharLookup.byteTable[c] : 0;
    }
    /**
     * Parses input from pos up to limit as an IPv6 address into 16 bytes, returning null for
     * malformed text: more than eight groups, a second "::", an empty group or one longer than
     * four hex digits, or a bad embedded IPv4 part.
     */
    public static final InetAddress parseIpv6(int pos, int limit, String input) {

        try {
            byte[] address = new byte[16];
            int outIndex = 0;
            int compressIndex = -1;
            int groupOffset = -1;

            while (pos < limit) {
                if (outIndex == 16) {
                    return null;
                }
                // A "::" marks where the zero groups go; outIndex skips one group slot and
                // compressIndex remembers the byte index after it, so for "1::2" group 2 is first
                // written at bytes 4 and 5.
                int afterDoubleColon = pos + 2;
                if (afterDoubleColon <= limit && StringUtils2.regionMatches(pos, input, false, "::")) {
                    if (compressIndex != -1) {
                        return null;
                    }
                    outIndex += 2;
                    compressIndex = outIndex;
                    // A "::" at the very end, as in "1::", ends the parse here.
                    if (afterDoubleColon == limit) {
                        break;
                    }
                    groupOffset = afterDoubleColon;
                } else {
                    // After the first group each group must follow a single ':'; a '.' instead
                    // means the hex group just read was really the first number of an embedded
                    // IPv4 address.
                    if (outIndex != 0) {
                        if (!StringUtils2.regionMatches(pos, input, false, ":")) {
                            if (StringUtils2.regionMatches(pos, input, false, ".")) {
                                // embedded IPv4 address in the last 4 bytes
                                int ipv4Index;
                                int ipv4Start = ipv4Index = outIndex - 2;
                                int currentPos;
                                for (; groupOffset < limit; groupOffset = currentPos) {
                                    if (ipv4Index == 16) {
                                        return null;
                                    }
                                    if (ipv4Index != ipv4Start) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int decimal = 0;
                                    for (currentPos = groupOffset; currentPos < limit; currentPos++) {
                                        char c = input.charAt(currentPos);
                                        if (compareInts(c, 48) < 0 || compareInts(c, 57) > 0) {
                                            break;
                                        }
                                        // A digit after a leading 0, as in "01", is refused.
                                        if (decimal == 0 && groupOffset != currentPos) {
                                            return null;
                                        }
                                        decimal = decimal * 10 + c - 48;
                                        if (decimal > 255) {
                                            return null;
                                        }
                                    }
                                    if (currentPos - groupOffset == 0) {
                                        return null;
                                    }
                                    address[ipv4Index] = (byte) decimal;
                                    ipv4Index++;
                                }
                                if (ipv4Index == outIndex + 2) {
                                    outIndex += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                // A group is read as up to four hex digits: "ffff" gives 65535, stored high byte
                // first, then low byte.
                int groupValue = 0;
                for (pos = groupOffset; pos < limit; pos++) {
                    int hex = HexTables.hexValue(input.charAt(pos));
                    if (hex == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + hex;
                }
                int groupLength = pos - groupOffset;
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int nextIndex = outIndex + 1;
                address[outIndex] = (byte) (0xff & groupValue >>> 8);
                outIndex += 2;
                address[nextIndex] = (byte) (groupValue & 0xff);
            }

            // With fewer than 16 bytes a "::" must have been seen: the groups written after it
            // move to the end and the gap is zero-filled. For "1::2", group 2 moves from bytes 4
            // and 5 to bytes 14 and 15, and bytes 4 to 13 become 0.
            if (outIndex != 16) {
                if (compressIndex == -1) {
                    return null;
                }
                int groupLength = outIndex - compressIndex;
                System.arraycopy(address, compressIndex, address, 16 - groupLength, groupLength);
                Arrays.fill(address, compressIndex, 16 - outIndex + compressIndex, (byte) 0);
            }

            // getByAddress gives an Inet6Address, or an Inet4Address for an IPv4-mapped address,
            // which is why canonicalizeHost checks both lengths.
            return InetAddress.getByAddress(address);

        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }

    }
    /**
     * Turns a URL host into canonical form: text with a ':' is an IPv6 literal, brackets optional,
     * printed in compressed form; other text goes through IDN.toASCII and lower-casing. Null means
     * the host is invalid.
     */
    public static final String canonicalizeHost(String input) {

        int i = 0;
        boolean containsColon = StringUtils.containsString(input, ":", false);
        int longestRunOffset = -1;
        if (containsColon) {
            InetAddress inetAddress;
            if (StringUtils2.startsWith(input, "[", false) && StringUtils2.endsWith(input, "]", false)) {
                inetAddress = parseIpv6(1, input.length() - 1, input);
            } else {
                inetAddress = parseIpv6(0, input.length(), input);
            }
            if (inetAddress != null) {
                byte[] address = inetAddress.getAddress();
                if (address.length == 16) {
                    // find the longest run of zero groups to compress
                    int longestRunLength = 0;
                    int runEnd;
                    for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                        for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {
                        }
                        int runLength = runEnd - runStart;
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart;
                            longestRunLength = runLength;
                        }
                    }
                    BufferSource buffer = new BufferSource();
                    while (i < address.length) {
                        if (i == longestRunOffset) {
                            buffer.writeByte(58);
                            i += longestRunLength;
                            // A run that reaches the end needs a second ':' so the text ends in
                            // "::".
                            if (i == 16) {
                                buffer.writeByte(58);
                            }
                            continue;
                        }
                        if (i > 0) {
                            buffer.writeByte(58);
                        }
                        byte high = address[i];
                        byte[] emptyBytes = HexTables.emptyByteArray;
                        buffer.writeShort((high & 0xff) << 8 | address[i + 1] & 0xff);
                        i += 2;
                    }
                    return buffer.readUtf8();
                }
                // A four-byte result is an IPv4-mapped address, returned in dotted form.
                if (address.length == 4) {
                    return inetAddress.getHostAddress();
                }
                Logger2.logError(ExceptionFactory.buildMessage('\'', "Invalid IPv6 address: '", input));
                return null;
            }
        } else {
            try {
                // Other hosts are converted to ASCII and lower-cased in the US locale; an empty
                // result, a control or non-ASCII character, or a character found by indexOfAny in
                // the delimiter set makes the host invalid, as does IDN.toASCII failing with
                // IllegalArgumentException.
                String ascii = IDN.toASCII(input);
                Locale locale = Locale.US;
                String str = ascii.toLowerCase(locale);
                if (str.length() != 0) {
                    int length = str.length();
                    for (int index = 0; index < length; index++) {
                        char charAt = str.charAt(index);
                        if (compareInts(charAt, 31) <= 0 || compareInts(charAt, 127) >= 0 || StringUtils.indexOfAny(" #%/:?@[\\]", charAt, 0, 6) != -1) {
                            return null;
                        }
                    }
                    return str;
                }
            } catch (IllegalArgumentException unused) {
            }
        }
        return null;
    }
    /**
     * True when coerceInputValues is on, or when any of the descriptor's annotations is an
     * AnnotationMarker.
     */
    public static final boolean hasOptionalAnnotation(SerializerContext aSerializerContext, SerialDescriptor aDescriptor) {

        if (aSerializerContext.config.coerceInputValues) {
            return true;
        }
        List annotations = aDescriptor.getAnnotations();
        if (annotations != null && annotations.isEmpty()) {
            return false;
        }
        Iterator it = annotations.iterator();
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (!((Annotation) it.next() instanceof AnnotationMarker));
        return true;
    }
    /**
     * Copies file str to file str2 in 1 KB chunks; exceptions are caught and ignored, so the
     * caller gets no result either way.
     */
    public static void copyFile(String str, String str2) {
        try {
            InputStream inStream = new FileInputStream(str);
            OutputStream fs = new FileOutputStream(str2);
            byte[] buffer = new byte[1024];
            while (true) {
                int length = inStream.read(buffer);
                if (length > 0) {
                    fs.write(buffer, 0, length);
                } else {
                    inStream.close();
                    fs.close();
                    return;
                }
            }
        } catch (Exception exception) {
        }
    }
    /**
     * Names a lexer token code for error messages as the cases list it; Byte.MAX_VALUE is the
     * invalid token, and any code not listed reads as "valid token".
     */
    public static final String describeJsonToken(byte aToken) {

        switch (aToken) {
            case (byte) 1:
                return "quotation mark '\"'";
            case (byte) 2:
                return "string escape sequence '\\'";
            case (byte) 8:
                return "start of the array '['";
            case (byte) 9:
                return "end of the array ']'";
            case (byte) 4:
                return "comma ','";
            case (byte) 6:
                return "start of the object '{'";
            case (byte) 7:
                return "end of the object '}'";
            case (byte) 5:
                return "colon ':'";
            case (byte) 10:
                return "end of the input";
            case Byte.MAX_VALUE:
                return "invalid token";
            default:
                return "valid token";
        }
    }
    /**
     * Copies src into the content at desc through the ContentResolver in 4 KB chunks; nothing
     * happens when src does not exist, desc is null or no output stream opens. The finally block
     * closes both streams on every path, including after an exception.
     */
    public static void copyFileToUri(Context context, File src, Uri desc) {
        if (src.exists() && desc != null) {
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                outputStream = context.getContentResolver().openOutputStream(desc);
                if (outputStream == null) {
                    return;
                }
                inputStream = new FileInputStream(src);
                byte[] buf = new byte[4096];
                while (true) {
                    int len = inputStream.read(buf);
                    if (len == -1) {
                        break;
                    }
                    outputStream.write(buf, 0, len);
                }
                inputStream.close();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
    /**
     * True only for a non-direct-boot intent whose extras carry "google.c.a.e" equal to "1";
     * logFcmDeliveryMetrics then logs the "_nr" analytics event.
     */
    public static boolean hasExportFlag(Intent intent) {
        if ((intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction())) || intent.getExtras() == null) {
            return false;
        }
        return "1".equals(intent.getExtras().getString("google.c.a.e"));
    }
    /**
     * Joins dir, a time stamp of pattern yyyyMMdd_HHmmssSSS in the default locale and time zone,
     * and ext through StringHelper.join; the milliseconds keep names from calls in the same second
     * apart.
     */
    public static String buildTimestampedPath(String dir, String ext) {
        return StringHelper.join(dir, new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date()), ext);
    }
    /**
     * Deletes a file, or a directory after all of its contents, depth first, since File.delete
     * refuses a non-empty directory; null or missing paths are ignored and failures are not
     * reported.
     */
    public static void deleteRecursively(File object) {
        if (object != null && object.exists()) {
            if (object.isDirectory()) {
                File[] files = object.listFiles();
                if (files != null) {
                    for (File f : files) {
                        deleteRecursively(f);
                    }
                }
            } else {
                object.delete();
            }
            object.delete();
        }
    }
    /**
     * Upper-cases the view's current text with the locale of the context's configuration, so
     * locale-specific case rules apply.
     */
    public static void toUpperCaseText(TextView mainText, Context context) {
        if (mainText != null && context != null) {
            mainText.setText(mainText.getText().toString().toUpperCase(context.getResources().getConfiguration().locale));
        }
    }
    /**
     * Makes the first character upper case and the rest lower case in the root locale, so "hELLO
     * wORLD" becomes "Hello world"; null or empty text is left alone, and a failure keeps the
     * original text.
     */
    public static void capitalizeText(TextView text, Context context) {
        if (text != null && context != null) {
            String textStr;
            if (text.getText() == null) {
                textStr = null;
            } else {
                textStr = text.getText().toString();
            }
            if (!TextUtils.isEmpty(textStr)) {
                try {
                    String s = textStr.substring(0, 1).toUpperCase(Locale.ROOT) + textStr.substring(1, textStr.length()).toLowerCase(Locale.ROOT);
                    textStr = s;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                text.setText(textStr);
            }
        }
    }
    /**
     * Default no-op hooks around a gesture; a subclass overrides them when it needs to act at its
     * start or end.
     */
    public void onBegin(GestureEvent gestureEvent) {
    }
    public void onEnd(GestureEvent gestureEvent) {
    }
    /**
     * Each subclass decides whether it handles the gesture event.
     */
    public abstract boolean accept(GestureEvent gestureEvent);
    /**
     * Gets the sample's buffer only after decode has checked its layout.
     */
    public abstract Metadata decodeWith(TimestampedSample timestampedSample, ByteBuffer byteBuffer);
    public abstract void appendPath(PathRecorder pathRecorder, float start, float end);
    /**
     * The condition passed to Assertions.check holds only for an array-backed buffer at position 0
     * whose array starts at offset 0, so decodeWith can read the array from index 0.
     */
    public Metadata decode(TimestampedSample timestampedSample) {
        ByteBuffer buffer = timestampedSample.buffer;
        boolean isValid = true;
        if (buffer.position() != 0 || !buffer.hasArray() || buffer.arrayOffset() != 0) {
            isValid = false;
        }
        Assertions.check(isValid);
        return decodeWith(timestampedSample, buffer);
    }
    /**
     * Gets the WebView provider's support-library factory handler by reflection: from API 28 the
     * class loader comes from WebView.getWebViewClassLoader, before that from the class of the
     * object returned by the hidden static getFactory. Reflection errors on the old path are
     * logged and give null; errors loading or calling SupportLibReflectionUtil reach the caller.
     */
    public static InvocationHandler getWebViewInvocationHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader loader;
        if (Build.VERSION.SDK_INT >= 28) {
            loader = WebView.getWebViewClassLoader();
        } else {
            Object factory;
            try {
                Method m = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                m.setAccessible(true);
                factory = m.invoke(null, new Object[0]);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                Trace.logException(e);
                return null;
            }
            loader = factory.getClass().getClassLoader();
        }
        Class<?> factoryClass = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader);
        return (InvocationHandler) factoryClass.getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }
    /**
     * Joins the parts of a JSON error: position 12, message "Expected ','" and path "$.a", with no
     * hint or input, give "Unexpected JSON token at offset 12: Expected ',' at path: $.a". A
     * negative position drops the offset prefix, and blank path or hint parts are left out.
     */
    public static final String buildJsonErrorMessage(int aPosition, String message, String path, String hint, String input) {

        StringBuilder sb = new StringBuilder();
        if (aPosition >= 0) {
            sb.append("Unexpected JSON token at offset " + aPosition + ": ");
        }
        sb.append(message);
        if (!(path == null || StringUtils.isBlank(path))) {
            sb.append(" at path: ");
            sb.append(path);
        }
        if (!(hint == null || StringUtils.isBlank(hint))) {
            sb.append("\n".concat(hint));
        }
        if (input != null) {
            sb.append("\nJSON input: ");
            sb.append(input);
        }
        return sb.toString();
    }
    /**
     * Throws any Throwable without declaring it: the cast to T is erased, so a checked exception
     * passes as if unchecked, and the RuntimeException return type lets callers write "throw
     * sneakyThrow(t)" to end a path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
}

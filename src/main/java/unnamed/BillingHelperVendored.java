/*
 * Groups several unrelated helpers behind one nested class. Each constructor tags an instance with
 * a kind and fills the shared fields target, extra, owner and flag with objects specific to that
 * kind. Billing requests go through getBillingClient, which either hands back a client already
 * held or queues callbacks in the list kept in owner while one connection is being set up. The
 * disk-cache editor methods take the owning cache's lock and check that this instance is still its
 * entry's editor before finishing an edit. The remaining members read the messaging auto-init
 * setting, test whether a track can be spatialized, store key/value pairs, and turn billing events
 * and Play Billing response codes into log text and analytics events.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import com.android.billingclient.api.Purchase;
import com.jalralin.collagemaker.CollageApplication;
import com.google.firebase.messaging.FirebaseMessaging;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Moved out of BillingHelper.java unchanged (core1): the constructors and members of the merged helper that no
 * reached caller creates or calls. Reached callers make only kind 5 (CollageApplication's install-referrer set-up,
 * retried through reconnect) and read its fields; the billing-client calls (queryPurchases, acknowledgePurchase,
 * getBillingClient) were reached only from FragmentRegistry, itself reached only from AppMediaManager, which no reached
 * file names. The rest were Firebase Messaging auto-init, an OkHttp-style disk-cache editor, Media3 spatializer
 * checks, Crashlytics key/value store and session constructors, and kind 6 of the int constructor (a lazy container
 * pair), over classes declared nowhere. Kept here, in not-built.txt, as the record of those members; the nested
 * class repeats the fields they use as the class declares them.
 */
final class BillingHelperVendored {
    /**
     * The methods cast target, extra and owner to the types their kind stores, so each method's
     * casts match only the constructor that stored those types.
     */
    static class BillingHelper {
    /**
     * Set once by a constructor: 1 spatializer, 2 disk-cache editor, 3 file-cache editor, 4
     * messaging auto-init, 7 the Context/String/SessionCallback form, 8 key/value store; abort and
     * kind6 branch on it.
     */
    public final int kind;
    public Object target;
    public Object extra;
    public Object owner;
    /**
     * Meaning depends on kind: billing, a connection set-up is under way; auto-init, the setting
     * has been read; editors, the edit is finished; spatializer, a nonzero immersive level;
     * key/value store, the larger map.
     */
    public boolean flag;

    /**
     * Logs the request, then gives getBillingClient a BillingTask holding the listener; passing
     * the application context keeps no activity referenced.
     */
    public synchronized void queryPurchases(final Context context, final PurchaseQueryListener listener) {
        final Context applicationContext = context.getApplicationContext();
        logBillingEvent(applicationContext, "queryPurchase");
        this.getBillingClient(applicationContext, new BillingTask(this, applicationContext, listener));
    }

    /**
     * Same path as queryPurchases, with the purchase carried by the task instead of a listener.
     */
    public synchronized void acknowledgePurchase(final Context context, final Purchase purchase) {
        final Context applicationContext = context.getApplicationContext();
        logBillingEvent(applicationContext, "acknowledgePurchase");
        this.getBillingClient(applicationContext, new BillingTask(this, purchase, applicationContext));
    }

    public synchronized void getBillingClient(final Context context, final BillingClientCallback callback) {
        final Context applicationContext = context.getApplicationContext();
        AppDataHelper.getInstance().getClass();
        AppDataHelper.log("getBillingClient");
        // A client already stored in target is handed to the callback at once, with no new
        // connection.
        if ((BillingClientWrapper) this.target != null) {
            AppDataHelper.getInstance().getClass();
            AppDataHelper.log("getBillingClient != null return");
            callback.onClientReady((BillingClientWrapper) this.target);
            return;
        }
        // While flag is set a connection is already being started, so the callback only joins the
        // waiting list in owner instead of building a second client.
        if (this.flag) {
            ((ArrayList) this.owner).add(callback);
        } else {
            // The first request raises the flag before building, so requests that follow queue
            // behind this connection.
            this.flag = true;
            ((ArrayList) this.owner).add(callback);
            AppDataHelper.getInstance().getClass();
            AppDataHelper.log("getBillingClient == null init");
            final CallbackAdapter listener = new CallbackAdapter(16, this, applicationContext, false);
            final BillingClientBuilder builder = new BillingClientBuilder(applicationContext);
            builder.listener = listener;
            builder.options = new DisplayRectKey(17);
            builder.enabled = true;
            final BillingClientWrapper billingClient = builder.build();
            // The connection result is reported to the EventBuilder, which is given this helper,
            // the context and the new client.
            billingClient.startConnection(new EventBuilder(this, applicationContext, billingClient, 8));
        }
    }

    /**
     * The body runs once per instance: flag records that the auto-init setting has already been
     * read into extra.
     */
    public synchronized void checkAutoInit() {
        if (this.flag) {
            return;
        }
        // When neither preferences nor manifest give a value, a handler is subscribed on the event
        // bus held in target.
        if ((this.extra = this.readAutoInitFlag()) == null) {
            final EventHandler handler = new EventHandler(7);
            final EventBus bus = (EventBus) (EventSubscriber) this.target;
            bus.subscribe(bus.defaultExecutor, handler);
        }
        this.flag = true;
    }

    /**
     * Looks first in the messaging SharedPreferences, then in the manifest meta-data (128 is
     * PackageManager.GET_META_DATA); null means neither place sets a value.
     */
    public Boolean readAutoInitFlag() {
        final AppHandle app = ((FirebaseMessaging)this.owner).a;
        app.checkActive();
        final Context appContext = app.applicationContext;
        final SharedPreferences sharedPreferences = appContext.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return sharedPreferences.getBoolean("auto_init", false);
        }
        try {
            final PackageManager packageManager = appContext.getPackageManager();
            if (packageManager != null) {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                if (applicationInfo != null) {
                    final BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
                    }
                }
            }
        }
        catch (final PackageManager.NameNotFoundException ex) {}
        // An unknown package name ends here too, treated the same as an unset value.
        return null;
    }

    /**
     * A stored or manifest value wins; otherwise the app's data-collection setting decides, e.g.
     * no preference, no meta-data and collection enabled gives true.
     */
    public synchronized boolean isAutoInitEnabled() {
        this.checkAutoInit();
        final Boolean b = (Boolean)this.extra;
        if (b != null) {
            return b;
        }
        return ((FirebaseMessaging)this.owner).a.isDataCollectionEnabled();
    }

    /**
     * With flag clear, logs an analytics event; with flag set, clears it and launches a coroutine
     * in the scope held by owner, so a second call after a launch takes the logging branch.
     */
    public static final void sendInitEvent(final BillingHelper billingHelper) {
        if (!billingHelper.flag) {
            final Context appContext = (Context) billingHelper.target;
            final String eventName = StringDecoder.decode("", "");
            final Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            MiscUtils.logEvent(appContext, eventName, bundle, true);
        }
        else {
            billingHelper.flag = false;
            CoroutineUtils.launch((TaskScope) billingHelper.owner, null, new MultiStateCoroutine(billingHelper, null, 12), 3);
        }
    }

    /**
     * Kind 2 finishes the edit as discarded (false) under the cache lock; any other kind passes
     * straight to FileCache.completeEdit.
     */
    public void abort() throws IOException {
        switch (kind) {
            case 2: {
                final DiskCache cache = (DiskCache) this.owner;
                synchronized (cache) {
                    // A second commit or abort on the same editor throws IllegalStateException.
                    if (flag) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (ObjectUtils.areEqual(((CacheEntry) target).editor, this)) {
                        cache.completeEdit(this, false);
                    }
                    // Marked done even when another editor now owns the entry, so this editor
                    // cannot finish an edit twice.
                    flag = true;
                }
                return;
            }
            default:
                FileCache.completeEdit((FileCache) this.owner, this, false);
                return;
        }
    }

    /**
     * Builds a 16-bit PCM format (encoding 2 is ENCODING_PCM_16BIT) with the track's channel mask
     * and asks the Spatializer held in target.
     */
    public boolean canBeSpatialized(final AudioAttributesProvider attributes, final TrackFormat format) {
        final String mimeType = format.sampleMimeType;
        final int channels = format.channelCount;
        // An E-AC-3 JOC track reporting 16 channels is checked as 12 channels; any other track
        // uses its own channel count.
        final int channelMask = AudioUtil.getChannelMask("audio/eac3-joc".equals(mimeType) && channels == 16 ? 12 : channels);
        // A channel count with no mask cannot be spatialized, so the Spatializer is not asked.
        if (channelMask == 0) {
            return false;
        }
        final AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
        final int sampleRate = format.sampleRate;
        // -1 marks an unknown rate, which is left for the builder's default.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) target).canBeSpatialized((AudioAttributes) attributes.getAudioAttributesHolder().audioAttributes, builder.build());
    }

    /**
     * Like abort for kind 2, but completes the edit as successful (true); it also throws if the
     * edit was already finished.
     */
    public void commit() {
        final DiskCache cache = (DiskCache) this.owner;
        synchronized (cache) {
            if (flag) {
                throw new IllegalStateException("Check failed.");
            }
            if (ObjectUtils.areEqual(((CacheEntry) target).editor, this)) {
                cache.completeEdit(this, true);
            }
            flag = true;
        }
    }

    /**
     * If this is still the editor, discards the edit at once when the cache cleans up immediately,
     * or else only marks the entry detached.
     */
    public void detach() {
        final CacheEntry entry = (CacheEntry) this.target;
        if (ObjectUtils.areEqual(entry.editor, this)) {
            final DiskCache cache = (DiskCache) this.owner;
            if (cache.immediateCleanup) {
                cache.completeEdit(this, false);
                return;
            }
            entry.detached = true;
        }
    }

    /**
     * Under the file cache's lock, requires this to be the entry's editor, records slot 0 as
     * written for an entry not yet readable, and returns the first dirty file after creating the
     * cache directory.
     */
    public File getFile() {
        File file;
        synchronized ((FileCache) owner) {
            final FileCacheEntry entry = (FileCacheEntry) this.target;
            if (entry.editor != this) {
                throw new IllegalStateException();
            }
            if (!entry.readable) {
                ((boolean[]) extra)[0] = true;
            }
            file = entry.dirtyFiles[0];
            ((FileCache) owner).directory.mkdirs();
        }
        return file;
    }

    /**
     * Returns a sink on the dirty file at index, or a DiscardSink when this editor no longer owns
     * the entry or the file cannot be opened.
     */
    public OutputSink newSink(final int index) {
        final DiskCache cache = (DiskCache) this.owner;
        DiscardSink discard;
        synchronized (cache) {
            if (flag) {
                throw new IllegalStateException("Check failed.");
            }
            if (ObjectUtils.areEqual(((CacheEntry) this.target).editor, this)) {
                if (!((CacheEntry) this.target).readable) {
                    final boolean[] written = (boolean[]) this.extra;
                    written.getClass();
                    // Records that value index was written; index must be below the array length,
                    // 2 for a kind 2 editor.
                    written[index] = true;
                }
                final File file = (File) ((CacheEntry) this.target).dirtyFiles.get(index);
                FileOutput output;
                try {
                    // opening the sink can fail with FileNotFoundException without declaring it
                    if (false) {
                        throw (FileNotFoundException) null;
                    }
                    file.getClass();
                    try {
                        if (false) {
                            throw (FileNotFoundException) null;
                        }
                        output = IoUtils.sink(file);
                    } catch (FileNotFoundException e1) {
                        // A missing parent directory is created and the open is tried once more; a
                        // second failure reaches the outer catch and yields a DiscardSink.
                        file.getParentFile().mkdirs();
                        output = IoUtils.sink(file);
                    }
                } catch (FileNotFoundException e1) {
                    return new DiscardSink();
                }
                // Write errors on the returned sink are reported to the ErrorCallback along with
                // the cache and this editor.
                return new GuardedSink(output, new ErrorCallback(1, cache, this));
            }
            discard = new DiscardSink();
        }
        return discard;
    }

    /**
     * Stores the pair under this instance's lock and sets the reference's mark; a put returning
     * false returns false without scheduling anything.
     */
    public boolean setKey(final String key, final String value) {
        synchronized (this) {
            if (!((KeyValueMap) ((AtomicMarkableReference) this.target).getReference()).put(key, value)) {
                return false;
            }
            final AtomicMarkableReference reference = (AtomicMarkableReference) this.target;
            reference.set((KeyValueMap) reference.getReference(), true);
        }
        final TaskRunnable task = new TaskRunnable(this, 23);
        final AtomicReference pending = (AtomicReference) this.extra;
        // At most one task waits in pending: the compare-and-set installs this one and submits it
        // to the serial executor, and if another task is already pending, none is submitted and
        // true is returned.
        do {
            if (pending.compareAndSet(null, task)) {
                ((SerialExecutor) ((EventBuilder) ((UserMetadataStore) owner).eventBuilder).executor).submit(task);
                return true;
            }
        } while (pending.get() == null);
        return true;
    }

    /**
     * target and owner must be non-null: getClass() throws NullPointerException before any field
     * is stored.
     */
    public BillingHelper(final Context target, final String extra, final SessionCallback owner, final boolean flag) {
        this.kind = 7;
        target.getClass();
        owner.getClass();
        this.target = target;
        this.extra = extra;
        this.owner = owner;
        this.flag = flag;
    }

    public BillingHelper(final UserMetadataStore owner, final boolean flag) {
        this.kind = 8;
        this.owner = owner;
        this.extra = new AtomicReference<>(null);
        this.flag = flag;
        // flag picks the map's capacity: 8192 when set, 1024 otherwise.
        final KeyValueMap map = new KeyValueMap(flag ? 8192 : 1024);
        // The mark starts false; setKey sets it whenever a put succeeds.
        this.target = new AtomicMarkableReference<>(map, false);
    }

    public BillingHelper(final FileCache owner, final FileCacheEntry target) {
        this.kind = 3;
        this.owner = owner;
        this.target = target;
        // An entry not yet readable gets one written flag per cache value (valueCount); a readable
        // entry needs none.
        this.extra = target.readable ? null : new boolean[owner.valueCount];
    }

    public BillingHelper(final DiskCache owner, final CacheEntry target) {
        this.kind = 2;
        this.owner = owner;
        this.target = target;
        boolean[] written;
        if (target.readable) {
            written = null;
        } else {
            owner.getClass();
            // Two written flags, a fixed count rather than one taken from the cache.
            written = new boolean[2];
        }
        this.extra = written;
    }

    public BillingHelper(final FirebaseMessaging owner, final EventSubscriber target) {
        this.kind = 4;
        this.owner = owner;
        this.target = target;
    }

    public BillingHelper(final Spatializer target) {
        this.kind = 1;
        this.target = target;
        // flag holds whether the immersive level is nonzero, 0 being
        // SPATIALIZER_IMMERSIVE_LEVEL_NONE.
        this.flag = target.getImmersiveAudioLevel() != 0;
    }
    

    // From the int constructor's switch (kind 6):
    void kind6() {
        // Fills the three fields with two fresh containers and a lazily built value; an instance
        // of any other kind is left unchanged.
        switch (kind) {
            case 6: {
                target = ContainerFactory.create();
                extra = ContainerFactory.create();
                final ValueFactory factory = new ValueFactory(29);
                owner = new LazyValue(factory);
                return;
            }
        }
    }
    

    // The billing log and response-text helpers (with the names core1 gave them in round 6: log, logAction, report,
    // logMappingEvent, describeResponse, codeToString): their callers FragmentRegistry and BillingStartupListener are
    // reached only through AppMediaManager, which no reached file names; nothing else calls them.
    public static String getResponseMessage(final int n) {
        // Maps Play Billing response codes to text; a code not listed, such as 9, returns an empty
        // string.
        String s = "";
        switch (n) {
            case 1: {
                s = "User canceled";
                break;
            }
            case 0: {
                s = "OK";
                break;
            }
            case 6: {
                s = "Error";
                break;
            }
            case 5: {
                s = "Developer error";
                break;
            }
            case 4: {
                s = "Item unavailable";
                break;
            }
            case 3: {
                s = "Billing unavailable";
                break;
            }
            case 2: {
                s = "Service unavailable";
                break;
            }
            case 12: {
                s = "NETWORK ERROR";
                break;
            }
            case -1: {
                s = "Service disconnected";
                break;
            }
            case 8: {
                s = "Item not owned";
                break;
            }
            case 7: {
                s = "Item already owned";
                break;
            }
            case -2: {
                s = "Feature not supported";
                break;
            }
            case -3: {
                s = "Service timeout";
                break;
            }
        }
        return s;
    }

    /**
     * Skips a purchase whose c() is empty; otherwise puts the encoded c() as token and each entry
     * of a() as product_id, product_id_1, product_id_2 and so on, e.g. three entries give those
     * three keys.
     */
    public static void sendPurchaseEvent(final Context context, final Purchase purchase) {
        try {
            if (!purchase.c().isEmpty()) {
                final Bundle bundle = new Bundle();
                bundle.putString("token", ObjectUtils.encode(purchase.c()));
                final ArrayList products = purchase.a();
                if (products.size() > 0) {
                    for (int i = 0; i < products.size(); ++i) {
                        if (i == 0) {
                            bundle.putString("product_id", (String)products.get(i));
                        }
                        else {
                            bundle.putString("product_id_" + i, (String)products.get(i));
                        }
                    }
                }
                MiscUtils.logEvent(context, "iap_mapping", bundle, true);
            }
        }
        catch (Throwable t) {
            AppDataHelper.getInstance().getClass();
            AppDataHelper.logException(t);
        }
    }

    /**
     * log, logAction and report are aliases of logBillingEvent with no behaviour of their own.
     */
    public static void log(final Context context, final String s) {
        logBillingEvent(context, s);
    }

    public static void logAction(final Context context, final String s) {
        logBillingEvent(context, s);
    }

    public static void report(final Context context, final String s) {
        logBillingEvent(context, s);
    }

    public static void logMappingEvent(final Context context, final Purchase purchase) {
        sendPurchaseEvent(context, purchase);
    }

    /**
     * describeResponse and codeToString both return getResponseMessage's text unchanged.
     */
    public static String describeResponse(final int responseCode) {
        return getResponseMessage(responseCode);
    }

    public static String codeToString(final int responseCode) {
        return getResponseMessage(responseCode);
    }

    /**
     * An empty message is dropped; any other goes to the app log and, when billing analytics is
     * on, into a Billing event with the message under billing_flow.
     */
    public static void logBillingEvent(final Context context, final String s) {
        if (!TextUtils.isEmpty((CharSequence)s)) {
            AppDataHelper.getInstance().getClass();
            AppDataHelper.logMessage(s);
            ColorGradientParser analytics;
            // The shared instance is created lazily under the class lock; stopCount -1 marks that
            // the preference has not been read yet.
            synchronized (ColorGradientParser.class) {
                if (ColorGradientParser.instance == null) {
                    final ColorGradientParser created = new ColorGradientParser();
                    created.stopCount = -1;
                    ColorGradientParser.instance = created;
                }
                analytics = ColorGradientParser.instance;
            }
            analytics.getClass();
            if (!TextUtils.isEmpty((CharSequence)"Billing") && !TextUtils.isEmpty((CharSequence)s)) {
                // The billing_analytics preference is read only on the first call: stopCount
                // becomes 1 when its value is the string true and 0 otherwise, and later calls
                // reuse that answer.
                if (analytics.stopCount == -1) {
                    analytics.stopCount = 0;
                    final String enabled = PreferenceHelper.getString("billing_analytics", "false");
                    if (!TextUtils.isEmpty((CharSequence)enabled) && enabled.equals("true")) {
                        analytics.stopCount = 1;
                    }
                }
                if (analytics.stopCount == 1) {
                    if (TextUtils.isEmpty((CharSequence)"billing_flow")) {
                        MiscUtils.logEvent(context, "Billing", null, true);
                    }
                    else {
                        final Bundle bundle = new Bundle();
                        bundle.putString("billing_flow", s);
                        MiscUtils.logEvent(context, "Billing", bundle, true);
                    }
                }
            }
        }
    }
    }
}

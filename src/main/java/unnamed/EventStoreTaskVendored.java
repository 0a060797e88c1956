/*
 * Bundles several behaviours selected by kind, each reading the three untyped inputs dataA, dataB
 * and dataC as its branch needs. As a paid-event listener (kinds 0, 1 and 3) it passes an ad's
 * value, unit id and mediation adapter to a controller's logPaidEvent. As a database callback
 * (apply) it inserts an event with its context, chunks and metadata (11), reads cursor rows back
 * into events (12), or builds a drop-metrics snapshot (other kinds). execute stores one event by
 * running a kind 11 instance in a transaction and then calls the scheduler, while then chains Play
 * Tasks for config connections, activation and completion mirroring.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Moved out of EventStoreTask.java unchanged (core2): the members and cases of the R8-merged class that no reached caller
 * creates or calls. Its creators are InterstitialLoadCallback (kind 2: the interstitial's paid-event listener, which
 * reports through the interstitial holder InterstitialAd2) and RewardedAdCallback (kind 4, the rewarded ad's, through
 * AdManager). What moved: Google's transport event store (SQLite event store, drop reasons, source metrics, the uploader's log-event builder; EventListener2.apply, TaskSource.execute), the
 * Play Tasks continuation of Firebase Remote Config/installations (then), and the paid-event kinds of the banner,
 * banner helper and native controllers, which nobody builds with those kinds. Their types are declared
 * nowhere. Kept here, in not-built.txt, as the record of those members; the nested class repeats the fields and
 * constructor they use, and onPaidEvent its locals, as the class declares them.
 */
final class EventStoreTaskVendored {
    // The members as they were declared in EventStoreTask.
    static final class /* as declared there */ EventStoreTask implements OnPaidEventListener, Continuation, EventListener2, TaskSource {
    /**
     * Fixed at construction and selects the branch in every method.
     */
    public final int kind;
    /**
     * The three inputs are untyped and each branch casts them; kind 11, for example, reads them as
     * store, event and transport context, in that order.
     */
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;

    /**
     * Arguments are stored in order with the selector last; execute builds a kind 11 instance as
     * (store, event, context, 11).
     */
    public EventStoreTask(Object first, Object second, Object third, int n) {
        this.kind = n;
        this.dataA = first;
        this.dataB = second;
        this.dataC = third;
    }

    /**
     * Kinds 0, 1 and 3 read dataA as the controller, dataB as the Context and dataC as the ad. The
     * adapter name is the ResponseInfo's mediation adapter class name when the ad has one, and
     * null otherwise. Any other kind does nothing.
     */
    public void onPaidEvent(AdValue adValue) {
        int kind = this.kind;
        String noAdapter = null;
        Object argC = this.dataC;
        Object argB = this.dataB;
        Object argA = this.dataA;
        switch (kind) {
            case 0: {
                BannerAdController controller = (BannerAdController) argA;
                Context context = (Context) argB;
                BaseAdView adView = (AdView) argC;
                String resolveAdUnitId = controller.getUnitId(context);
                ResponseInfo responseInfo = adView.getResponseInfo();
                controller.logPaidEvent(context, adValue, resolveAdUnitId, responseInfo != null ? responseInfo.getMediationAdapterClassName() : noAdapter,
                        "BANNER");
                return;
            }
            case 1: {
                AdWrapper controller = (BannerAdHelper) argA;
                Context context = (Context) argB;
                BaseAdView adView = (AdView) argC;
                String resolveAdUnitId = controller.getUnitId(context);
                ResponseInfo responseInfo = adView.getResponseInfo();
                // Kind 1 passes the join of two empty strings as its label, where kinds 0 and 3
                // pass fixed labels.
                controller.logPaidEvent(context, adValue, resolveAdUnitId, responseInfo != null ? responseInfo.getMediationAdapterClassName() : noAdapter,
                        StringUtil.join("", ""));
                return;
            }
            case 3: {
                AdWrapper controller = (NativeAdController) argA;
                Context context = (Context) argB;
                NativeAd ad = (NativeAd) argC;
                String resolveAdUnitId = controller.getUnitId(context);
                ResponseInfo responseInfo = ad.getResponseInfo();
                controller.logPaidEvent(context, adValue, resolveAdUnitId, responseInfo != null ? responseInfo.getMediationAdapterClassName() : noAdapter,
                        "NATIVE_CARD");
                return;
            }
        }
    }

    /**
     * Receives the database (kind 11) or a cursor (the others) as object. Kind 11 returns the new
     * event id or -1, kind 12 fills a list and returns null, and other kinds return a
     * StoreSnapshot.
     */
    @Override
    public Object apply(Object object) {
        int kind = this.kind;
        DropReason cacheFull = DropReason.CACHE_FULL;
        Object argC = this.dataC;
        Object argB = this.dataB;
        Object argA = this.dataA;
        switch (kind) {
            case 11: {
                SQLiteEventStore store = (SQLiteEventStore) argA;
                LogEventRecord event = (LogEventRecord) argB;
                EncodedPayload encodedPayload = event.encodedPayload;
                String transportName = event.transportName;
                EventFactory transportContext = (EventFactory) argC;
                SQLiteDatabase database = (SQLiteDatabase) object;
                Integer zero = 0;
                // Store size is page_count times page_size. Example: 250 pages of 4096 bytes is
                // 1,024,000 bytes, and reaching config.maxBytes drops the event.
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
                StorageConfig config = store.config;
                Long result;
                if (pageSize * pageCount >= config.maxBytes) {
                    // A full store records one CACHE_FULL drop for this transport and returns -1
                    // without inserting anything.
                    store.recordDrop(1L, cacheFull, transportName);
                    result = -1L;
                } else {
                    // Reuses the existing context row when one is found. Otherwise it inserts one
                    // with next_request_ms 0 and the extras Base64-encoded (when present), and the
                    // new row id becomes the context_id.
                    Long existingId = SQLiteEventStore.findContextId(database, transportContext);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId;
                    } else {
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", transportContext.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityMapper.toInt(transportContext.priority)));
                        contextValues.put("next_request_ms", zero);
                        byte[] extras = transportContext.extras;
                        if (extras != null) {
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, contextValues);
                    }
                    int maxPayloadSize = config.maxPayloadSize;
                    byte[] bytes = encodedPayload.bytes;
                    boolean inline;
                    // A payload no longer than maxPayloadSize is kept inline in the events row; a
                    // longer one leaves an empty payload there and goes to event_payloads.
                    if (bytes.length <= maxPayloadSize) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    ContentValues eventValues = new ContentValues();
                    eventValues.put("context_id", Long.valueOf(contextId));
                    eventValues.put("transport_name", transportName);
                    eventValues.put("timestamp_ms", Long.valueOf(event.timestampMs));
                    eventValues.put("uptime_ms", Long.valueOf(event.uptimeMs));
                    eventValues.put("payload_encoding", encodedPayload.encoding.name);
                    eventValues.put("code", event.code);
                    eventValues.put("num_attempts", zero);
                    eventValues.put("inline", Boolean.valueOf(inline));
                    eventValues.put("payload", inline ? bytes : new byte[0]);
                    eventValues.put("product_id", event.productId);
                    eventValues.put("pseudonymous_id", event.pseudonymousId);
                    eventValues.put("experiment_ids_clear_blob", event.clearBlob);
                    eventValues.put("experiment_ids_encrypted_blob", event.encryptedBlob);
                    long eventId = database.insert("events", null, eventValues);
                    if (!inline) {
                        // Payloads larger than the limit are stored in numbered chunks.
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxPayloadSize);
                        // Chunks are numbered from 1. Example: 2500 bytes with a limit of 1000
                        // gives ceil(2.5) = 3 chunks, covering 0-1000, 1000-2000 and 2000-2500.
                        for (int i = 1; i <= chunkCount; i++) {
                            byte[] chunk = Arrays.copyOfRange(bytes, (i - 1) * maxPayloadSize, Math.min(i * maxPayloadSize, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(i));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row tied to the event id.
                    for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    result = eventId;
                }
                return result;
            }
            case 12: {
                SQLiteEventStore store = (SQLiteEventStore) argA;
                ArrayList events = (ArrayList) argB;
                EventFactory transportContext = (EventFactory) argC;
                // Columns are read by position, so the cursor must hold id, transport name,
                // timestamp, uptime, encoding, payload, code, inline flag, attempts, product id
                // and the two blobs, in that order.
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline;
                    if (cursor.getInt(7) != 0) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                    LogEventBuilder builder = new LogEventBuilder();
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null transport name ends the whole loop, not just this row, so later rows
                    // stay unread.
                    if (transportName == null) {
                        LogUtil.warn("Null transportName");
                        break;
                    }
                    builder.transportName = transportName;
                    builder.timestampMs = cursor.getLong(2);
                    builder.uptimeMs = cursor.getLong(3);
                    if (inline) {
                        String encoding = cursor.getString(4);
                        // A null encoding column falls back to SQLiteEventStore.DEFAULT_ENCODING.
                        EncodingName encodingName = encoding == null ? SQLiteEventStore.DEFAULT_ENCODING : new EncodingName(encoding);
                        byte[] payload = cursor.getBlob(5);
                        builder.payload = new EncodedPayload(encodingName, payload);
                    } else {
                        String encoding = cursor.getString(4);
                        EncodingName encodingName = encoding == null ? SQLiteEventStore.DEFAULT_ENCODING : new EncodingName(encoding);
                        // Out-of-line payloads are read in sequence_num order and joined. Example:
                        // chunks of 1000, 1000 and 500 bytes become one 2500-byte array, and the
                        // chunk cursor is closed even if reading fails.
                        Cursor query = store.getDatabase()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] payload;
                        try {
                            ArrayList chunks = new ArrayList<>();
                            int totalLength = 0;
                            while (query.moveToNext()) {
                                byte[] blob = query.getBlob(0);
                                chunks.add(blob);
                                totalLength += blob.length;
                            }
                            payload = new byte[totalLength];
                            int offset = 0;
                            for (int index = 0; index < chunks.size(); index++) {
                                byte[] chunk = (byte[]) chunks.get(index);
                                System.arraycopy(chunk, 0, payload, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            query.close();
                        }
                        builder.payload = new EncodedPayload(encodingName, payload);
                    }
                    // Optional columns are set on the builder only when they are not NULL.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    if (!cursor.isNull(8)) {
                        builder.attempts = cursor.getInt(8);
                    }
                    if (!cursor.isNull(9)) {
                        builder.productId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        builder.clearBlob = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        builder.encryptedBlob = cursor.getBlob(11);
                    }
                    LogEventRecord record = builder.build();
                    events.add(new PersistedEvent(id, transportContext, record));
                }
                return null;
            }
            // Other kinds group drop counts by source, then store the metrics window, storage use
            // and user id in the StoreState from dataC, and return them as a snapshot.
            default: {
                SQLiteEventStore store = (SQLiteEventStore) argA;
                HashMap droppedBySource = (HashMap) argB;
                StoreState state = (StoreState) argC;
                ArrayList counts = (ArrayList) state.counts;
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    String source = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to specific drop reasons; 0 and any unknown code give
                    // REASON_UNKNOWN, and an unknown code also logs a warning.
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            reason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            reason = cacheFull;
                        } else if (reasonCode == 3) {
                            reason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            reason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            reason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            reason = DropReason.SERVER_ERROR;
                        } else {
                            EventLog.warn("SQLiteEventStore",
                                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                    reasonCode);
                        }
                    }
                    long count = cursor.getLong(2);
                    // The first row for a source creates its list, and each row then adds one
                    // DroppedEvent.
                    if (!droppedBySource.containsKey(source)) {
                        droppedBySource.put(source, new ArrayList<>());
                    }
                    ((List) droppedBySource.get(source)).add(new DroppedEvent(count, reason));
                }
                // Each source becomes one SourceMetrics in state.counts, with its drop list made
                // read-only.
                for (Map.Entry entry : (Set<Map.Entry>) droppedBySource.entrySet()) {
                    int sharedCount = SourceMetrics.sharedCount;
                    new ArrayList<>();
                    String source = (String) entry.getKey();
                    List dropped = Collections.unmodifiableList((List) entry.getValue());
                    counts.add(new SourceMetrics(source, dropped));
                }
                long now = store.clock.getTime();
                SQLiteDatabase database = store.getDatabase();
                // The last upload time is read inside a transaction, and the window runs from that
                // time to the clock's current time; the query needs a row in
                // global_log_event_state.
                database.beginTransaction();
                TimeWindow window;
                try {
                    Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            new String[0]);
                    try {
                        stateCursor.moveToNext();
                        long lastUpload = stateCursor.getLong(0);
                        window = new TimeWindow(lastUpload, now);
                    } finally {
                        stateCursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                state.window = window;
                long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long bytesUsed = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // Storage use here is measured against StorageConfig.DEFAULT.maxBytes, not the
                // store's own config.
                long maxBytes = StorageConfig.DEFAULT.maxBytes;
                SizeLimit sizeLimit = new SizeLimit(bytesUsed, maxBytes);
                state.valueProvider = new ValueProvider2(sizeLimit);
                state.userId = (String) store.userIdSupplier.get();
                // The snapshot reads back the values just stored in state, with counts wrapped as
                // a read-only list.
                return new StoreSnapshot((TimeWindow) state.window, Collections.unmodifiableList(counts), (ValueProvider2) state.valueProvider, (String) state.userId);
            }
        }
    }
    /**
     * Inserts the event by running a kind 11 instance through the store's runInTransaction, then
     * calls the scheduler for the context with 1 and false.
     */
    @Override
    public Object execute() {
        EventPersistenceManager manager = (EventPersistenceManager) this.dataA;
        EventFactory transportContext = (EventFactory) this.dataB;
        LogEventRecord event = (LogEventRecord) this.dataC;
        SQLiteEventStore store = manager.store;
        Priority priority = transportContext.priority;
        String transportName = event.transportName;
        String backendName = transportContext.backendName;
        String tag = "TRuntime." + "SQLiteEventStore";
        // Level 3 is Log.DEBUG, and the message is built only when that level is loggable for the
        // tag.
        boolean isLoggable = Log.isLoggable(tag, 3);
        if (isLoggable) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName);
        }
        ((Long) store.runInTransaction(new EventStoreTask(store, event, transportContext, 11))).longValue();
        // Scheduling runs even when the insert returned -1 because the store was full.
        manager.scheduler.schedule(transportContext, 1, false);
        return null;
    }
    /**
     * Only kind 7 uses the task argument; kinds 6 and the default read the tasks held in dataB and
     * dataC.
     */
    @Override
    public Object then(Task task) {
        int kind = this.kind;
        URL url = null;
        Object argC = this.dataC;
        Object argB = this.dataB;
        Object argA = this.dataA;
        switch (kind) {
            case 6: {
                ConfigFetcher fetcher = (ConfigFetcher) argA;
                Task tokenTask = (Task) argB;
                Task idTask = (Task) argC;
                Task resultTask;
                // Kind 6 fails with a ConfigException carrying the cause when the token task or
                // the id task failed, checking the token first.
                if (!tokenTask.isSuccessful()) {
                    resultTask = Tasks.forException(new ConfigException("Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.getException()));
                } else if (!idTask.isSuccessful()) {
                    resultTask = Tasks.forException(new ConfigException("Firebase Installations failed to get installation ID for config update listener connection.",
                            idTask.getException()));
                } else {
                    HttpURLConnection connection;
                    try {
                        try {
                            url = new URL(fetcher.buildUrl(fetcher.urlTemplate));
                        } catch (MalformedURLException e) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }
                        // Opens the connection and applies the installation id and token as
                        // headers; an IOException here becomes a failed task instead of
                        // propagating.
                        connection = (HttpURLConnection) url.openConnection();
                        String token = ((InstallationToken) tokenTask.getResult()).token;
                        fetcher.applyHeaders(connection, (String) idTask.getResult(), token);
                    } catch (IOException e) {
                        return Tasks.forException(new ConfigException("Failed to open HTTP stream connection", e));
                    }
                    resultTask = Tasks.forResult(connection);
                }
                return resultTask;
            }
            case 7: {
                TaskCompletionSource completionSource = (TaskCompletionSource) argA;
                AtomicBoolean cancelled = (AtomicBoolean) argB;
                CancellationTokenSource cancellationSource = (CancellationTokenSource) argC;
                // Kind 7 copies the task's result or exception into the completion source with
                // try-set, so an already completed source is left unchanged. With neither, the
                // first such call only sets the flag and later calls cancel the token source.
                if (task.isSuccessful()) {
                    completionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completionSource.trySetException(task.getException());
                } else if (cancelled.getAndSet(true)) {
                    cancellationSource.cancel();
                }
                // Kind 7 always resolves to a null result, whatever the outcome.
                return Tasks.forResult(null);
            }
            // The default kind proceeds only if the fetched config succeeded and is not null. It
            // runs a kind 0 ConfigTaskFactory on the cache holder's executor, then a kind 6
            // DeferredCallback, and passes the result through ConfigErrorHandler on the updater's
            // executor; otherwise it resolves to false.
            default: {
                RemoteConfigUpdater updater = (RemoteConfigUpdater) argA;
                Task fetchedTask = (Task) argB;
                Task activeTask = (Task) argC;
                Task resultTask;
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigResult fetched = (ConfigResult) fetchedTask.getResult();
                    if (activeTask.isSuccessful()) {
                        ConfigResult active = (ConfigResult) activeTask.getResult();
                        // Equal fetch times mean the fetched config is already active, so the
                        // result is false with no further work; a failed or null active task does
                        // not block the update.
                        if (active != null && fetched.fetchTime.equals(active.fetchTime)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    ConfigCacheHolder configCacheHolder = updater.configCacheHolder;
                    Executor executor = configCacheHolder.executor;
                    resultTask = Tasks.call(executor, new ConfigTaskFactory(0, configCacheHolder, fetched)).onSuccessTask(executor, new DeferredCallback(6, configCacheHolder, fetched))
                            .continueWith(updater.executor, new ConfigErrorHandler(updater));
                } else {
                    resultTask = Tasks.forResult(Boolean.FALSE);
                }
                return resultTask;
            }
        }
    }
    }
}

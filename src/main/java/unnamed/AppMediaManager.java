/*
 * AppMediaManager is one class that does several unrelated jobs, picked by `kind`, which each
 * constructor sets. Some jobs are subtitle layout from a segment index, uploading frame bitmaps to
 * a renderer, a string queue persisted in preferences, cached video directories with cleanup,
 * event encoding and dispatch, a font request description and provider-backed factories. The five
 * `Object` fields hold different types for each kind. So every method casts them to the types that
 * its matching constructor stored, and calling it on an instance built for another kind would
 * throw `ClassCastException`. Several getters fill a field lazily on the first call and reuse it
 * on later calls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.cloudmessaging.CloudMessaging;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AppMediaManager implements PurchaseListener, TimestampIndex, StringCallback, MainThreadPoster, AdapterBinder, Subtitle, SettingsHolder {
    /**
     * Read by get() and toString(): get() handles 2 and 8 and sends every other value to its
     * default branch, and toString() only formats kind 5.
     */
    public final int kind;
    /**
     * The meaning of these five fields depends on the constructor used, for example sorted event
     * times in cache for kind 12, or the last bitmap in listeners for kind 7.
     */
    public Object source;
    public Object cache;
    public Object dir;
    public Object listeners;
    public Object path;

    /**
     * Kind 12: the TreeSet sorts the collected event times and drops duplicates before they are
     * copied into a long array, so times {5, 2, 5} become [2, 5]. getTimestamp, size and
     * findSegmentIndex depend on that ascending order.
     */
    public AppMediaManager(final SegmentIndex source, final HashMap map, final HashMap listeners, final HashMap path) {
        this.kind = 12;
        this.source = source;
        this.listeners = listeners;
        this.path = path;
        this.dir = Collections.unmodifiableMap(map);
        final TreeSet set = new TreeSet<>();
        int i = 0;
        source.collectEventTimes(set, false);
        final long[] times = new long[set.size()];
        final Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            times[i] = (Long) iterator.next();
            i++;
        }
        this.cache = times;
    }

    /**
     * Caller-chosen kind. The directory getters expect source to be a base path String and the
     * lazily filled fields to start null.
     */
    public AppMediaManager(final Object source, final Object cache, final Object dir, final Object listeners, final Object path, final int kind) {
        this.kind = kind;
        this.source = source;
        this.cache = cache;
        this.dir = dir;
        this.listeners = listeners;
        this.path = path;
    }

    /**
     * Kind 7: listeners (the last bitmap) and path (the frame buffer) start null, so the first
     * setFrameBitmap call allocates a buffer.
     */
    public AppMediaManager(final Context context) {
        this.kind = 7;
        context.getClass();
        this.source = context;
        final ThemeHolder cache = new ThemeHolder();
        this.cache = cache;
        final Renderer dir = new Renderer(cache);
        this.dir = dir;
        dir.enabled = true;
        dir.mode = 1;
        dir.configure();
        dir.threads = 2;
    }

    /**
     * Kind 1: both schedulers wrap lazy holders. The constructor also stores this instance in a
     * static field and registers with the billing client, so a later instance overwrites that
     * static reference.
     */
    public AppMediaManager(final Host source) {
        this.kind = 1;
        this.source = source;
        final LazyValueHolder provider = new LazyValueHolder(2);
        this.cache = new Scheduler(provider);
        this.dir = new ArrayList();
        final LazyValueHolder provider2 = new LazyValueHolder(3);
        this.listeners = new Scheduler(provider2);
        FragmentRegistry.skuDetailsCache = this;
        FragmentRegistry.billingClient.register(FragmentRegistry.appContext, FragmentRegistry.purchaseTracker);
    }

    /**
     * Kind 3: arguments arrive as dir, listeners, cache, path, which is not the field declaration
     * order.
     */
    public AppMediaManager(final SourceHolder source, final Holder dir, final Holder listeners, final Holder cache, final Holder path) {
        this.kind = 3;
        this.source = source;
        this.dir = dir;
        this.listeners = listeners;
        this.cache = cache;
        this.path = path;
    }

    /**
     * Kind 6: cache holds the options that isInstallationIdEnabled reads.
     */
    public AppMediaManager(final Context context, final AppOptions cache, final Logger dir, final Callbacks listeners, final AppConfig path) {
        this.kind = 6;
        this.source = CloudMessaging.getClient(context);
        this.cache = cache;
        this.dir = dir;
        this.listeners = listeners;
        this.path = path;
    }

    /**
     * Kind 13 leaves every Object field null.
     */
    public AppMediaManager() {
        this.kind = 13;
    }

    @Override
    public void onBindAdapters(final BillingRequest request, final List list) {
        // Only null-checks the request; the list is ignored.
        request.getClass();
    }

    /**
     * Kind 4: assets can only be reached through a View's context. For any other callback
     * listeners stays null after the warning, and path holds the font file extension.
     */
    public AppMediaManager(final Drawable.Callback listeners) {
        this.kind = 4;
        this.source = new LruPool(2);
        this.cache = new HashMap();
        this.dir = new HashMap();
        this.path = ".ttf";
        if (!(listeners instanceof View)) {
            LottieLog.warn("LottieDrawable must be inside of a view for images to work.");
            this.listeners = null;
        } else {
            this.listeners = ((View) listeners).getContext().getAssets();
        }
    }

    /**
     * Kind 10: cache is the preferences key and dir the item separator. The deque in listeners is
     * also the lock used by createQueue.
     */
    public AppMediaManager(final SharedPreferences cache, final ScheduledThreadPoolExecutor path) {
        this.kind = 10;
        this.listeners = new ArrayDeque();
        this.source = cache;
        this.cache = "topic_operation_queue";
        this.dir = ",";
        this.path = path;
    }

    /**
     * Kind 5: source, cache and list are null-checked but dir is not. path joins the three strings
     * with hyphens, so "a", "b", "c" gives "a-b-c", and a null dir gives "a-b-null".
     */
    public AppMediaManager(final String source, final String cache, final String dir, final List list) {
        this.kind = 5;
        source.getClass();
        this.source = source;
        cache.getClass();
        this.cache = cache;
        this.dir = dir;
        list.getClass();
        this.listeners = list;
        this.path = source + "-" + cache + "-" + dir;
    }

    // Builds a queue and fills it from the separator-joined entries stored in the preferences.
    public static AppMediaManager createQueue(final SharedPreferences preferences, final ScheduledThreadPoolExecutor executor) {
        final AppMediaManager queue = new AppMediaManager(preferences, executor);
        // Loading happens while holding the deque's lock, so a thread syncing on the same deque
        // can't see a half-filled queue.
        synchronized ((ArrayDeque) queue.listeners) {
            ((ArrayDeque) queue.listeners).clear();
            final String string = ((SharedPreferences) queue.source).getString((String) queue.cache, "");
            // A stored value with no separator at all, even a single item, loads as an empty
            // queue.
            if (TextUtils.isEmpty(string) || !string.contains((String) queue.dir)) {
                return queue;
            }
            // Limit -1 keeps trailing empty pieces, so "a,b," splits into ["a", "b", ""], and the
            // loop below skips the empty one.
            final String[] items = string.split((String) queue.dir, -1);
            if (items.length == 0) {
                Log.e("FirebaseMessaging",
                        "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (final String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    ((ArrayDeque) queue.listeners).add(item);
                }
            }
        }
        return queue;
    }

    /**
     * Built once as "<source>/video_splash" and cached in listeners. The directory is created if
     * missing, and later calls return the cached path without checking the disk.
     */
    public String getSplashDir() {
        if (this.listeners == null) {
            this.listeners = Strings.join(new StringBuilder().append((String) this.source), File.separator, "video_splash");
            final File file = new File((String) this.listeners);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.listeners;
    }

    @Override
    public void accept(final String s) {
    }

    /**
     * When the new bitmap matches the last one's width and height, the existing buffer is kept:
     * no new buffer, only an upload task. A size change, say 640x480 to 1280x720, releases the old
     * buffer before a new one is created.
     */
    public void setFrameBitmap(final Bitmap bitmap) {
        final Renderer renderer = (Renderer) this.dir;
        bitmap.getClass();
        // A non-null path means a frame buffer already exists from an earlier call.
        if (this.path != null) {
            final Object listeners = this.listeners;
            if (((Bitmap) listeners) != null && ((Bitmap) listeners).getWidth() == bitmap.getWidth()) {
                final Object listeners2 = this.listeners;
                if (((Bitmap) listeners2) != null && ((Bitmap) listeners2).getHeight() == bitmap.getHeight()) {
                    renderer.postTask(new BitmapTask(renderer, bitmap, false));
                    this.listeners = bitmap;
                    return;
                }
            }
            final Object path = this.path;
            if (path != null) {
                ((FrameBuffer) path).release();
            }
            this.path = null;
        }
        // Reached on the first call, or after a size change released and cleared the old buffer.
        final FrameBuffer frameBuffer = new FrameBuffer(bitmap.getWidth(), bitmap.getHeight());
        this.path = frameBuffer;
        frameBuffer.attach(renderer);
        renderer.postTask(new BitmapTask(renderer, bitmap, false));
        this.listeners = bitmap;
    }

    @Override
    public long getTimestamp(final int n) {
        // Index into the sorted distinct event times; an index outside 0..size()-1 throws
        // ArrayIndexOutOfBoundsException.
        return ((long[]) this.cache)[n];
    }

    /**
     * The event is built on the calling thread, including transformer.apply on the input data;
     * only the dispatch task runs on the dispatcher's executor.
     */
    public void transformAndSend(final EventInput eventInput, final EventListener eventListener) {
        final EventTransformer eventTransformer = (EventTransformer) this.path;
        final EventFactory eventFactory = (EventFactory) this.source;
        final String s = (String) this.cache;
        final Transformer transformer = (Transformer) this.listeners;
        if (transformer == null) {
            Preconditions2.reject("Null transformer");
            return;
        }
        final EncodingName encodingName = (EncodingName) this.dir;
        final EventDispatcher dispatcher = eventTransformer.dispatcher;
        final EventFactory event = eventFactory.createEvent(eventInput.mode);
        final LogEventBuilder builder = new LogEventBuilder();
        builder.extras = new HashMap<>();
        builder.fromCache = eventTransformer.prefix.getEventBuffer();
        builder.toCache = eventTransformer.suffix.getEventBuffer();
        builder.sessionId = s;
        builder.payload = new EncodedPayload(encodingName, (byte[]) transformer.apply(eventInput.data));
        builder.sourceId = null;
        final Extras extras = eventInput.extras;
        // Without extras, ttl keeps the builder's default.
        if (extras != null) {
            builder.ttl = extras.value;
        }
        dispatcher.executor.execute(new DispatchTask(dispatcher, event, eventListener, builder.build(), 0));
    }

    @Override
    public void onEvent(final String s) {
    }

    @Override
    public void postOnMainThread(final ArrayList list) {
        ((Handler)((Scheduler)this.listeners).getValue()).post(new PostRunnable(7, this, list));
    }

    /**
     * Reads a boolean from the application's manifest meta-data (128 is
     * PackageManager.GET_META_DATA). It returns false when there is no package manager, the key is
     * absent or the package lookup fails.
     */
    public boolean isInstallationIdEnabled() {
        final AppOptions appOptions = (AppOptions) this.cache;
        appOptions.init();
        final Context context = appOptions.context;
        try {
            final PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                final BaseBundle metaData = applicationInfo.metaData;
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                }
            }
        }
        catch (final PackageManager.NameNotFoundException ex) {}
        return false;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            default: {
                final AppOptions cache = (AppOptions) ((Wrapper) this.source).value;
                final Logger dir = (Logger) ((LazyProvider) this.cache).get();
                final FractionPair listeners = (FractionPair) ((LazyProvider) this.dir).get();
                final Resources path = (Resources) ((LazyProvider) this.listeners).get();
                final CoroutineBody coroutineBody = (CoroutineBody) ((LazyProvider) this.path).get();
                return new Fetcher(cache, dir, listeners, path, coroutineBody);
            }
            case 8: {
                final CoroutineBody coroutineBody2 = (CoroutineBody) ((LazyProvider) this.source).get();
                final Logger dir2 = (Logger) ((LazyProvider) this.cache).get();
                final ConfigReader path2 = (ConfigReader) ((LazyProvider) this.dir).get();
                final UrlHolder urlHolder = (UrlHolder) ((LazyProvider) this.listeners).get();
                final LazyProvider lazyProvider = (LazyProvider) this.path;
                // path is passed through unchanged when it already is a ValueProvider; otherwise
                // it is wrapped.
                return new ConfigHolder(coroutineBody2, dir2, path2, urlHolder, (lazyProvider instanceof ValueProvider) ? ((ValueProvider) lazyProvider) : new ValueWrapper(lazyProvider));
            }
            case 2: {
                final Executor executor = (Executor) ((LazyProvider) this.source).get();
                final TaskRunner taskRunner = (TaskRunner) ((LazyProvider) this.cache).get();
                final EventBuilder eventBuilder = (EventBuilder) ((ViewModelProvider) this.dir).get();
                final SQLiteEventStore sqLiteEventStore = (SQLiteEventStore) ((LazyProvider) this.listeners).get();
                final SQLiteEventStore sqLiteEventStore2 = (SQLiteEventStore) ((LazyProvider) this.path).get();
                return new EventDispatcher(executor, taskRunner, eventBuilder, sqLiteEventStore, sqLiteEventStore2);
            }
        }
    }

    @Override
    public int size() {
        // Number of distinct event times, not the number of segments.
        return ((long[]) this.cache).length;
    }

    @Override
    public int findSegmentIndex(final long n) {
        final long[] array = (long[]) this.cache;
        final int binarySearch = PlatformUtil.binarySearch(array, n, false);
        if (binarySearch < array.length) {
            return binarySearch;
        }
        return -1;
    }

    @Override
    public List buildTextLayouts(final long n) {
        final SegmentIndex segmentIndex = (SegmentIndex) this.source;
        final Map dir = (Map) this.dir;
        final HashMap listeners = (HashMap) this.listeners;
        final HashMap path = (HashMap) this.path;
        final ArrayList list = new ArrayList<>();
        segmentIndex.collectSegments(n, segmentIndex.segments, list);
        final TreeMap treeMap = new TreeMap<>();
        segmentIndex.fillIndex(n, false, segmentIndex.segments, treeMap);
        segmentIndex.fillNames(n, dir, listeners, segmentIndex.segments, treeMap);
        final ArrayList list2 = new ArrayList();
        for (final Object item : list) {
            final Pair pair = (Pair) item;
            final String s = (String) path.get(pair.second);
            // Segments with no image data in the path map are skipped.
            if (s == null) {
                continue;
            }
            final byte[] decode = Base64.decode(s, 0);
            final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            final TextStyle cue = (TextStyle)listeners.get(pair.first);
            // Throws NullPointerException when a segment's style key has no entry in listeners.
            cue.getClass();
            final float x = cue.x;
            final float y = cue.y;
            final int align = cue.align;
            list2.add(new ImageCue(null, null, null, decodeByteArray, y, 0, align, x, 0, Integer.MIN_VALUE, -3.4028235E38f, cue.width, cue.height, false, -16777216, cue.color, 0.0f));
        }
        for (final Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            final TextStyle cue2 = (TextStyle)listeners.get(entry.getKey());
            cue2.getClass();
            final StyledLineBuilder styledLineBuilder = (StyledLineBuilder) entry.getValue();
            final CharSequence text = styledLineBuilder.text;
            text.getClass();
            final SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder)text;
            // Deletes the text each StyleSpan covers, so the styled runs are removed from the
            // output text.
            final StyleSpan[] array = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), StyleSpan.class);
            for (int length = array.length, i = 0; i < length; ++i) {
                final StyleSpan styleSpan = array[i];
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(styleSpan), spannableStringBuilder.getSpanEnd(styleSpan), "");
            }
            // Collapse runs of spaces to one and trim spaces around line breaks and at both ends.
            for (int j = 0; j < spannableStringBuilder.length(); ++j) {
                if (spannableStringBuilder.charAt(j) == ' ') {
                    int k = j + 1;
                    while (k < spannableStringBuilder.length()) {
                        if (spannableStringBuilder.charAt(k) != ' ') {
                            break;
                        }
                        ++k;
                    }
                    // For "a   b": at j = 1, k stops at 4, so n2 = 2 and delete(1, 3) leaves "a
                    // b".
                    final int n2 = k - (j + 1);
                    if (n2 > 0) {
                        spannableStringBuilder.delete(j, j + n2);
                    }
                }
            }
            // After collapsing, at most one leading space can remain.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // Removes a space right after a newline: "x\n y" becomes "x\ny".
            for (int l = 0; l < spannableStringBuilder.length() - 1; ++l) {
                if (spannableStringBuilder.charAt(l) == '\n' && spannableStringBuilder.charAt(l + 1) == ' ') {
                    spannableStringBuilder.delete(l + 1, l + 2);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Removes a space right before a newline: "x \ny" becomes "x\ny".
            for (int n3 = 0; n3 < spannableStringBuilder.length() - 1; ++n3) {
                if (spannableStringBuilder.charAt(n3) == ' ' && spannableStringBuilder.charAt(n3 + 1) == '\n') {
                    spannableStringBuilder.delete(n3, n3 + 1);
                }
            }
            // Only one trailing newline is removed.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // The style's y goes to line, cols to lineType, align to positionX, x to positionY and
            // width to size.
            final float y2 = cue2.y;
            final int cols = cue2.cols;
            styledLineBuilder.line = y2;
            styledLineBuilder.lineType = cols;
            styledLineBuilder.positionX = cue2.align;
            styledLineBuilder.positionY = cue2.x;
            styledLineBuilder.size = cue2.width;
            final float stroke = cue2.stroke;
            final int rot = cue2.rot;
            styledLineBuilder.sizeAnchor = stroke;
            styledLineBuilder.positionAnchor = rot;
            styledLineBuilder.textAlign = cue2.color;
            list2.add(styledLineBuilder.build());
        }
        return list2;
    }

    /**
     * Lazily builds and caches "<source>/video_default" in path, creating the directory if
     * missing.
     */
    public String getDefaultVideoDir() {
        if (this.path == null) {
            this.path = Strings.join(new StringBuilder().append((String) this.source), File.separator, "video_default");
            final File file = new File((String) this.path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.path;
    }

    /**
     * Lazily builds and caches "<source>/video_reward_full" in cache.
     */
    public String getRewardVideoDir() {
        if (this.cache == null) {
            this.cache = Strings.join(new StringBuilder().append((String) this.source), File.separator, "video_reward_full");
            final File file = new File((String) this.cache);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return (String) this.cache;
    }

    /**
     * Returns four buckets in this order: reward, splash, brand, default. File.listFiles returns
     * null for a missing or unreadable directory, so a bucket's files can be null.
     */
    public ArrayList listCacheFiles() {
        final ArrayList list = new ArrayList();
        list.add(new FileBucket(new File(this.getRewardVideoDir()).listFiles(), MediaConfig.retryLimit));
        list.add(new FileBucket(new File(this.getSplashDir()).listFiles(), MediaConfig.maxCacheSize));
        if (this.dir == null) {
            this.dir = Strings.join(new StringBuilder().append((String) this.source), File.separator, "video_brand");
            final File file = new File((String) this.dir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        list.add(new FileBucket(new File((String) this.dir).listFiles(), MediaConfig.queueLimit));
        list.add(new FileBucket(new File(this.getDefaultVideoDir()).listFiles(), MediaConfig.pollLimit));
        return list;
    }

    /**
     * Gathers the cache and temp file paths of every frame in both static registries; null entries
     * and entries without a frame add nothing.
     */
    public static HashSet collectActiveFilePaths() {
        final HashSet<String> set = new HashSet<String>();
        for (final CacheEntry cacheEntry : (Collection<CacheEntry>) CacheEntry.entries.values()) {
            if (cacheEntry != null) {
                final FrameData frame = cacheEntry.frame;
                if (frame == null) {
                    continue;
                }
                set.add(FileProviderUtils.getCacheFile(frame.getPathPrefix(), frame.getPathSuffix()).getAbsolutePath());
                set.add(FileProviderUtils.getTempFile(frame.getPathPrefix(), frame.getPathSuffix()).getAbsolutePath());
            }
        }
        for (final CacheRecord cacheRecord : (Collection<CacheRecord>) CacheRegistry.entries.values()) {
            if (cacheRecord != null) {
                final FrameData frame2 = cacheRecord.frame;
                if (frame2 == null) {
                    continue;
                }
                set.add(FileProviderUtils.getCacheFile(frame2.getPathPrefix(), frame2.getPathSuffix()).getAbsolutePath());
                set.add(FileProviderUtils.getTempFile(frame2.getPathPrefix(), frame2.getPathSuffix()).getAbsolutePath());
            }
        }
        return set;
    }

    // For each full bucket, sorts its files and deletes those from index (minCount - 2) on that are not in use.
    public synchronized void cleanOldFiles() {
        final ArrayList list = this.listCacheFiles();
        final int size = list.size();
        Set set = null;
        int i = 0;
        while (i < size) {
            final FileBucket fileBucket = (FileBucket) list.get(i);
            i++;
            final File[] files = fileBucket.files;
            // Buckets below their minCount are left alone. The in-use set is built at most once
            // per call, and only when some bucket needs trimming.
            if (files != null && files.length >= fileBucket.minCount) {
                if (set == null) {
                    set = collectActiveFilePaths();
                }
                // With minCount 10 and 12 files, start is 8. After sorting, files 8 to 11 are
                // deleted unless in use, and the first 8 are kept.
                int start = fileBucket.minCount - 2;
                if (start < 0) {
                    start = 0;
                }
                final File[] bucketFiles = fileBucket.files;
                if (start < 0 || bucketFiles == null) {
                    continue;
                }
                try {
                    if (bucketFiles.length > start) {
                        // Arrays.asList is a view over the array, so sorting also reorders
                        // bucketFiles.
                        final List sorted = Arrays.asList(bucketFiles);
                        Collections.sort(sorted, new MultiComparator(27));
                        for (; start < sorted.size(); start++) {
                            if (!set.contains(((File) sorted.get(start)).getAbsolutePath())) {
                                ((File) sorted.get(start)).delete();
                            }
                        }
                    }
                } catch (final Throwable ignored) {}
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 5: {
                final List list = (List) this.listeners;
                final StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + (String) this.source + ", mProviderPackage: " + (String) this.cache + ", mQuery: " + (String) this.dir + ", mCertificates:");
                for (int i = 0; i < list.size(); ++i) {
                    sb.append(" [");
                    final List list2 = (List) list.get(i);
                    for (int j = 0; j < list2.size(); ++j) {
                        sb.append(" \"");
                        // Base64 flag 0 is DEFAULT, which adds line breaks to the encoded
                        // certificate text.
                        sb.append(Base64.encodeToString((byte[]) list2.get(j), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            }
        }
    }
}

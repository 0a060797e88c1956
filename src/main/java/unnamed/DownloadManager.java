package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Downloads store packages (frames, templates, stickers, backgrounds, fonts, the cut-out model) into their
 * folders and tells every registered {@link DownloadListener2} about start, progress, success and failure on the
 * main thread (through {@link #eventDispatcher}, which posts to {@link #handler} from other threads). A package
 * is one zip: {@link DownloadTask} fetches it with {@link Downloader}, unpacks it next to itself and reports.
 * While a package is under way its tag is in {@link #progressMap} (percent), so a second tap does not start it twice.
 */
public final class DownloadManager {
    /** Tag of the AI cut-out model package. */
    public static final String cutOutResource = "cutout_ai";

    /**
     * Built when the class loads. getInstance always returns this one.
     */
    public static final DownloadManager instance = new DownloadManager();

    /**
     * ConcurrentHashMap rejects null keys, which is why getProgress checks the tag before get.
     */
    public final Map<String, Integer> progressMap = new ConcurrentHashMap<>();
    /**
     * Iteration works on a snapshot, so a listener may add or remove listeners while it is being
     * told.
     */
    public final List<DownloadListener2> listeners = new CopyOnWriteArrayList<>();
    public final Lazy<CloudStoreManager> lazyStore = LazyKt.lazy(() -> CloudStoreManager.Companion.getSharedInstance());
    public final DownloadEventDispatcher eventDispatcher = new DownloadEventDispatcher(this);
    /**
     * Bound to the main looper, so handleMessage always runs on the main thread, whatever thread
     * sent the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);

    public static DownloadManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return AppUtils.getAppContext();
    }

    public void addListener(DownloadListener2 listener) {
        // A listener is kept once. Adding it again does nothing.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Percent done of the package [tag], or null when it is not being downloaded. */
    public Integer getProgress(String tag) {
        return tag == null ? null : progressMap.get(tag);
    }

    public void startDownload(BaseFrameItem item, boolean showTip) {
        download(item, showTip);
    }

    /** Fetches [item]'s package into its download folder; [showTip] shows a message when it fails. */
    public void download(BaseFrameItem item, boolean showTip) {
        if (item == null || TextUtils.isEmpty(item.packageName)) {
            return;
        }
        String tag = item.packageName;
        Integer running = progressMap.get(tag);
        // A progress of 0 or more means the package is under way, so a second call returns. A
        // negative value does not block a new start.
        if (running != null && running >= 0) {
            return;
        }
        File folder = item.getDownloadFolder();
        // Without a URL or folder the failure is reported at once, and the tag never enters
        // progressMap.
        if (TextUtils.isEmpty(item.downloadUrl) || folder == null) {
            eventDispatcher.downloadFailed(tag, showTip);
            return;
        }
        ArrayList<TrackConfig> materials = new ArrayList<>();
        // One material, e.g. tag "bg_12": the file bg_12.zip in the item's folder, fetched under
        // the tag "bg_12_package".
        materials.add(new TrackConfig(item.downloadUrl, new File(folder, tag + ".zip").getAbsolutePath(), tag + "_package", true, true));
        start(tag, materials);
    }

    /** The item was unlocked (a rewarded ad, or Pro): it is no longer locked and its package is fetched. */
    public void updateItem(BaseFrameItem item, boolean showTip) {
        if (item == null) {
            return;
        }
        // The item is unlocked before the download, so it stays unlocked even if the download
        // fails.
        item.locked = false;
        download(item, showTip);
    }

    /** The cut-out model did not arrive whole: its half-unpacked folder goes, so the next try starts clean. */
    public void handleCutoutFailure() {
        // Removing the tag first lets a new model download start. The folder is deleted whether or
        // not it was complete.
        progressMap.remove(cutOutResource);
        File folder = new File(FontStorage.pathFor(cutOutResource));
        if (folder.exists()) {
            ObjectUtils.deleteRecursively(folder);
        }
    }

    /** The kind of material a tag names, for the download analytics events. */
    public static String materialTypeOf(DownloadManager manager, String tag) {
        // Prefixes are checked in this order. A null tag is "unknown", and anything unmatched
        // counts as a frame.
        if (tag == null) {
            return "unknown";
        }
        if (tag.startsWith("bg_")) {
            return "bg";
        }
        if (tag.startsWith("font_")) {
            return "font";
        }
        if (tag.startsWith("filter_")) {
            return "filter";
        }
        if (tag.startsWith("sticker_")) {
            return "sticker";
        }
        if (tag.startsWith("template_")) {
            return "template";
        }
        if (tag.startsWith(cutOutResource)) {
            return "cutout";
        }
        return "frame";
    }

    private void start(String groupTag, ArrayList<TrackConfig> materials) {
        TrackConfig first = materials.get(0);
        // The first file's folder must exist or be creatable. Otherwise failure is reported with
        // the tip always shown.
        File parent = new File(first.secondary).getParentFile();
        if (parent == null || !(parent.exists() || parent.mkdirs())) {
            Logger3.log("DownLoadManager", "mkdirs failed");
            eventDispatcher.downloadFailed(groupTag, true);
            return;
        }
        eventDispatcher.downloadStart(groupTag);
        // Only the first material starts here. The task holds the full list and its count.
        DownloadTask task = new DownloadTask(materials.size(), this, groupTag, materials);
        // Downloader never reports a start, so the task is told here, before the fetch is queued.
        task.downloadStart(first.tertiary);
        Downloader.download(first.tertiary, first.primary, first.secondary, task);
    }

    /** Events posted from download threads: 225 start, 226 progress, 227 success, 228 failure. */
    private boolean handleMessage(Message message) {
        switch (message.what) {
            case 225:
                eventDispatcher.downloadStart((String) message.obj);
                return true;
            case 226:
                eventDispatcher.downloadProgress((String) message.obj, message.arg1);
                return true;
            case 227:
                eventDispatcher.downloadSuccess((String) message.obj, null);
                return true;
            case 228: {
                // A failure message must carry a Pair of tag and tip flag. Any other obj throws
                // ClassCastException.
                kotlin.Pair<?, ?> failure = (kotlin.Pair<?, ?>) message.obj;
                eventDispatcher.downloadFailed((String) failure.getFirst(), (Boolean) failure.getSecond());
                return true;
            }
            default:
                // Returning false lets the Handler pass any other message to its own
                // handleMessage.
                return false;
        }
    }
}

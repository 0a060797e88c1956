package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The device's photos, scanned from the media store and grouped by folder path (newest first in each folder). The last
 * result stays in {@link #mediaItems} so a picker opened again shows it at once; each scan's result goes, on the main
 * thread, to the one {@link #scanListener} registered at that time.
 */
public final class GlobalScanState {
    /** The last scan's photos by folder path; null before the first scan ends. */
    public static volatile TreeMap<String, List<MediaFileInfo>> mediaItems;
    public static MediaScanListener scanListener;
    /** The photo picked last, decoded ahead (screen-sized) while the editor opens; dropped when the picker goes home. */
    public static volatile android.graphics.Bitmap cachedBitmap;

    private static final ExecutorService scanner = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private GlobalScanState() {
    }

    /**
     * Scans the photos of {@code mimeType} (e.g. "image/*") in the background. {@code fromFragment} says the picker
     * is the editor's gallery page rather than the picker screen; both read the same photos.
     */
    public static void startScan(String mimeType, boolean fromFragment) {
        Context context = PreferenceKeys.getContext();
        scanner.execute(() -> {
            TreeMap<String, List<MediaFileInfo>> result = scan(context, mimeType);
            mainHandler.post(() -> {
                mediaItems = result;
                MediaScanListener listener = scanListener;
                if (listener != null) {
                    listener.refreshItems(result);
                }
            });
        });
    }

    static TreeMap<String, List<MediaFileInfo>> scan(Context context, String mimeType) {
        TreeMap<String, List<MediaFileInfo>> folders = new TreeMap<>();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE
        };
        String selection = null;
        String[] args = null;
        if (mimeType != null && !mimeType.isEmpty() && !"*/*".equals(mimeType)) {
            selection = MediaStore.Images.Media.MIME_TYPE + " LIKE ?";
            args = new String[]{mimeType.replace('*', '%')};
        }
        try (Cursor cursor = context.getContentResolver().query(collection, projection, selection, args,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return folders;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(1);
                if (path == null) {
                    continue;
                }
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                MediaFileInfo info = new MediaFileInfo(uri, path, MediaFileInfo.TYPE_IMAGE);
                File file = new File(path);
                String parent = file.getParent() != null ? file.getParent() : "";
                info.parentDir = parent;
                info.filePath = path;
                info.fileName = file.getName();
                info.album = cursor.getString(2);
                info.dateModified = cursor.getLong(3);
                info.mimeType = cursor.getString(4);
                List<MediaFileInfo> list = folders.get(parent);
                if (list == null) {
                    list = new ArrayList<>();
                    folders.put(parent, list);
                }
                list.add(info);
            }
        } catch (SecurityException e) {
            // no photo permission yet: an empty result, the screen asks for the permission
        }
        return folders;
    }
}

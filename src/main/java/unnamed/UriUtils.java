package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

/** Photo uri and path conversions of the picker. */
public final class UriUtils {
    private UriUtils() {
    }

    /** The file path of a file uri, or the media store's path of a content uri; null when neither is known. */
    public static String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = PreferenceKeys.getContext().getContentResolver()
            .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtils.d("UriUtils", "getPath failed: " + e.getMessage());
        }
        return null;
    }

    /**
     * A uri another app wrapped around a media store uri (Google Photos hands out
     * "content://…/content%3A%2F%2Fmedia%2F…") is unwrapped to the inner uri; other uris are returned as they are.
     */
    public static Uri fixUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String text = Uri.decode(uri.toString());
        int inner = text.indexOf("content://", "content://".length());
        if (inner > 0) {
            return Uri.parse(text.substring(inner));
        }
        return uri;
    }

    public static Uri fromPath(String path) {
        return TextUtils.isEmpty(path) ? null : Uri.fromFile(new File(path));
    }

    /** The name of a folder path (its last part), "" for none. */
    public static String getFolderName(String folderPath) {
        if (TextUtils.isEmpty(folderPath)) {
            return "";
        }
        String path = folderPath.endsWith("/") ? folderPath.substring(0, folderPath.length() - 1) : folderPath;
        int slash = path.lastIndexOf('/');
        return slash >= 0 ? path.substring(slash + 1) : path;
    }
}

package unnamed;

import android.net.Uri;

/** The picker's name for BitmapUtils' photo uri and path conversions. */
public final class UriUtils {
    private UriUtils() {
    }

    /** The file path of a file uri, or the media store's path of a content uri; null when neither is known. */
    public static String getPath(Uri uri) {
        // The application context is used, so no activity is needed.
        return BitmapUtils.getRealPathFromUri(PreferenceKeys.getContext(), uri);
    }

    /** A Google Photos uri that wraps a media store uri is unwrapped to it; other uris are returned as they are. */
    public static Uri fixUri(Uri uri) {
        // A null uri is returned as null without reaching BitmapUtils.
        return uri == null ? null : BitmapUtils.Companion.resolvePhotosUri(uri);
    }

    public static Uri fromPath(String path) {
        return BitmapUtils.filePathToUri(path);
    }

    public static Uri parseUri(String path) {
        return BitmapUtils.parseUri(path);
    }

    /** The name of a folder path (its last part), "" for none. */
    public static String getFolderName(String folderPath) {
        return BitmapUtils.getFileName(folderPath);
    }
}

package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/** Takes a photo with the camera app for the picker: the photo goes to a new media-store entry (or app file). */
public final class CameraUtils {
    /** The request code the picker's onActivityResult reads as "photo taken". */
    public static final int REQUEST_TAKE_PHOTO = 4;

    private CameraUtils() {
    }

    /**
     * Starts the camera app writing to a new photo and returns that photo's uri (null when no camera app or no place
     * to write): a media-store uri in DCIM/Camera on Android 10 and up, else a file in the app's pictures folder.
     */
    public static Uri startCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles the capture intent, starting it would throw, so this ends here with
        // null.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            LogUtils.d("CameraUtils", "takePhoto failed: no camera app");
            return null;
        }
        try {
            // The name uses the millisecond time, IMG_<millis>.jpg, so each call gets a different
            // file.
            String name = "IMG_" + System.currentTimeMillis() + ".jpg";
            Uri output;
            Uri result;
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "DCIM/Camera");
                // insert returns null when the media store can't make the entry; the check below
                // then gives null.
                output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                result = output;
            } else {
                File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File photo = new File(dir, name);
                // Another app can't be handed a file uri on Android 7 and up, so the camera gets a
                // FileProvider content uri. The caller gets the plain file uri.
                output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
                result = Uri.fromFile(photo);
            }
            if (output == null) {
                return null;
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            // This flag lets the camera app write into the uri.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
            // The flag is set only once the camera has actually been started.
            ActivityFlags.isStartingExternalActivity = true;
            return result;
        } catch (Exception e) {
            LogUtils.d("CameraUtils", "take photo create file failed: " + e.getMessage());
            return null;
        }
    }

    /** The file of a photo uri (a file uri, or a media-store uri with a known path); null when there is none. */
    public static File getFileFromUri(Context context, Uri uri) {
        String path = UriUtils.getPath(uri);
        // Returns null when UriUtils finds no path for the uri.
        return path == null ? null : new File(path);
    }
}

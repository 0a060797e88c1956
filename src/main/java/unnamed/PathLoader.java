package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes bitmaps to files. */
public final class PathLoader {
    private PathLoader() {
    }

    /**
     * Compresses [bitmap] to [target] (a file path, or a content/file uri string): PNG when [format] names png, else
     * JPEG at full quality. True when the whole image was written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String target, String format) throws IOException {
        Bitmap.CompressFormat compressFormat = format != null && format.toLowerCase().contains("png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        OutputStream out = target.startsWith("content://") || target.startsWith("file://")
                ? context.getContentResolver().openOutputStream(Uri.parse(target))
                : new FileOutputStream(target);
        if (out == null) {
            return false;
        }
        try {
            return bitmap.compress(compressFormat, 100, out);
        } finally {
            out.close();
        }
    }
}

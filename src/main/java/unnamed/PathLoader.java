package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Pair;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Reads shapes from vector drawables and writes bitmaps to files. */
public final class PathLoader {
    /**
     * Vector drawables declare viewportWidth, viewportHeight and pathData in the android
     * namespace, so the lookups must name it.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private PathLoader() {
    }

    /**
     * The shape of the vector drawable [drawableRes]: all its path data in one Path, and its box (the viewport, or the
     * path's own bounds when the drawable names none).
     */
    public static Pair<Path, RectF> loadPath(Context context, int drawableRes) throws IOException, XmlPullParserException {
        Path path = new Path();
        RectF bounds = new RectF();
        XmlResourceParser parser = context.getResources().getXml(drawableRes);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vector".equals(parser.getName())) {
                    // A missing viewport attribute reads as 0, which leaves the box empty so the
                    // path's own bounds are used below.
                    bounds.set(0f, 0f, parser.getAttributeFloatValue(ANDROID_NS, "viewportWidth", 0f),
                            parser.getAttributeFloatValue(ANDROID_NS, "viewportHeight", 0f));
                } else if ("path".equals(parser.getName())) {
                    String pathData = parser.getAttributeValue(ANDROID_NS, "pathData");
                    // A path tag with no pathData is skipped instead of failing the whole load.
                    if (pathData != null) {
                        path.addPath(PathParser.createPathFromPathData(pathData));
                    }
                }
            }
        } finally {
            // Closed even when parsing throws.
            parser.close();
        }
        // Empty when there was no vector tag or either viewport side is 0. computeBounds then
        // takes the combined path's exact bounds.
        if (bounds.isEmpty()) {
            path.computeBounds(bounds, true);
        }
        return new Pair<>(path, bounds);
    }

    /**
     * Compresses [bitmap] to [target] (a file path, or a content/file uri string): PNG when [format] names png, else
     * JPEG at full quality. True when the whole image was written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String target, String format) throws IOException {
        // A null format or one without "png" in any case gives JPEG. For example, "image/PNG"
        // gives PNG and "webp" gives JPEG.
        Bitmap.CompressFormat compressFormat = format != null && format.toLowerCase().contains("png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        OutputStream out = target.startsWith("content://") || target.startsWith("file://")
                ? context.getContentResolver().openOutputStream(Uri.parse(target))
                : new FileOutputStream(target);
        // openOutputStream can return null, and that counts as a failed save.
        if (out == null) {
            return false;
        }
        try {
            // Quality 100 matters only for JPEG, since PNG ignores it. The stream is closed even
            // when compress throws.
            return bitmap.compress(compressFormat, 100, out);
        } finally {
            out.close();
        }
    }
}

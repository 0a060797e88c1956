package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import java.security.InvalidParameterException;
import java.util.ArrayList;

public final class ImageExporter {

    public static final String TAG = StringDecoder.decode("", "");
    public static final DisplayRectStore pool = new DisplayRectStore(21);
    public static final kotlin.Lazy<ImageExporter> lazyInstance;
    public String filePath;
    public boolean useFallback;
    public final LazyValue context;

    static {
        Initializer initializer = new Initializer(22);
        lazyInstance = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public ImageExporter() {
        Initializer v41 = new Initializer(23);
        this.context = new LazyValue(v41);
    }

    public static void applyBitmap(Bitmap bitmap) {
        java.util.List items = EditorManager.session.items;
        int size = items.size();
        int i = 0;
        while (i < size) {
            TransformableItem transformableItem = (TransformableItem) items.get(i);
            i++;
            synchronized (ImageExporter.class) {
                if (transformableItem.lockedX && (transformableItem instanceof TransformableItem)) {
                    transformableItem.setBitmap(bitmap);
                }
            }
        }
    }

    public final int exportToFile(int i, String str) {
        Point point;
        BaseImageEditor baseImageEditor;
        Logger3.log(TAG, StringDecoder.decode("", "") + i);
        LogAppender.appendLog("kb_b5Z6YoZuN5_CHQ-atn6-c-eXNp6ew3-_Xmg==", "TExmPkl2", new StringBuilder(), i, TAG);
        EditorManager.Companion.getClass();
        BaseImageEditor currentItem = EditorManager.getCurrentItem();
        if (currentItem != null) {
            baseImageEditor = currentItem;
        } else {
            baseImageEditor = null;
        }
        point = null;
        Point point1 = new Point(i, i);
        if (baseImageEditor != null) {
            // width capped at the requested size, height scaled to keep the image's aspect ratio
            int width = Math.min(i, baseImageEditor.getScaledLength());
            float f = baseImageEditor.imageWidth;
            int scaledHeight = (int) ((baseImageEditor.imageHeight / f) * width);
            point = new Point(width, scaledHeight);
            point1.set(baseImageEditor.imageWidth, baseImageEditor.imageHeight);
        }
        if (point == null) {
            throw new InvalidParameterException(StringDecoder.decode("", ""));
        } else {
            int x = point.x;
            int y = point.y;
            StringBuilder builder = new StringBuilder();
            LogBuilder.appendValue(x, "kb_N5ZWY1Jvz57yHSuePk6-ez-Xrp9Cwtu-ImiLl7b2avNzpk5hsPVs=", "94yCSGko", builder);
            LogBuilder.appendValue(y, "WSA=", "CYmao91k", builder);
            Logger3.log(TAG, builder.append(StringDecoder.decode("", "")).toString());
            Bitmap bitmap = Bitmap.createBitmap(point.x, point.y, Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                throw new OutOfMemoryError(StringDecoder.decode("", ""));
            } else {
                try {
                    applyBitmap(bitmap);
                    System.gc();
                } catch (OutOfMemoryError error) {
                    System.gc();
                    throw error;
                }

                boolean saved;
                try {
                    if (!TextUtils.isEmpty(str)) {
                        Context context = (Context) this.context.getValue();
                        String str2;
                        String str3;
                        if (useFallback) {
                            str2 = "S3AfZw==";
                            str3 = "qqeq3hNR";
                        } else {
                            str2 = "GWo4Zw==";
                            str3 = "X27HrbQT";
                        }

                        saved = PathLoader.saveBitmap(context, bitmap, str, StringDecoder.decode(str2, str3));
                    } else {
                        saved = false;
                    }
                } catch (Exception x2) {
                    x2.printStackTrace();
                    return 260;
                }

                if (!saved) {
                    return 260;
                } else {
                    bitmap.recycle();
                    System.gc();
                    return 0;
                }
            }
        }
    }
}

/*
 * Static helpers for a collage editor that size rectangles and thumbnails, check or delete images
 * addressed by path or uri, and build small values such as MD5 hex strings. getEditAreaSize starts
 * from getDisplaySize and subtracts getAdContainerHeight and fixed bar heights, and its result can
 * then be shaped to an aspect ratio with fitRectWithOffset, which uses fitRectToRatio. fileExists
 * and deleteFileOrUri route content uris through an app context obtained from app-wide holders,
 * and other strings through java.io.File. throwUninitializedProperty relies on trimStackTrace to
 * hide its own frames.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;


import com.jalralin.collagemaker.CollageApplication;
import com.google.android.gms.ads.AdSize;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;

import photoframe.lovecollage.truelove.loveframes.R;

public abstract class RectCalculator {
    public static Context appContext;





    /**
     * Finds the last frame whose class name equals str and drops it with every frame above it, so
     * the trace starts at that class's caller. With no match endIndex stays -1 and the full trace
     * is kept.
     */
    public static void trimStackTrace(RuntimeException ex, String str) {

        StackTraceElement[] stack = ex.getStackTrace();
        int endIndex = -1;
        for (int i = 0, len = stack.length; i < len; i++) {
            if (str.equals(stack[i].getClassName())) {
                endIndex = i;
            }
        }
        ex.setStackTrace(Arrays.copyOfRange(stack, endIndex + 1, stack.length));
    }

    public static Rect fitRectWithOffset(int offset, float targetRatio, Rect sourceRect) {
        // Works on a copy so the caller's rect is not changed by the bottom adjustment below.
        Rect targetRect = new Rect(sourceRect);
        Rect fittedRect = fitRectToRatio(targetRatio, targetRect);
        // A fitted height equal to the source height means height was the limiting side. Then
        // offset pixels are taken off the bottom and the fit is redone, e.g. 1080x1600 at ratio
        // 0.5 fits to 800x1600, and with offset 100 it becomes 750x1500.
        if (fittedRect.height() >= targetRect.height()) {
            targetRect.bottom -= offset;
            return fitRectToRatio(targetRatio, targetRect);
        }
        return fittedRect;
    }

    /**
     * Returns a rect anchored at (0,0) that keeps one side of rect and shortens the other,
     * truncating, to reach targetRatio. For 1000x800 (ratio 1.25), target 2.0 gives 1000x500 and
     * target 1.0 gives 800x800.
     */
    public static Rect fitRectToRatio(float targetRatio, Rect rect) {
        LogUtils.log("UIUtils", "baseSize=" + rect + ", dst ratio=" + targetRatio);
        Rect result = new Rect();
        float currentRatio = (float) rect.width() / rect.height();
        int width = rect.width();
        int height = rect.height();
        // A wider target keeps the width and cuts the height; otherwise the height is kept and the
        // width cut.
        if (targetRatio > currentRatio) {
            height = (int) (rect.width() / targetRatio);
        } else {
            width = (int) (rect.height() * targetRatio);
        }
        result.set(0, 0, width, height);
        LogUtils.log("UIUtils",
                LogAppender.buildInts(result.width(), "really displaySize-[width, height]=[", ", ", result.height(), "]current ratio=")
                        + ((float) width / height));
        return result;
    }







    /**
     * Lets a menu label shrink its text (down to 8 sp, in 1 sp steps) to fit its width, for long translations.
     */
    public static void autoSizeText(TextView textView, Activity activity) {
        if (textView != null && activity != null) {
            // One line forces the autosize to shrink the text rather than wrap it.
            textView.setMaxLines(1);
            // The upper bound is the current size converted from pixels to sp, floored at 9 so it
            // stays above the minimum of 8.
            androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 8,
                    Math.max(9, (int) (textView.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity)),
                    1, android.util.TypedValue.COMPLEX_UNIT_SP);
        }
    }



    public static Rect getEditAreaSize(Context context) {
        Rect displaySize = getDisplaySize(context);
        // Height left for editing is the window height minus the ad area, top toolbar, navigation
        // bar and bottom menu; the full display width is kept.
        int editAreaHeight = displaySize.height() - getAdContainerHeight(context)
                - context.getResources().getDimensionPixelSize(R.dimen.edit_top_tool_bar_height) - DisplayUtils.getNavigationBarHeight(context)
                - context.getResources().getDimensionPixelSize(R.dimen.bottom_menu_height);
        LogUtils.log("UIUtils", LogAppender.formatInts(displaySize.width(), "displaySize-[width, height]=[", ", ", editAreaHeight, "]"));
        return new Rect(0, 0, displaySize.width(), editAreaHeight);
    }



    public static boolean isUriExisting(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.toString())) {
            return false;
        }
        return fileExists(uri.toString());
    }

    /**
     * Empty input gives false. Non-content strings are android.resource uris (counted as present),
     * file uris (converted to a path) or plain paths checked on disk.
     */
    public static boolean fileExists(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (!BitmapUtils.isContentUri(path)) {
                if (path.startsWith("android.resource")) {
                    return true;
                }
                if (BitmapUtils.isFileUri(path)) {
                    if (TextUtils.isEmpty(path)) {
                        path = "";
                    } else {
                        path = BitmapUtils.uriToPath(Uri.parse(path));
                    }
                }
                return new File(path).exists();
            }
            Context context;
            // Content uris need a context to resolve their real path; it is null when the holder
            // has no target.
            if ((Logger2) ObjectHolder.getInstance().target == null) {
                context = null;
            } else {
                Context applicationContext = CollageApplication.appContext;
                context = MiscUtils.getAppContext();
            }
            String realPath = BitmapUtils.getRealPathFromUri(context, Uri.parse(path));
            // A content uri that cannot be resolved to a path counts as missing.
            if (realPath != null) {
                return new File(realPath).exists();
            }
        }
        return false;
    }





















    /** Whether both photos are the same file: the same uri to load (a photo known by its path counts by its file uri). */
    public static boolean isSameFile(MediaFileInfo first, MediaFileInfo second) {
        return first != null && second != null && isSameUri(first.getContentUri(), second.getContentUri());
    }

    /** Whether both uris are given and equal. */
    public static boolean isSameUri(Uri first, Uri second) {
        return first != null && second != null && first.equals(second);
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
     * digits for the 16-byte digest, or an empty string if MD5 is unavailable.
     */
    public static String md5Hex(String str) {

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes(), 0, str.getBytes().length);
            byte[] md5 = md.digest();
            if (md5 == null) {
                return "";
            }
            StringBuffer hexValue = new StringBuffer(md5.length * 2);
            for (int i2 = 0; i2 < md5.length; i2++) {
                byte b = md5[i2];
                // The mask removes sign extension, e.g. byte 0xAB (-85) shifts to 0xFFFFFFFA,
                // masks to 0xA and yields "ab" with the low nibble.
                hexValue.append("0123456789abcdef".charAt(b >> 4 & 0xf));
                hexValue.append("0123456789abcdef".charAt(b & 0xf));
            }
            return hexValue.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Two nulls are equal; otherwise obj's own equals decides.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        } else {
            return obj.equals(obj2);
        }
    }

    public static void throwUninitializedProperty(String propertyName) {
        String message = LogAppender.formatWithKey("lateinit property ", propertyName, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        // Trims the frames of this class so the exception appears to come from the caller.
        trimStackTrace(exception, RectCalculator.class.getName());
        throw exception;
    }






    /**
     * Scales by the larger of the width and height ratios, so the thumbnail covers the box while
     * keeping the bitmap's aspect. For a 64x83 px box, a 100x200 bitmap becomes 64x128 and a
     * 200x100 bitmap becomes 166x83.
     */
    public static Bitmap createThumbnail(Context context, Bitmap bitmap, boolean recycle) {
        int width = context.getResources().getDimensionPixelSize(R.dimen.dp_64);
        int height = context.getResources().getDimensionPixelSize(R.dimen.dp_83);
        float maxWidth = width;
        float widthRatio = maxWidth / bitmap.getWidth();
        float maxHeight = height;
        if (widthRatio > maxHeight / bitmap.getHeight()) {
            height = MathUtils.roundToInt(maxWidth * bitmap.getHeight() / bitmap.getWidth());
        } else {
            width = MathUtils.roundToInt(maxHeight * bitmap.getWidth() / bitmap.getHeight());
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        if (recycle) {
            scaled.equals(bitmap);
        }
        return scaled;
    }





    public static void deleteFileOrUri(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                // Content uris are deleted through the content resolver; other strings are treated
                // as file paths.
                if (BitmapUtils.isContentUri(filePath)) {
                    Uri uri = Uri.parse(filePath);
                    Context context;
                    if ((Logger2) ObjectHolder.getInstance().target == null) {
                        context = null;
                    } else {
                        Context applicationContext = CollageApplication.appContext;
                        context = MiscUtils.getAppContext();
                    }
                    context.getContentResolver().delete(uri, null, null);
                    return;
                }
                File f = new File(filePath);
                if (f.exists()) {
                    f.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Rect getDisplaySize(Context context) {

        int displayWidth = DisplayUtils.getDisplayMetrics(context.getApplicationContext()).widthPixels;
        // Width comes from the display metrics, while the height returned below comes from the
        // window rect of the given context.
        int displayHeight = DisplayUtils.getDisplayMetrics(context.getApplicationContext()).heightPixels;
        LogUtils.log("UIUtils", LogAppender.formatInts(displayWidth, "[displayWidth, displayHeight]=[", ", ", displayHeight, "]"));
        int windowHeight = ObjectUtils.getWindowRect(context).height();
        LogUtils.log("UIUtils", LogAppender.formatInts(displayWidth, "[aspectWidth, aspectHeight]=[", ", ", windowHeight, "]"));
        return new Rect(0, 0, displayWidth, windowHeight);
    }



    public static int getAdContainerHeight(Context context) {
        // No space is reserved when ads are disabled or on large-screen landscape.
        if (AdStateHolder.instance.isAdDisabled() || AppUtils.isLargeScreenLandscape(context)) {
            return 0;
        }
        int adContainerHeight = context.getResources().getDimensionPixelSize(R.dimen.ad_container_height);
        int adMarginTop = context.getResources().getDimensionPixelSize(R.dimen.ad_native_margin_top);
        // Falls back to the current activity; with none, only the fixed container height is used.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            activity = ActivityFlags.currentActivity;
        }
        int adHeight = 0;
        if (activity != null) {
            DeviceHelper.instance.getClass();
            HashMap hashMap = BannerAdHelper.adCache;
            // The anchored adaptive banner height plus its top margin competes with the fixed
            // container height, e.g. a 132 px banner plus a 24 px margin beats a 150 px container,
            // giving 156.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, CoroutineUtilsKt.getScreenWidthDp(activity));
            adHeight = adSize.getHeightInPixels(activity) + adMarginTop;
        }
        return Math.max(adContainerHeight, adHeight);
    }










}

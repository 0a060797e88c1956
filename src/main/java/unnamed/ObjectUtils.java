package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null-safe equality, view visibility, files, the "lateinit property not initialized" failure, and the editor's
 * preview sizes (window, banner height, a ratio fitted into a rect).
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Null equals only null. Otherwise a's own equals decides, so a one-sided equals in a's
        // class is followed as it is.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Throws: the lateinit property {@code name} was read before it was set. */
    public static void throwUninitialized(String name) {
        // Always throws. The text has the same form as Kotlin's own failure for an unset lateinit
        // property, so callers never return from here.
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void reportMissing(String name) {
        throwUninitialized(name);
    }

    public static void reportMissingStoreBean(String name) {
        throwUninitialized(name);
    }

    public static void fail(String name) {
        throwUninitialized(name);
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            // GONE frees the view's room in the layout. Use setVisibleOrInvisible when the room
            // must stay.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleOrInvisible(View view, boolean visible) {
        if (view != null) {
            // INVISIBLE keeps the view's room, so the views around it do not move.
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public static void setVisibility(int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return s != null && s.length() > 0;
    }

    public static String toLowerAscii(String s) {
        // Locale.ROOT keeps the result the same on every device, whatever the user's language. A
        // null s throws.
        return s.toLowerCase(Locale.ROOT);
    }

    public static boolean fileExists(String path) {
        // A null or empty path gives false without touching the file system.
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** A path of an existing file, or a content uri (where a save puts the picture through the media store). */
    public static boolean isValidPath(String path) {
        // A content uri is accepted as it is, with no check that anything is behind it, since it
        // is not a file path.
        if (path != null && path.startsWith("content://")) return true;
        // isFile turns down a directory of that name.
        return fileExists(path) && new File(path).isFile();
    }

    /** A uri that is there and not empty (as RectCalculator.isUriExisting checks before looking for the file). */
    public static boolean isValid(Uri uri) {
        return uri != null && !TextUtils.isEmpty(uri.toString());
    }

    public static boolean ensureDir(String path) {
        File dir = new File(path);
        // True when the directory was already there or could be made. False when the path is a
        // plain file or mkdirs fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    public static boolean deleteRecursively(File file) {
        // listFiles gives null for a plain file (or when the directory cannot be read), so such a
        // file goes straight to delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // Children go first because File.delete fails on a directory that is not empty. Only this
        // delete decides the result, so a child that stays makes it false.
        return file.delete();
    }

    public static String readFileToString(String path) throws IOException {
        // The stream is closed even when reading throws.
        try (FileInputStream in = new FileInputStream(path)) {
            return MathUtils.readString(in);
        }
    }

    /** The window's usable rect at 0,0: the display less the status bar and the navigation bar. */
    public static Rect getWindowRect(Context context) {
        DisplayMetrics metrics = DisplayUtils.getDisplayMetrics(context.getApplicationContext());
        Resources res = context.getResources();
        // Looked up by name among the platform's resources. An id of 0 means there is no such
        // dimen, and nothing is taken off for a status bar.
        int statusId = res.getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = statusId == 0 ? 0 : res.getDimensionPixelSize(statusId);
        // For example, 2400 high with a 80 status bar and a 120 navigation bar gives 2200.
        int height = metrics.heightPixels - statusBar - DisplayUtils.getNavigationBarHeight(context);
        return new Rect(0, 0, metrics.widthPixels, height);
    }

    /**
     * The room a tool page shares with the canvas, at 0,0: the window. The page hides the top tool bar and sits where
     * the bottom menu was; it takes its own height and the banner's off (BaseFragment.processDisplayRect).
     */
    public static Rect getDisplayRect(Context context) {
        return getWindowRect(context);
    }

    /**
     * Height the banner takes at the bottom of an editor screen: none for a Pro user, else the larger of the ad
     * container and the anchored adaptive banner with its top margin.
     */
    public static int getBannerAdHeight(Activity activity) {
        // Nothing is kept free when ads are off.
        if (AdStateHolder.isAdDisabled()) {
            return 0;
        }
        Resources res = activity.getResources();
        int container = res.getDimensionPixelSize(photoframe.lovecollage.truelove.loveframes.R.dimen.ad_container_height);
        int marginTop = res.getDimensionPixelSize(photoframe.lovecollage.truelove.loveframes.R.dimen.ad_native_margin_top);
        DisplayMetrics metrics = res.getDisplayMetrics();
        // The adaptive banner wants the width in dp: 1080 px at density 2.625 gives 411.
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        int banner = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp).getHeightInPixels(activity) + marginTop;
        // The larger of the two, so the room fits whichever one is shown.
        return Math.max(container, banner);
    }

    /**
     * A rect at 0,0 of {@code ratio} (width/height) inside {@code rect}; when it takes the full height, {@code margin}
     * is taken off the bottom and the fit is redone. 1000x800 at ratio 1 and margin 100 gives 700x700.
     */
    public static Rect calculateRect(int margin, float ratio, Rect rect) {
        Rect bounds = new Rect(rect);
        Rect fitted = fitRatio(ratio, bounds);
        // The margin is only taken when the fit fills the whole height. For 1000x800 at ratio 1
        // the fit is 800x800, the bounds become 1000x700, and the fit is 700x700.
        if (fitted.height() >= bounds.height()) {
            bounds.bottom -= margin;
            return fitRatio(ratio, bounds);
        }
        return fitted;
    }

    private static Rect fitRatio(float ratio, Rect rect) {
        int width = rect.width();
        int height = rect.height();
        // A ratio wider than the rect lets the width decide. For 1000x800 at ratio 2: 2 > 1.25, so
        // the result is 1000x500. The casts cut down, so the result never outgrows the rect.
        if (ratio > (float) width / height) {
            height = (int) (width / ratio);
        } else {
            width = (int) (height * ratio);
        }
        // Always at 0,0. The rect's left and top are dropped.
        return new Rect(0, 0, width, height);
    }

    /** Keeps the cut-out loading view above the banner: its bottom margin becomes {@code bottomMargin}. */
    public static void setCutoutMargin(Activity activity, View view, int bottomMargin) {
        // Only margin layout params carry a bottom margin. A view with any other kind is left as
        // it is.
        if (activity == null || view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = bottomMargin;
        // Setting the params again asks for a new layout, so the new margin shows.
        view.setLayoutParams(params);
    }

    public static void setCutoutVisible(View view, boolean visible) {
        setVisible(view, visible);
    }
    /** Sets the app's font (FontTextView's) on a text view the layout did not make a FontTextView. */
    public static void applyTypeface(Context context, android.widget.TextView view) {
        if (view != null) {
            view.setTypeface(com.jalralin.collagemaker.widget.FontTextView.appTypeface(context));
        }
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}

package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Display metrics and the navigation bar's height. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return DimensionUtils.getDisplayMetrics(context);
    }

    public static int getScreenWidth(Context context) {
        return DimensionUtils.getScreenWidth(context);
    }

    /** The system's navigation bar height in pixels, 0 where the system defines none. */
    public static int getNavigationBarHeight(Context context) {
        Resources r = context.getResources();
        // An id of 0 means this system defines no such dimen. Returning 0 there avoids the
        // exception getDimensionPixelSize would throw.
        int id = r.getIdentifier("navigation_bar_height", "dimen", "android");
        return id == 0 ? 0 : r.getDimensionPixelSize(id);
    }
}

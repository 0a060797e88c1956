/*
 * Static forwards to DimensionUtils and DisplayUtils with no logic of their own; getScreenWidth
 * and width are two names for one call.
 */
package unnamed;

import android.content.Context;

/** Screen size and the bottom (navigation bar) inset, under this name. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return DimensionUtils.getScreenWidth(context);
    }

    public static int width(Context context) {
        return DimensionUtils.getScreenWidth(context);
    }

    public static int height(Context context) {
        return DimensionUtils.getScreenHeight(context);
    }

    /**
     * Pixel rounding is whatever DimensionUtils.dpToPx does; this only passes the context and dp
     * through.
     */
    public static int dp2px(Context context, float dp) {
        return DimensionUtils.dpToPx(context, dp);
    }

    public static int getBottomInset(Context context) {
        return DisplayUtils.getNavigationBarHeight(context);
    }
}

/*
 * Thin static wrappers: getColor reads a colour resource through ContextCompat, and setAlpha
 * replaces a colour's alpha (0 to 255) while keeping its RGB.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/** Colours from resources, and a colour with another alpha. */
public final class ColorUtils2 {
    private ColorUtils2() {
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}

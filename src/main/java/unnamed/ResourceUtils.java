package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Colours and drawables of the app's resources. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getColor(Context context, int colorId) {
        // ContextCompat resolves the colour against the context's theme where the platform
        // supports it.
        return ContextCompat.getColor(context, colorId);
    }

    public static Drawable getDrawable(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    /** The id of the drawable named {@code name}, or 0 when the app has none. */
    public static int getDrawableId(Context context, String name) {
        // The lookup by name runs at run time, which is slower than reading a compiled R id.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}

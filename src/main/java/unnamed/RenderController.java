package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * The size the editor lays new items out in: {@link #previewRect} starts as the screen size,
 * set once the application has a context ({@code CollageApplication.attachBaseContext}), then is the
 * canvas's size as the editor's and the photo wall's view models size it.
 */
public final class RenderController {
    /**
     * One shared, mutable Rect: callers change it in place, so its size can change after it is
     * read.
     */
    public static final Rect previewRect = new Rect();

    private RenderController() {
    }

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Uses the given context's display metrics, e.g. 1080 by 2400 gives (0, 0, 1080, 2400).
        previewRect.set(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}

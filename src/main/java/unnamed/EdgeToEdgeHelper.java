package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Lays a screen out edge to edge (what androidx's EdgeToEdge.enable does; this activity library predates it): the
 * content goes under the status and navigation bars, which turn transparent; the screen pads itself by the bars'
 * insets (PaddingInsetsListener).
 */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        // False lets the content draw under the bars. The screen must apply the bar insets itself,
        // or its content sits beneath them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}

package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** Window set-up of the edge-to-edge screens: dark bar icons on the white bars, no forced contrast scrim. */
public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    /** Light (white) system bars: their icons are drawn dark. */
    public static void applyWindowStyle(Window window) {
        View decor = window.getDecorView();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, decor);
        // true asks for dark icons, which read on the white bars.
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
    }

    /**
     * Does exactly what applyWindowStyle does and sets no flags of its own.
     */
    public static void applyWindowFlags(Window window) {
        applyWindowStyle(window);
    }

    /** Lets the navigation bar show the app's colour as it is (no contrast scrim), from Android 10. */
    public static void enforceNavBarContrast(Window window) {
        // setNavigationBarContrastEnforced exists only from API 29. Below that the call is
        // skipped.
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }
}

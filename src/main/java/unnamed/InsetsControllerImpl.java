/*
 * Reads and sets whether a window's navigation bar uses the light appearance (dark icons). Kind 1
 * on Android 11 or later goes through the window's WindowInsetsController; every other case uses
 * the decor view's system-UI flag.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Light or dark navigation bar icons of a window. Kind 1 (Android 11+) goes through the window's
 * WindowInsetsController, kind 0 through the decor view's system-UI flags.
 */
public final class InsetsControllerImpl extends InsetsController {
    private final Window window;
    private final int kind;

    public InsetsControllerImpl(Window window, ViewInsetsHelper insetsHelper, int kind) {
        this.window = window;
        this.kind = kind;
    }

    @Override
    public boolean isAppearanceLightNavigationBars() {
        // Kind 1 on an older release falls through to the flag path below, so both kinds behave
        // alike before API 30.
        if (kind == 1 && Build.VERSION.SDK_INT >= 30) {
            int appearance = window.getInsetsController().getSystemBarsAppearance();
            return (appearance & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
        }
        return (window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0;
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        if (kind == 1 && Build.VERSION.SDK_INT >= 30) {
            int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            // The second argument is the mask, so only the light-navigation bit changes; passing 0
            // as the value clears that bit and leaves the other appearance bits alone.
            window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int flag = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        // Only the light-navigation bit is added or cleared; all other visibility flags keep their
        // current values.
        decor.setSystemUiVisibility(light ? flags | flag : flags & ~flag);
    }
}

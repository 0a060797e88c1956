package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarsHelper
{
    public void applyBarColors(uu3 statusStyle, uu3 navStyle, Window window, View view, boolean isLightStatusBar, boolean isLightNavBar) {
        statusStyle.getClass();
        navStyle.getClass();
        window.getClass();
        view.getClass();
        xq2.K(window, false);
        window.setStatusBarColor(isLightStatusBar ? statusStyle.b : statusStyle.a);
        window.setNavigationBarColor(isLightNavBar ? navStyle.b : navStyle.a);
        ViewInsetsHelper insetsHelper = new ViewInsetsHelper(view);
        int i = Build.VERSION.SDK_INT;
        InsetsController windowInsetsControllerCompat = i >= 30 ? new InsetsControllerImpl(window, insetsHelper, 1) : new InsetsControllerImpl(window, insetsHelper, 0);
        windowInsetsControllerCompat.K(!isLightStatusBar);
        windowInsetsControllerCompat.J(!isLightNavBar);
    }

    public void prepareWindow(Window window) {
    }
}

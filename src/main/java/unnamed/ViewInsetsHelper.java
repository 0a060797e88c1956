package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * Sets a view's window-insets listener (ViewCompat), under the names callers use. An instance holds the window's
 * decor view for an insets controller (InsetsControllerImpl).
 */
public final class ViewInsetsHelper {
    /**
     * The decor view is kept so an insets controller can be made for its window.
     */
    public final View view;

    public ViewInsetsHelper(View view) {
        this.view = view;
    }

    /**
     * All four names do the same thing. A view holds one such listener, so a later call replaces
     * the earlier one.
     */
    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setPaddingInsets(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void applyPaddingInsets(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}

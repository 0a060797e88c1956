package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Asks for a new window-insets pass on a view (ViewCompat.requestApplyInsets), under the names callers use. */
public final class ViewAccessibilityHelper {
    private ViewAccessibilityHelper() {
    }

    /**
     * All five of these methods only request an insets pass. None sets a delegate or changes
     * accessibility state.
     */
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static void requestInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static void refresh(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static void updateAccessibility(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static void setAccessibilityDelegate(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    /** A spacer: hidden from accessibility, then an insets pass so it takes its size. */
    public static void markDecorative(View view) {
        // Set before the insets request, so the spacer stays out of accessibility whatever size
        // the pass gives it.
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        ViewCompat.requestApplyInsets(view);
    }
}

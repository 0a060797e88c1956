package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sizes a top spacer view: its height becomes its base height plus the status bar inset (when
 * {@code applyTop} is set), then {@code onApplied} runs.
 */
public final class ViewPaddingInsets implements OnApplyWindowInsetsListener {
    private final boolean applyTop;
    private final Function0<Unit> onApplied;
    private final int baseHeight;

    public ViewPaddingInsets(boolean applyTop, Function0<Unit> onApplied, int baseHeight) {
        this.applyTop = applyTop;
        this.onApplied = onApplied;
        this.baseHeight = baseHeight;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Without applyTop the height is just baseHeight.
        int top = applyTop ? insets.getInsets(WindowInsetsCompat.Type.statusBars()).top : 0;
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // Writes only on a change, so repeated insets passes do not request layout again. For
        // example, a base of 48 px plus a 63 px status bar gives 111.
        if (lp != null && lp.height != baseHeight + top) {
            lp.height = baseHeight + top;
            v.setLayoutParams(lp);
        }
        // Runs on every pass, whether or not the height changed.
        if (onApplied != null) {
            onApplied.invoke();
        }
        // Returned whole, with nothing consumed.
        return insets;
    }
}

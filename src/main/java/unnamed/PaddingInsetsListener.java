package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads a view by the system bars' insets on top of its own padding (edge-to-edge content). */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    /** Whether the left and right insets are applied as well as the top and bottom ones. */
    private final boolean horizontal;

    public PaddingInsetsListener(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.horizontal = true;
    }

    /** Top and bottom only; {@code kind} tells the caller's screen apart and pads the same way. */
    public PaddingInsetsListener(int top, int bottom, int kind) {
        this.left = 0;
        this.top = top;
        this.right = 0;
        this.bottom = bottom;
        this.horizontal = false;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The padding is built from the stored base values, not the view's current padding, so
        // repeated inset passes do not add up. In the top-and-bottom form, left and right keep the
        // padding the view already has.
        v.setPadding(horizontal ? left + bars.left : v.getPaddingLeft(), top + bars.top,
                horizontal ? right + bars.right : v.getPaddingRight(), bottom + bars.bottom);
        // The insets are passed on unchanged, so child views still get them.
        return insets;
    }
}

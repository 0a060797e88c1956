/*
 * Wraps a TextView with an AdjustSeekBarListener and passes boolean settings to that listener's
 * delegate, which must be a DimensionUtils or the casts throw.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
    public final TextView textView;
    public final AdjustSeekBarListener helper;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new AdjustSeekBarListener(textView);
    }

    public final void loadAttributes(AttributeSet attributeSet, int n) {
        boolean b = true;
        Context context = this.textView.getContext();
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.textHelperAttrs, n, 0);
        try {
            // Index 14 of the styleable array is read only when present; if it is absent the value
            // stays true.
            if (obtainStyledAttributes.hasValue(14)) {
                b = obtainStyledAttributes.getBoolean(14, true);
            }
        }
        finally {
            // Recycling in finally releases the TypedArray even if a read throws; the value is
            // applied only afterwards.
            obtainStyledAttributes.recycle();
        }
        this.applyAllCaps(b);
    }

    public final void setAllCapsEnabled(boolean b) {
        ((DimensionUtils)this.helper.delegate).setSelectedState(b);
    }

    /**
     * Uses setPressedState, whereas setAllCapsEnabled uses setSelectedState.
     */
    public final void applyAllCaps(boolean b) {
        ((DimensionUtils)this.helper.delegate).setPressedState(b);
    }
}

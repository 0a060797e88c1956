/*
 * Adds a pressed-state ripple drawn above the image content.
 */
package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that shows a ripple over itself when pressed. */
public class RippleImageView extends AppCompatImageView {

    public RippleImageView(Context context) {
        this(context, null);
    }

    public RippleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The white colour drawable is only a mask that keeps the ripple inside the view's bounds;
        // the ripple itself is translucent black.
        setForeground(new RippleDrawable(ColorStateList.valueOf(Color.argb(64, 0, 0, 0)), null, new ColorDrawable(Color.WHITE)));
        // Clickable so the view receives presses and the ripple gets its pressed state.
        setClickable(true);
    }
}

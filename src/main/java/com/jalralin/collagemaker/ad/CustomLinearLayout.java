/*
 * Clips this LinearLayout's drawing to a shape with rounded top corners and square bottom corners.
 * onSizeChanged rebuilds the shared clipPath from the new width and height, and onDraw clips the
 * canvas to it before drawing.
 */
package com.jalralin.collagemaker.ad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ConstructorMarker;
import unnamed.DimensionUtils;

public final class CustomLinearLayout extends LinearLayout {

    public final Path clipPath;
    public final int cornerRadius;

    public CustomLinearLayout(Context context, AttributeSet authorities, int codes, int defStyleRes) {
        super(context, authorities, codes, defStyleRes);
        this.cornerRadius = DimensionUtils.dpToPxInt(context, 6.0f);
        this.clipPath = new Path();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        Path path = this.clipPath;
        // The path stays empty until the first onSizeChanged, and clipping to an empty path would
        // hide everything drawn.
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Path path = this.clipPath;
        // Reset first so that each size change replaces the outline instead of adding to it.
        path.reset();
        // rounded top corners, square bottom corners
        float bottom = (float) h;
        // Example with w 200, h 100 and radius 18: from (0,100) up to (0,18), curve to (18,0),
        // across to (182,0), curve to (200,18), down to (200,100), then close along the bottom.
        path.moveTo(0.0f, bottom);
        float radius = (float) this.cornerRadius;
        path.lineTo(0.0f, radius);
        path.quadTo(0.0f, 0.0f, radius, 0.0f);
        float right = (float) w;
        path.lineTo(right - radius, 0.0f);
        path.quadTo(right, 0.0f, right, radius);
        path.lineTo(right, bottom);
        path.close();
    }

    public CustomLinearLayout(Context context) {
        // Mask 14 is bits 2, 4 and 8, so attrs, codes and defStyleRes all take their defaults.
        this(context, null, 0, 0, 14, null);
    }

    public CustomLinearLayout(Context context, AttributeSet authorities) {
        this(context, authorities, 0, 0, 12, null);
    }

    public CustomLinearLayout(Context context, AttributeSet authorities, int codes) {
        this(context, authorities, codes, 0, 8, null);
    }

    // each set bit in defaultsMask replaces the matching argument with its default value
    public CustomLinearLayout(Context context, AttributeSet authorities, int codes, int defStyleRes, int defaultsMask, ConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : authorities, (defaultsMask & 4) != 0 ? 0 : codes, (defaultsMask & 8) != 0 ? 0 : defStyleRes);
    }
}

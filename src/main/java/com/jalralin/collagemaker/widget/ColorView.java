package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** A colour swatch: a filled circle in its background colour, ringed while selected. */
public class ColorView extends View {

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays white when the XML gives no colour background.
     */
    private int color = Color.WHITE;

    public ColorView(Context context) {
        this(context, null);
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ring.setColor(Color.parseColor("#FF4F8C"));
        Drawable background = getBackground();
        // A colour background becomes the fill and is then cleared, so no square is painted behind
        // the circle.
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
            setBackground(null);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves room for the ring. E.g. in a 48px view with a 4px stroke: fill radius 16, ring
        // centred at 20, ring's outer edge at 22.
        float r = Math.min(cx, cy) - ring.getStrokeWidth() * 2;
        fill.setColor(color);
        canvas.drawCircle(cx, cy, r, fill);
        if (isSelected()) {
            canvas.drawCircle(cx, cy, r + ring.getStrokeWidth(), ring);
        }
    }
}

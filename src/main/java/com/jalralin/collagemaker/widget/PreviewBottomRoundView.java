/*
 * Draws count dots centred in the view and recomputes their positions on each draw. Each setter
 * triggers a redraw.
 */
package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of page dots under a preview: count dots, the one at the current position filled. */
public class PreviewBottomRoundView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int position;

    public PreviewBottomRoundView(Context context) {
        this(context, null);
    }

    public PreviewBottomRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setPosition(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This is the width of all dots plus the gaps between them. For count 3 at density 1 it is
        // 3 * 6 + 2 * 8 = 34 px; with count 0 it is 0 and nothing is drawn.
        float total = count * 2 * radius + Math.max(0, count - 1) * gap;
        float x = (getWidth() - total) / 2 + radius;
        for (int i = 0; i < count; i++) {
            // A position outside 0..count-1 leaves every dot in the dimmed, partly transparent
            // white.
            paint.setColor(i == position ? Color.WHITE : Color.argb(110, 255, 255, 255));
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
            x += 2 * radius + gap;
        }
    }
}

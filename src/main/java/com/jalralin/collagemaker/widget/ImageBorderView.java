/*
 * Draws a theme-coloured stroke over the image's edges while it is marked selected.
 */
package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import photoframe.lovecollage.truelove.loveframes.R;

/** A thumbnail that draws a border around itself while it is the selected item. */
public class ImageBorderView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean hasSelected;

    public ImageBorderView(Context context) {
        this(context, null);
    }

    public ImageBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels wide. A stroke is centred on its path, which onDraw
        // relies on.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(getResources().getColor(R.color.theme_color, context.getTheme()));
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean selected) {
        // Redraws only when the flag actually changes, so repeated calls with the same value cost
        // nothing.
        if (hasSelected != selected) {
            hasSelected = selected;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasSelected) {
            // Insetting by half the stroke width keeps the whole stroke inside the view. At
            // density 2 the stroke is 4 px and the rectangle starts at 2 px.
            float half = borderPaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
        }
    }
}

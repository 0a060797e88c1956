/*
 * Draws one star on each frame using a shared path builder, switching fill and colour on the check
 * flag; StarShiningView reuses the same path builder.
 */
package com.jalralin.collagemaker.rate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** One star of the rating bar: filled gold when checked, an outline otherwise. */
public class StarCheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private boolean check;

    public StarCheckView(Context context) {
        this(context, null);
    }

    public StarCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width is 2 dp converted to pixels, e.g. 6 px at density 3.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        // Redraws only when the state actually changes.
        if (this.check != check) {
            this.check = check;
            invalidate();
        }
    }

    /** A five-pointed star centred in the view. */
    static Path starPath(Path path, float cx, float cy, float outer) {
        path.reset();
        float inner = outer * 0.4f;
        // Ten points alternate outer and inner radius, 36 degrees apart; starting at minus 90
        // degrees puts point 0 straight above the centre, at (cx, cy - outer).
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke width is taken off the radius so the outline stays inside the view: a 48 x 48
        // px view with a 6 px stroke gives 18.
        float outer = Math.min(getWidth(), getHeight()) / 2f - paint.getStrokeWidth();
        starPath(star, getWidth() / 2f, getHeight() / 2f, outer);
        paint.setStyle(check ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        paint.setColor(check ? Color.parseColor("#FFC107") : Color.parseColor("#C8C8D0"));
        canvas.drawPath(star, paint);
    }
}

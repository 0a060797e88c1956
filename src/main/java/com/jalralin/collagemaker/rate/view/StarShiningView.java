/*
 * Grows and shrinks a star between 80% and 100% of its size, redrawing it with a soft glow on
 * every frame, from when it is attached until it is detached.
 */
package com.jalralin.collagemaker.rate.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A gold star that pulses (grows and glows) while the view is attached, drawing the eye to the five-star choice. */
public class StarShiningView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Each pass lasts 700 ms and then runs backwards, with no end, so the scale swings from 0.8 to
     * 1 and back.
     */
    private final ValueAnimator pulse = ValueAnimator.ofFloat(0.8f, 1f);
    private float scale = 1f;

    public StarShiningView(Context context) {
        this(context, null);
    }

    public StarShiningView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FFC107"));
        pulse.setDuration(700);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(animation -> {
            scale = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        pulse.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelled on detach so updates stop invalidating a view that is off screen.
        pulse.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float outer = Math.min(getWidth(), getHeight()) / 2f * scale;
        // The glow radius grows with scale squared: a 100 px view gives a shadow of 15 at scale 1
        // and 9.6 at scale 0.8.
        paint.setShadowLayer(outer * 0.3f * scale, 0, 0, Color.parseColor("#FFE082"));
        // The star is drawn at 80% of the radius, leaving room for the glow.
        canvas.drawPath(StarCheckView.starPath(star, getWidth() / 2f, getHeight() / 2f, outer * 0.8f), paint);
    }
}

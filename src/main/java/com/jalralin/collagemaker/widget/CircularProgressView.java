package com.jalralin.collagemaker.widget;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring showing progress out of max as a swept arc. Until a progress is set it spins a quarter arc as a
 * loading indicator.
 */
public class CircularProgressView extends View {

    /** Listeners told when a progress animation ends. */
    public final List<Animator.AnimatorListener> listeners = new ArrayList<>();
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    /**
     * -1 means no progress yet; onDraw spins instead of sweeping.
     */
    private int progress = -1;
    private float spinAngle;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3dp stroke, e.g. 9px at density 3.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.argb(60, 255, 255, 255));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..max, so after the first call the spinner never comes back.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke so the ring isn't clipped at the view's edges.
        float inset = arcPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, trackPaint);
        if (progress >= 0) {
            // Starts at twelve o'clock. E.g. a progress of 25 out of 100 sweeps 90°.
            canvas.drawArc(bounds, -90, 360f * progress / max, false, arcPaint);
        } else {
            canvas.drawArc(bounds, spinAngle, 90, false, arcPaint);
            // 6° per frame, so one full turn every 60 frames.
            spinAngle = (spinAngle + 6) % 360;
            // Stops asking for frames while hidden; the next draw starts the spin again.
            if (isShown()) {
                postInvalidateOnAnimation();
            }
        }
    }
}

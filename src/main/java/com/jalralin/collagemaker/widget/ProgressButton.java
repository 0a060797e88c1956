package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * A download button: in its default state it shows its own label; once a progress is set it fills from the left
 * in proportion and shows the percentage.
 */
public class ProgressButton extends AppCompatTextView {

    /** The state before any progress: the label shows and nothing is filled. */
    public static int defaultState = -1;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence label;
    private int progress = defaultState;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(getResources().getColor(R.color.theme_color, context.getTheme()));
        // The label starts as the text set in XML.
        label = getText();
    }

    /** Back to the default state with the original label. */
    public static void reset(ProgressButton button) {
        button.progress = defaultState;
        button.setText(button.label);
        button.invalidate();
    }

    public int getCurrentProgress() {
        return progress;
    }

    /** Shows a download at the given percent (0-100). */
    public void setCurrentProgress(int percent) {
        // The label is saved only when leaving the default state. Later calls have already
        // replaced the text with "N%", and that must not overwrite the saved label.
        if (progress == defaultState) {
            label = getText();
        }
        // Clamped to 0-100, so 150 shows 100%.
        progress = Math.max(0, Math.min(percent, 100));
        setText(progress + "%");
        setTextColor(Color.WHITE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress != defaultState) {
            // The fill width is in proportion to the progress: a 200 px wide button at 45 fills 90
            // px. It is drawn before super.onDraw so the text stays on top.
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), fillPaint);
        }
        super.onDraw(canvas);
    }
}

/*
 * Wraps a CustomSeekbar and a value TextView, both inflated in onFinishInflate, and forwards the
 * range, initial value and current value to the bar. seekBar stays null until inflation finishes,
 * so setRange, setInitValue and setSeekBarCurrent do nothing before then.
 */
package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import photoframe.lovecollage.truelove.loveframes.R;

import unnamed.AdjustSeekBarListener;
import unnamed.SeekBarListener;

public class CustomSeekbarWithText extends LinearLayout {

    public CustomSeekbar seekBar;
    public TextView valueText;

    /**
     * Stored for outside callers; the bar itself reports to the AdjustSeekBarListener set in
     * onFinishInflate.
     */
    public SeekBarListener listener;

    public CustomSeekbarWithText(Context context) {
        this(context, null);
    }

    public CustomSeekbarWithText(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomSeekbarWithText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 设置seekBar的范围
     *
     * @param min 最小值
     * @param max 最大值
     */
    public final void setRange(int min, int max) {
        if(seekBar == null) return;
        // Writes the bounds directly without redrawing or re-clamping the current value; max must
        // not equal min.
        this.seekBar.min = min;
        this.seekBar.max = max;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_customseekbarwithtext, this, true);
        seekBar = findViewById(R.id.custom_seekbar);
        valueText = findViewById(R.id.custom_seekbar_textview);

        // The bar reports to an AdjustSeekBarListener built with this wrapper and 12, not to the
        // listener field.
        seekBar.setOnSeekBarChangeListener(new AdjustSeekBarListener(this, 12));
    }

    public void setInitValue(int seekBarInit) {
        if(seekBar == null) return;
        seekBar.setInitValue(seekBarInit);
    }

    public void setOnSeekBarChangeListener(SeekBarListener listener) {
        this.listener = listener;
    }

    public void setSeekBarCurrent(int value) {
        if (seekBar != null) {
            seekBar.setSeekBarCurrent(value);

            if (valueText != null) {
                // Reads the value back after setSeekBarCurrent has clamped it, then shows it
                // rounded to an int.
                valueText.setText(String.valueOf(Math.round(seekBar.getProgress())));
            }
        }
    }

}

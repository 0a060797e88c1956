/*
 * Wraps a 0-100 seek bar and a text label, and maps bar progress to a shown value by adding
 * startValue. Changes flow from the bar into onProgressChanged, which refreshes the label and then
 * notifies up to two listeners: a SeekListener for every change and a MultiSeekBar listener for
 * user changes only.
 */
package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import unnamed.SeekListener;

/**
 * A seek bar with its value shown as text beside it. The shown value runs from the start value to start + 100;
 * in mode 1 the text carries a percent sign.
 */
public class SeekBarWithTextView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public static final int MODE_NUMBER = 0;
    public static final int MODE_PERCENT = 1;

    public final TextView textView;
    public final AppCompatSeekBar seekBar;
    private int startValue;
    /**
     * The last value put on the label, kept so onProgressChanged can report the value before the
     * change.
     */
    private int shownValue;
    private int mode = MODE_NUMBER;
    private SeekListener listener;
    /**
     * Either listener or both may be set; each setter replaces only its own kind.
     */
    private MultiSeekBar.OnSeekBarChangeListener multiListener;

    public SeekBarWithTextView(Context context) {
        this(context, null);
    }

    public SeekBarWithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new AppCompatSeekBar(context);
        seekBar.setMax(100);
        textView = new FontTextView(context);
        textView.setMinEms(2);
        textView.setGravity(Gravity.CENTER);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(this);
        showValue();
    }

    public void setOnSeekBarChangeListener(SeekListener listener) {
        this.listener = listener;
    }

    public void setOnSeekBarChangeListener(MultiSeekBar.OnSeekBarChangeListener listener) {
        this.multiListener = listener;
    }

    /** The value shown: bar position plus the start value. */
    public int getSeekProgress() {
        return seekBar.getProgress() + startValue;
    }

    /** Moves the bar to show the given value. */
    public void setSeekBarCurrent(int value) {
        // The bar clamps progress to 0..100, so a value outside startValue..startValue+100 ends at
        // the nearest end.
        seekBar.setProgress(value - startValue);
        showValue();
    }

    /** Sets the lowest value (bar at its left end), keeping the shown value where possible. */
    public void setStartValue(int value) {
        // Read before startValue changes, so the bar is moved to keep the same shown value. With
        // start 0 and progress 50, setStartValue(-50) moves the bar to 100 and still shows 50,
        // while setStartValue(60) clamps to 0 and shows 60.
        int current = getSeekProgress();
        startValue = value;
        setSeekBarCurrent(current);
    }

    public void setSeekBarMode(int mode) {
        this.mode = mode;
        showValue();
    }

    public void setEnable(boolean enabled) {
        seekBar.setEnabled(enabled);
        textView.setEnabled(enabled);
        // A disabled control is also faded to 40% opacity.
        setAlpha(enabled ? 1f : 0.4f);
    }

    private void showValue() {
        shownValue = getSeekProgress();
        textView.setText(mode == MODE_PERCENT ? getSeekProgress() + "%" : String.valueOf(getSeekProgress()));
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Captured before showValue overwrites it, so dragging from 30 to 35 reports (id, 35, 30)
        // to the MultiSeekBar listener.
        int before = shownValue;
        showValue();
        if (listener != null) {
            listener.onProgressChanged(this, getSeekProgress(), fromUser);
        }
        // Programmatic moves, such as from setSeekBarCurrent, reach only the SeekListener, which
        // gets fromUser false.
        if (multiListener != null && fromUser) {
            multiListener.onSeekBarChanged(getId(), getSeekProgress(), before);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        if (listener != null) {
            listener.onStartTrackingTouch(this);
        }
        if (multiListener != null) {
            multiListener.onSeekBarStart();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
        if (multiListener != null) {
            multiListener.onSeekBarStop();
        }
    }
}

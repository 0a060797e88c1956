package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A seek bar that reports each change as (view id, new value, old value), plus drag start and end. */
public class MultiSeekBar extends AppCompatSeekBar {

    /** Hears value changes with the value before the change, and the start and end of a drag. */
    public interface OnSeekBarChangeListener {
        /**
         * The new progress is passed as num and the progress before the change as value.
         */
        void onSeekBarChanged(int id, int num, int value);

        void onSeekBarRest();

        void onSeekBarStart();

        void onSeekBarStop();
    }

    public MultiSeekBar(Context context) {
        this(context, null);
    }

    public MultiSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This replaces any earlier listener. The listener is called with no null check, so it must be
     * non-null.
     */
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Starts at the progress when the listener is set. It is updated on every change,
            // including changes made in code, so the reported old value is always the one just
            // before.
            private int last = getProgress();

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int before = last;
                last = progress;
                // Only user changes are reported, but last is updated above for every source.
                if (fromUser) {
                    listener.onSeekBarChanged(getId(), progress, before);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.onSeekBarStart();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.onSeekBarStop();
            }
        });
    }
}

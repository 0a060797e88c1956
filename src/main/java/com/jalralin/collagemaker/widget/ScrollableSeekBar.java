/*
 * Keeps a scrolling parent from taking a seek bar drag by asking it not to intercept during the
 * gesture.
 */
package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A seek bar inside a scrolling container: while dragged, the container may not take the touch. */
public class ScrollableSeekBar extends AppCompatSeekBar {

    public ScrollableSeekBar(Context context) {
        this(context, null);
    }

    public ScrollableSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            int action = event.getActionMasked();
            // Every event except UP and CANCEL keeps the parent blocked. Those two release it, so
            // the parent can scroll again on the next gesture.
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}

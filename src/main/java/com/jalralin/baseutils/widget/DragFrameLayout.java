package com.jalralin.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.DragCallback2;

import androidx.customview.widget.ViewDragHelper;

/**
 * Every constructor ends in initDrag, so the drag helper is attached whichever way the view is
 * inflated or built in code.
 */
public class DragFrameLayout extends FrameLayout {
    public static final int DEFAULT_MODE = 0;

    public DragFrameLayout(Context context) {
        super(context);
        initDrag();
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrag();
    }

    public DragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrag();
    }

    public DragFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDrag();
    }

    // Attaches a drag helper to this layout.
    public final void initDrag() {
        DragCallback2 dragListener = new DragCallback2(this, 1);
        // Sensitivity 1.0f leaves the helper's default touch slop as it is; change this factor
        // to tune how easily a drag starts.
        ViewDragHelper.create(this, 1.0f, dragListener);
    }
}

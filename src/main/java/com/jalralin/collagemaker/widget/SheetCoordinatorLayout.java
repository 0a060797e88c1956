package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** The root of a bottom-sheet screen: a CoordinatorLayout that takes the touches no child handles, so they do not reach the screen behind. */
public class SheetCoordinatorLayout extends CoordinatorLayout {

    public SheetCoordinatorLayout(Context context) {
        this(context, null);
    }

    public SheetCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        return true;
    }
}

package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The root of a bottom-sheet screen: a CoordinatorLayout that takes the touches no child handles, so they do not reach
 * the screen behind. With a sheet behaviour and the sheet's list set, a drag that starts on the list while the list
 * can still scroll up scrolls the list instead of moving the sheet.
 */
public class SheetCoordinatorLayout extends CoordinatorLayout {
    private BottomSheetBehavior<?> bottomSheetBehavior;
    private View recyclerView;

    public SheetCoordinatorLayout(Context context) {
        this(context, null);
    }

    public SheetCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBottomSheetBehavior(BottomSheetBehavior<?> behavior) {
        this.bottomSheetBehavior = behavior;
    }

    public void setRecyclerView(View list) {
        this.recyclerView = list;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Decided once per gesture, on down. The draggable flag holds until the next down.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && this.bottomSheetBehavior != null && this.recyclerView != null) {
            // Coordinates are in this layout's space, so the list must be inside this layout.
            boolean onList = isPointInChildBounds(this.recyclerView, (int) ev.getX(), (int) ev.getY());
            // The sheet drags unless the touch is on the list and the list can still scroll up.
            // When the list is at its top, a drag moves the sheet.
            this.bottomSheetBehavior.setDraggable(!onList || !this.recyclerView.canScrollVertically(-1));
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true consumes touches no child took, so they never reach the screen behind;
        // this layout then gets the rest of that gesture.
        super.onTouchEvent(ev);
        return true;
    }
}

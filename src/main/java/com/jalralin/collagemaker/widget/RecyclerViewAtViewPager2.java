package com.jalralin.collagemaker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list inside a ViewPager2 page: keeps the pager from taking a drag while the list itself can still scroll that way. */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(Context context) {
        this(context, null);
    }

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Uses the unmasked action, so secondary-pointer events take the default branch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Claim the gesture on down, so the pager cannot take it before the direction is
                // known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the down point, not from the previous move.
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                // A tie between |dx| and |dy| counts as vertical.
                boolean horizontal = Math.abs(dx) > Math.abs(dy);
                // keep the drag while the list can move in the drag's direction; else hand it back to the pager
                boolean canScroll = horizontal ? canScrollHorizontally(dx > 0 ? -1 : 1) : canScrollVertically(dy > 0 ? -1 : 1);
                getParent().requestDisallowInterceptTouchEvent(canScroll);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release at the end of the gesture, so the next one starts with the pager free to
                // intercept.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalralin.collagemaker.activity.GuideActivity;

/**
 * Watches the touches on the onboarding pager's inner RecyclerView: a swipe towards the next page that is made
 * on the last page and is longer than the trigger distance ends the onboarding (GuideActivity.completeGuideFlow).
 * It never consumes the touches, so the pager scrolls as usual.
 */
public final class LastPageSwipeListener extends RecyclerView.SimpleOnItemTouchListener {
    public final TouchRef start;
    public final TouchRef end;
    public final GuideActivity activity;
    public final float triggerDistance;

    public LastPageSwipeListener(TouchRef start, TouchRef end, GuideActivity activity, float triggerDistance) {
        this.start = start;
        this.end = end;
        this.activity = activity;
        this.triggerDistance = triggerDistance;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start.put(e.getX(), e.getY());
                // A new touch drops the previous end point, so one left over from an earlier
                // gesture is never compared.
                end.set = false;
                break;
            case MotionEvent.ACTION_MOVE:
                end.put(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_UP:
                end.put(e.getX(), e.getY());
                // All four must hold: a down was seen, the pager is on the last page, the finger
                // went farther than triggerDistance towards the next page, and the move was more
                // horizontal than vertical. With a trigger of 100, 200px across and 50px up
                // passes.
                if (start.set && onLastPage() && towardsNext(rv) > triggerDistance
                        && Math.abs(end.x - start.x) > Math.abs(end.y - start.y)) {
                    activity.completeGuideFlow();
                }
                // Cleared after up or cancel, so move events without a fresh down can never
                // complete the onboarding.
                start.set = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                start.set = false;
                break;
            default:
                break;
        }
        return false;
    }

    private boolean onLastPage() {
        // An empty page list gives -1, which no current item matches.
        return activity.getVb().viewPagerGuide.getCurrentItem() == activity.getGuideLayouts().size() - 1;
    }

    /** How far the finger went towards the next page: leftwards, or rightwards in a right-to-left layout. */
    private float towardsNext(RecyclerView rv) {
        float dx = start.x - end.x;
        // The next page lies to the right in a right-to-left layout, so a rightward swipe counts
        // as positive there.
        return rv.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -dx : dx;
    }
}

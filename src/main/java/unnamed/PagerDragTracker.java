/*
 * Groups the references and state for tracking a drag on a ViewPager2: the pager, its
 * RecyclerView, a scroll tracker, a velocity tracker, drag state, timing and offset. Only the
 * three final references are set at construction, and dragOffset starts at zero.
 */
package unnamed;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerDragTracker {
    public int dragState;
    public long downTime;
    public int maxFlingVelocity;
    public final RecyclerView recyclerView;
    public final ScrollEventTracker scroller;
    public final ViewPager2 pager;
    public VelocityTracker velocityTracker;
    public float dragOffset = 0.0f;

    public PagerDragTracker(ViewPager2 viewPager2, ScrollEventTracker scrollTracker, RecyclerView recyclerView) {
        this.pager = viewPager2;
        this.scroller = scrollTracker;
        this.recyclerView = recyclerView;
    }
}

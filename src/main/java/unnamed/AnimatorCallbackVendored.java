/*
 * Implements one animator listener whose integer type picks the object held in target and what
 * starting, cancelling or ending does to it. The cases are resetting an ActionBarOverlayLayout,
 * reapplying a group's tints, hiding a view, clearing an owner's or behaviour's running state,
 * checking a circular progress view's listeners, telling an element it finished, and beginning a
 * ViewPager2 fake drag when the animation starts. The creator sets type and target together before
 * the animator runs, and each callback reads them without changing them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.jalralin.collagemaker.widget.CircularProgressView;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Moved out of AnimatorCallback.java unchanged (core1): the cases of the merged animator listener that no reached
 * caller creates. The one reached caller, SubscribeProFragment's carousel drag animator, makes kind 6 (ViewPager2's
 * fake drag). The rest were the support ActionBarOverlayLayout's hide/show animation, Material's tint and
 * hide-on-scroll behaviours, a circular progress view and a generic animated element, over shrunk or undeclared
 * fields. Also here: kind 6's onAnimationStart body, ViewPager2's own FakeDrag.beginFakeDrag() inlined on its private
 * fields; AnimatorCallback now calls the public ViewPager2.beginFakeDrag() (and isFakeDragging()/endFakeDrag() for
 * the shrunk c()/a()). Kept here, in not-built.txt, as the record of those cases.
 */
final class AnimatorCallbackVendored {
    /**
     * The type chooses the branch in every callback and must match the class of target, because
     * each branch casts target without checking it.
     */
    static final class AnimatorCallback extends AnimatorListenerAdapter {
        int type;
        Object target;

    /**
     * Only type 0 reacts to a cancel; other types do nothing here and still get onAnimationEnd,
     * which the animator calls after a cancel.
     */
    public void onAnimationCancel(Animator animator) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) target;
                // Sets the layout's field to null and its flag to false; the end branch for type 0
                // does the same, so the layout is reset however the animation stops.
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
        }
    }

    public void onAnimationEnd(Animator animator) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.w = null;
                actionBarOverlayLayout.j = false;
                return;
            case 1:
                TintGroup tintGroup = (TintGroup) this.target;
                // The entries are copied into a new list first, so a change to tintGroup.entries
                // made while tints are applied cannot disturb the loop.
                ArrayList arrayList = new ArrayList(tintGroup.entries);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ColorStateList colorStateList = ((TintEntry) arrayList.get(i)).style.tintList;
                    // Entries without a tint list are skipped.
                    if (colorStateList != null) {
                        TintHelper.setTintList(tintGroup, colorStateList);
                    }
                }
                return;
            case 2:
                // Type 2 hides the animated view at the end; 4 is View.INVISIBLE, so the view
                // keeps its layout space.
                super.onAnimationEnd(animator);
                ((View) this.target).setVisibility(4);
                return;
            case 3:
                // Clears the owner's runningAnimator once the animation has ended.
                super.onAnimationEnd(animator);
                ((AnimatedView) ((AnimationState) this.target).owner).runningAnimator = null;
                return;
            case 4:
                // Returns quietly when the progress view has no listeners; with any listener it
                // throws the exception LogBuilder.elementError builds from the iterator.
                Iterator it = ((CircularProgressView) this.target).listeners.iterator();
                if (it.hasNext()) {
                    throw LogBuilder.elementError(it);
                }
                return;
            case 5:
                ((HideBottomViewOnScrollBehavior) this.target).h = null;
                return;
            // The element is told it finished, and the listener then removes itself so a reused
            // animator does not call it again.
            default:
                ((AnimatedElement) this.target).onAnimationFinished();
                animator.removeListener(this);
                return;
        }
    }

    public void onAnimationStart(Animator animator) {
        Object target = this.target;
        switch (this.type) {
            // Type 6 begins a ViewPager2 fake drag unless the pager's scroll tracker is already in
            // state 1, in which case nothing is done.
            case 6:
                // Throws NullPointerException for a null animator before any state changes.
                animator.getClass();
                PagerDragTracker pagerDragTracker = ((ViewPager2) target).n;
                ScrollEventTracker scrollTracker = pagerDragTracker.scroller;
                if (scrollTracker.scrollState != 1) {
                    pagerDragTracker.dragState = 0;
                    pagerDragTracker.dragOffset = 0.0f;
                    pagerDragTracker.downTime = SystemClock.uptimeMillis();
                    VelocityTracker velocityTracker = pagerDragTracker.velocityTracker;
                    // The velocity tracker is made on first use, together with the maximum fling
                    // velocity from ViewConfiguration; later drags only clear it.
                    if (velocityTracker == null) {
                        pagerDragTracker.velocityTracker = VelocityTracker.obtain();
                        pagerDragTracker.maxFlingVelocity = ViewConfiguration.get(pagerDragTracker.pager.getContext()).getScaledMaximumFlingVelocity();
                    } else {
                        velocityTracker.clear();
                    }
                    scrollTracker.adapterState = 4;
                    scrollTracker.startDrag(true);
                    // When the tracker's state is still not 0 after startDrag, the RecyclerView's
                    // own scrolling is halted: state set to 0, the pending scroll runnable
                    // removed, the scroller aborted and any smooth scroller stopped, so the drag
                    // starts from rest.
                    if (scrollTracker.scrollState != 0) {
                        RecyclerView recyclerView = pagerDragTracker.recyclerView;
                        recyclerView.setScrollState(0);
                        androidx.recyclerview.widget.h scrollRunner = recyclerView.e0;
                        scrollRunner.g.removeCallbacks(scrollRunner);
                        scrollRunner.c.abortAnimation();
                        androidx.recyclerview.widget.f layout = recyclerView.n;
                        if (layout != null) {
                            layout.stopSmoothScroller();
                        }
                    }
                    long downTime = pagerDragTracker.downTime;
                    // A down event (action 0) at the drag's start time and position 0,0 gives the
                    // velocity tracker its first sample; the event is recycled right after being
                    // added.
                    MotionEvent event = MotionEvent.obtain(downTime, downTime, 0, 0.0f, 0.0f, 0);
                    pagerDragTracker.velocityTracker.addMovement(event);
                    event.recycle();
                    return;
                }
                return;
            // Type 1 at start sets each entry's colour for its current drawable state, falling
            // back to the list's default colour when no state matches.
            case 1:
                TintGroup tintGroup = (TintGroup) target;
                ArrayList arrayList = new ArrayList(tintGroup.entries);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintStyle item = ((TintEntry) arrayList.get(i)).style;
                    ColorStateList colorStateList = item.tintList;
                    if (colorStateList != null) {
                        TintHelper.setTint(tintGroup, colorStateList.getColorForState(item.drawableState, colorStateList.getDefaultColor()));
                    }
                }
                return;
        }
    }
    }
}

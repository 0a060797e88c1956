/*
 * Routes Animator lifecycle callbacks to a target object, choosing behavior by an integer type
 * code. Only type 6 acts: its target is a ViewPager2 that starts a fake drag when the animation
 * starts. That fake drag is ended when the animation is cancelled or ends. Every other type either
 * falls through to the adapter's empty defaults or, for end, does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.viewpager2.widget.ViewPager2;

import com.jalralin.collagemaker.widget.CircularProgressView;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final int type;
    public final Object target;

    /**
     * Always sets type 4, which none of the callbacks handle specially; the float argument is not
     * stored.
     */
    public AnimatorCallback(CircularProgressView view, float value) {
        this.type = 4;
        this.target = view;
    }

    public AnimatorCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Object target = this.target;
        switch (this.type) {
            case 6:
                // Throws NullPointerException when the animator is null, before the cast runs.
                animator.getClass();
                ViewPager2 viewPager2 = (ViewPager2) target;
                // Android calls onAnimationEnd after onAnimationCancel, so this guard lets the
                // second callback find no fake drag and skip ending it again.
                if (viewPager2.isFakeDragging()) {
                    viewPager2.endFakeDrag();
                    return;
                }
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 6:
                animator.getClass();
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                if (viewPager2.isFakeDragging()) {
                    viewPager2.endFakeDrag();
                    return;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Object target = this.target;
        switch (this.type) {
            case 6:
                animator.getClass();
                ((ViewPager2) target).beginFakeDrag();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}

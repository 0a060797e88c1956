package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends MiscUtils {
    public int originalLeft;
    public final SwipeDismissBehavior behavior;
    public int activePointerId;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final void clampHorizontalPosition(View view, int left, int maxX) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        float fadeStart = width * swipeDismissBehavior.e;
        float fadeEnd = view.getWidth() * swipeDismissBehavior.f;
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= fadeStart) {
            view.setAlpha(1.0f);
        } else if (distance >= fadeEnd) {
            view.setAlpha(0.0f);
        } else {
            float alpha = 1.0f - ((distance - fadeStart) / (fadeEnd - fadeStart));
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            view.setAlpha(alpha <= 1.0f ? alpha : 1.0f);
        }
    }

    @Override
    public final void onViewReleasedWithVelocity(View releasedChild, float xvel, float yvel) {
        this.activePointerId = -1;
        int width = releasedChild.getWidth();
        boolean dismiss = false;
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        boolean shouldDismiss;
        if (xvel != 0.0f) {
            WeakHashMap viewMap = ViewStates.viewMap;
            boolean isRtl = releasedChild.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.d;
            if (direction == 2) {
                shouldDismiss = true;
            } else if (direction == 0) {
                shouldDismiss = isRtl ? xvel < 0.0f : xvel > 0.0f;
            } else if (direction == 1) {
                shouldDismiss = isRtl ? xvel > 0.0f : xvel < 0.0f;
            } else {
                shouldDismiss = false;
            }
        } else {
            int offset = releasedChild.getLeft() - this.originalLeft;
            int threshold = Math.round(releasedChild.getWidth() * 0.5f);
            shouldDismiss = Math.abs(offset) >= threshold;
        }
        int targetLeft;
        if (shouldDismiss) {
            if (xvel < 0.0f) {
                targetLeft = this.originalLeft - width;
            } else if (releasedChild.getLeft() >= this.originalLeft) {
                targetLeft = this.originalLeft + width;
            } else {
                targetLeft = this.originalLeft - width;
            }
            dismiss = true;
        } else {
            targetLeft = this.originalLeft;
        }
        if (swipeDismissBehavior.a.o(targetLeft, releasedChild.getTop())) {
            DispatchRunnable3 dispatchRunnable3 = new DispatchRunnable3(swipeDismissBehavior, releasedChild, dismiss);
            WeakHashMap viewMap2 = ViewStates.viewMap;
            releasedChild.postOnAnimation(dispatchRunnable3);
        }
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        int capturedPointerId = this.activePointerId;
        return (capturedPointerId == -1 || capturedPointerId == pointerId) && this.behavior.r();
    }

    @Override
    public final int clampVerticalPosition(int left, View child) {
        WeakHashMap viewMap = ViewStates.viewMap;
        boolean isRtl = child.getLayoutDirection() == 1;
        int direction = this.behavior.d;
        int minLeft;
        int maxLeft;
        if (direction == 0) {
            if (isRtl) {
                minLeft = this.originalLeft - child.getWidth();
                maxLeft = this.originalLeft;
            } else {
                minLeft = this.originalLeft;
                maxLeft = this.originalLeft + child.getWidth();
            }
        } else if (direction == 1) {
            if (isRtl) {
                minLeft = this.originalLeft;
                maxLeft = this.originalLeft + child.getWidth();
            } else {
                minLeft = this.originalLeft - child.getWidth();
                maxLeft = this.originalLeft;
            }
        } else {
            minLeft = this.originalLeft - child.getWidth();
            maxLeft = this.originalLeft + child.getWidth();
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int getViewEdgeLimit(int pointerId, View child) {
        return child.getTop();
    }

    @Override
    public final int getHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.originalLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public final void onDragStateChanged(int state) {
    }
}

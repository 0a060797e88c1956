package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerSnapHelper extends SnapHelper {
    public OrientationHelperAdapter horizontalHelper;
    public OrientationHelperAdapter verticalHelper;

    public static int distanceToCenter(View view, OrientationHelper orientationHelper) {
        int childCenter = orientationHelper.getDecoratedStart(view) + (orientationHelper.getDecoratedMeasurement(view) / 2);
        return childCenter - (orientationHelper.getStartAfterPadding() + (orientationHelper.getTotalSpace() / 2));
    }

    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        int childCount = layoutManager.getChildCount();
        View closestChild = null;
        if (childCount == 0) {
            return null;
        }
        int closestChildDistanceToCenter = Integer.MAX_VALUE;
        int center = orientationHelper.getStartAfterPadding() + (orientationHelper.getTotalSpace() / 2);
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int distanceToCenter = Math.abs((orientationHelper.getDecoratedStart(child) + (orientationHelper.getDecoratedMeasurement(child) / 2)) - center);
            if (distanceToCenter < closestChildDistanceToCenter) {
                closestChild = child;
                closestChildDistanceToCenter = distanceToCenter;
            }
        }
        return closestChild;
    }

    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.horizontalHelper == null || this.horizontalHelper.mLayoutManager != layoutManager) {
            this.horizontalHelper = new OrientationHelperAdapter(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.verticalHelper == null || this.verticalHelper.mLayoutManager != layoutManager) {
            this.verticalHelper = new OrientationHelperAdapter(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public final LinearSmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof ScrollVectorProvider)) {
            return null;
        }
        return new SnapScroller(0, this.mRecyclerView.getContext(), this);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        OrientationHelper orientationHelper;
        View closestView;
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        if (layoutManager.canScrollVertically()) {
            orientationHelper = getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            orientationHelper = getHorizontalHelper(layoutManager);
        } else {
            orientationHelper = null;
        }
        if (orientationHelper == null) {
            return -1;
        }
        int childCount = layoutManager.getChildCount();
        int distanceAfter = Integer.MAX_VALUE;
        int distanceBefore = Integer.MIN_VALUE;
        View closestChildAfterCenter = null;
        View closestChildBeforeCenter = null;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                int distance = distanceToCenter(child, orientationHelper);
                if (distance <= 0 && distance > distanceBefore) {
                    closestChildBeforeCenter = child;
                    distanceBefore = distance;
                }
                if (distance >= 0 && distance < distanceAfter) {
                    closestChildAfterCenter = child;
                    distanceAfter = distance;
                }
            }
        }
        boolean forwardDirection = layoutManager.canScrollHorizontally()
                ? velocityX > 0 : velocityY > 0;
        if (forwardDirection && closestChildAfterCenter != null) {
            return layoutManager.getPosition(closestChildAfterCenter);
        }
        if (!forwardDirection && closestChildBeforeCenter != null) {
            return layoutManager.getPosition(closestChildBeforeCenter);
        }
        if (forwardDirection) {
            closestView = closestChildBeforeCenter;
        } else {
            closestView = closestChildAfterCenter;
        }
        if (closestView == null) {
            return -1;
        }
        int viewPosition = layoutManager.getPosition(closestView);
        int lastItem = layoutManager.getItemCount() - 1;
        PointF vectorForEnd = (layoutManager instanceof ScrollVectorProvider) ? 
        ((ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(lastItem) : null;
        boolean rtl = (vectorForEnd == null
                || (vectorForEnd.x >= 0.0f && vectorForEnd.y >= 0.0f)) ? false : true;
        int deltaJump = 1;
        if (rtl == forwardDirection) {
            deltaJump = -1;
        }
        int targetPosition = viewPosition + deltaJump;
        if (targetPosition < 0 || targetPosition >= itemCount) {
            return -1;
        }
        return targetPosition;
    }
}

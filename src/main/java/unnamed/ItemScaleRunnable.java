package unnamed;

import android.view.View;

/**
 * Sets an item back to a scale after the touch that shrank it has ended (PhotoWallEditView posts it): the item is
 * scaled about its centre to targetScale and the view redrawn; with animate the view redraws on the next frame.
 */
public final class ItemScaleRunnable implements Runnable {
    public final View view;
    public final TransformableItem item;
    public final float targetScale;
    public final boolean animate;

    public ItemScaleRunnable(View view, TransformableItem item, float targetScale, boolean animate) {
        this.view = view;
        this.item = item;
        this.targetScale = targetScale;
        this.animate = animate;
    }

    @Override
    public void run() {
        float current = this.item.scale;
        // A scale of zero or less is left alone, since the ratio below would divide by zero or
        // flip the item. An equal scale needs no work.
        if (current > 0.0f && current != this.targetScale) {
            this.item.scaleAt(this.targetScale / current, this.item.getCenterX(), this.item.getCenterY());
            // scaleAt takes a factor relative to the present size (current 0.8 and target 1.0 give
            // 1.25), then the stored scale is set exactly so float rounding does not build up.
            this.item.scale = this.targetScale;
        }
        if (this.animate) {
            this.view.postInvalidateOnAnimation();
        } else {
            this.view.invalidate();
        }
    }
}

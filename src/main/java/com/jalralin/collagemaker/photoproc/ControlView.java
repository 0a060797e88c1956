/*
 * An overlay view that draws a ControlDrawable on top of another view, the item view, and passes
 * its own touches on to that view. onDraw and onTouchEvent both use computeOffset, which is the
 * item's window position minus this view's, to map between the two coordinate spaces. Until
 * setItemView is called, the drawable is not drawn and touches go to the default View handling.
 */
package com.jalralin.collagemaker.photoproc;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.ControlDrawable;
import unnamed.StringDecoder;

public final class ControlView extends View {
    public View itemView;
    public ControlDrawable controlDrawable;

    /**
     * These scratch arrays are reused by every computeOffset call, so drawing and touch handling
     * allocate nothing; the returned offset array is overwritten by the next call.
     */
    public final int[] itemLocation = new int[2];

    public final int[] selfLocation = new int[2];

    public final int[] offset = new int[2];

    // Position of the item view relative to this view
    public final int[] computeOffset() {
        // Example: an item at (120, 300) in the window and this view at (20, 100) give an offset
        // of (100, 200).
        this.itemView.getLocationInWindow(this.itemLocation);
        this.getLocationInWindow(this.selfLocation);

        this.offset[0] = itemLocation[0] - selfLocation[0];
        this.offset[1] = itemLocation[1] - selfLocation[1];

        return this.offset;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.controlDrawable != null) {
            if (this.itemView != null) {
                int[] offset = this.computeOffset();
                int offsetX = offset[0];
                int offsetY = offset[1];
                // Translating by the offset draws the drawable in the item's coordinates at the
                // item's on-screen position; save and restore stop the shift from leaking into
                // later drawing.
                canvas.save();
                canvas.translate(offsetX, offsetY);
                this.controlDrawable.draw(canvas);
                canvas.restore();
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.itemView == null) {
            return super.onTouchEvent(event);
        } else {
            int[] offset = computeOffset();
            int offsetX = offset[0];
            int offsetY = offset[1];

            // A copy is shifted because the incoming event belongs to the caller and must stay
            // unchanged. With offset (100, 200), a touch at (150, 250) here reaches the item as
            // (50, 50).
            MotionEvent newEvent = MotionEvent.obtain(event);

            newEvent.offsetLocation(-offsetX, -offsetY);

            boolean result = itemView.dispatchTouchEvent(newEvent);
            // The copy is recycled after dispatch, and the item's return value decides whether
            // this view keeps receiving the gesture.
            newEvent.recycle();
            return result;
        }
    }

    public final void setItemView(View view) {
        this.itemView = view;
    }

    public final void setControlDrawable(ControlDrawable drawable) {
        this.controlDrawable = drawable;
    }

    public ControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        StringDecoder.decode("Fm8odFZ4dA==", "dFusZKU6");
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);

        StringDecoder.decode("Fm8odFZ4dA==", "Mktuompb");
    }

    public ControlView(Context context) {
        super(context);

        StringDecoder.decode("Fm8odFZ4dA==", "KgPBFlAj");
    }
}

package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.jalralin.collagemaker.photoproc.photowall.PhotoWallEditView;

/**
 * The double-tap callback of an editing view's tap detector. Kind 2 (the photo wall edit view): the view finds double
 * taps on an item itself in onTouch, before it feeds the event to the detector, so a double tap counts as handled
 * when the view took it; single taps go through onTouch too.
 */
public final class ViewCallback implements GestureDetector.OnDoubleTapListener {
    public final PhotoWallEditView view;
    public final int kind;

    public ViewCallback(PhotoWallEditView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // The view's own flag decides. True tells the detector the double tap was already taken by
        // the view.
        return this.view.doubleTapped;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        // Every event of the double-tap gesture gets the same answer as onDoubleTap.
        return this.view.doubleTapped;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Never handled here. Single taps are left to the view's onTouch.
        return false;
    }
}

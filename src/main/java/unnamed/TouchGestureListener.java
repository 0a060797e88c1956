package unnamed;

import android.view.MotionEvent;

/** What a view's gesture helpers report to it: a one-finger drag by (dx, dy) and a pinch by scale about a focus. */
public interface TouchGestureListener {
    void onDrag(MotionEvent event, float dx, float dy);

    /**
     * scale is a factor applied about (focusX, focusY). A scale of 1 leaves the size unchanged.
     */
    void onScale(float scale, float focusX, float focusY);
}

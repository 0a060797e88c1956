package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** Pinch detector of an editing view: each step of a two-finger pinch goes to listener.onScale(factor, focusX, focusY). */
public final class ScaleGestureHelper {
    public final TouchGestureListener listener;
    private final ScaleGestureDetector detector;

    public ScaleGestureHelper(Context context, TouchGestureListener listener) {
        this.listener = listener;
        this.detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                ScaleGestureHelper.this.listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                // Returning true makes the detector take this step as its new base, so each factor
                // is relative to the previous step, not the start of the pinch.
                return true;
            }
        });
    }

    /** Feeds the event; true while a pinch is in progress (the view then leaves the event to the pinch). */
    public boolean onTouchEvent(MotionEvent event) {
        this.detector.onTouchEvent(event);
        // Reports the pinch state after this event, not whether the detector used the event.
        return this.detector.isInProgress();
    }
}

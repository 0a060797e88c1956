package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The drag and tap detector of an editing view: a one-finger drag goes to listener.onDrag(event, -dx, -dy) (the
 * finger's movement since the last event), and when config.tapCount is 2 a double tap goes to callback.
 */
public final class GestureDetectorHelper {
    public final GestureConfig config = new GestureConfig();
    public TouchGestureListener listener;
    public GestureDetector.OnDoubleTapListener callback;
    private final GestureDetector detector;

    public GestureDetectorHelper(Context context) {
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent first, MotionEvent event, float distanceX, float distanceY) {
                TouchGestureListener target = GestureDetectorHelper.this.listener;
                if (target == null || event.getPointerCount() > 1) {
                    return false;
                }
                target.onDrag(event, -distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                GestureDetector.OnDoubleTapListener target = GestureDetectorHelper.this.callback;
                return GestureDetectorHelper.this.config.tapCount >= 2 && target != null && target.onDoubleTap(event);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                GestureDetector.OnDoubleTapListener target = GestureDetectorHelper.this.callback;
                return target != null && target.onSingleTapConfirmed(event);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }
}

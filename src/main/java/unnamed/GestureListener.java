package unnamed;

import android.view.MotionEvent;

public interface GestureListener {
   void onDrag(MotionEvent event, float dx, float dy);

   void onZoom(float scale, float focusX, float focusY);
}

package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupHolder owner;

    public PopupTouchListener(PopupHolder holder) {
        this.owner = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        PopupHolder holder = this.owner;
        DismissTask task = holder.dismissTask;
        Handler handler = holder.handler;
        PopupWindow window = holder.popup;
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (action == 0 && window != null && window.isShowing() && x >= 0 && x < window.getWidth() && y >= 0 && y < window.getHeight()) {
            handler.postDelayed(task, 250L);
        } else if (action == 1) {
            handler.removeCallbacks(task);
        }
        return false;
    }
}

package unnamed;

import android.view.KeyEvent;
import android.view.View;

// Listener whose callback always throws a NullPointerException.
public final class UnhandledKeyEventListener implements View.OnUnhandledKeyEventListener {
    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
        throw null;
    }
}

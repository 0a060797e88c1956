/*
 * Click listener that passes the target and clicked view to one of two static handlers: kind 0
 * goes to l4.a and every other kind to n.a, with target cast to that class.
 */
package unnamed;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final int eventKind;
    public final Object target;

    public ViewClickHandler(Object target, int kind) {
        this.eventKind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (eventKind) {
            case 0:
                com.inmobi.media.l4.a((com.inmobi.media.l4) target, view);
                return;
            default:
                com.vungle.ads.internal.ui.view.n.a((com.vungle.ads.internal.ui.view.n) target, view);
                return;
        }
    }
}

package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * When the popup is dismissed, the layout listener is removed from the anchor view's tree
 * observer, so it stops receiving layout callbacks for a popup that is gone.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final AnchoredPopup popup;
    public final PopupLayoutListener layoutListener;

    public PopupDismissListener(AnchoredPopup popup, PopupLayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.popup.anchorView.getViewTreeObserver();
        // The observer is checked for null before the listener is removed.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}

package unnamed;

import android.database.DataSetObserver;

/** Observes the Adapter to update or dismiss the popup as needed. */
public final class PopupDataSetObserver extends DataSetObserver {
  public final DropDownPopup popup;

  public PopupDataSetObserver(DropDownPopup popup) {
    this.popup = popup;
  }

  @Override
  public final void onChanged() {
    // Re-shows the popup on a data change only while it is already showing, so a change never
    // opens a hidden popup.
    if (popup.popupWindow.isShowing()) {
      popup.show();
    }
  }

  @Override
  public final void onInvalidated() {
    // An invalidated data set always dismisses the popup.
    popup.dismiss();
  }
}

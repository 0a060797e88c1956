package unnamed;

import android.widget.AbsListView;

public abstract class AbsListViewHelper {

    public AbsListViewHelper() {
        super();
    }

    public static boolean isSelectedChildEnabled(AbsListView listView) {
        return listView.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildEnabled(AbsListView listView, boolean selectedChildEnabled) {
        listView.setSelectedChildViewEnabled(selectedChildEnabled);
    }
}

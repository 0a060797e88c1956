package unnamed;

import android.view.ViewGroup;

public final class LayoutHolder {
    public ViewGroup container;
    public int offsetX;
    public int offsetY;
    public ViewGroup parentView;
    public boolean isEnabled;
    public boolean isVisible;
}

package unnamed;

import android.widget.ImageView;

/**
 * A native ad's icon fetched from its URL (UiUtils.loadNativeAdIcon, DispatchTask kind 11): the icon's view, hidden
 * when the fetch fails (DispatchRunnable kind 26) and shown with the fetched picture otherwise, and the lock those
 * updates take. The decompiled calls named it EventLogger, the name of the app's static event logger.
 */
public final class NativeIconHolder {
    public final int kind;
    /** The extra configuration the ad view was bound with (UiUtils.loadNativeAdIcon's last argument). */
    public final Object target;
    public final ImageView view;
    /**
     * One lock object per holder, made with it, for the updates to this view.
     */
    public final Object lock = new Object();

    /**
     * All three values are stored as given; view is not checked for null.
     */
    public NativeIconHolder(int kind, Object target, ImageView view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }
}

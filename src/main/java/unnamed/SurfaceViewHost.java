/*
 * Wraps a surface-backed view: exposes its holder and its view, and sets a callback, a fixed
 * buffer size and visibility.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.View;

public interface SurfaceViewHost {
    void setCallback(com.bytedance.sdk.openadsdk.core.jr.sf.vj callback);

    SurfaceHolder getHolder();

    View getView();

    void setFixedSize(int i, int i2);

    void setVisibility(int i);
}

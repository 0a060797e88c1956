/*
 * Routes an item click in a list adapter to one of two static handlers on BackgroundColorFragment.
 * The handler is chosen by the int given at construction, and the fragment, adapter, view and
 * position are passed through unchanged.
 */
package unnamed;

import android.view.View;

import com.jalralin.collagemaker.fragment.backgroundfragment.BackgroundColorFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BackgroundColorClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final int switching_field;
    public final BackgroundColorFragment fragment;

    public BackgroundColorClickListener(BackgroundColorFragment fragment, int i2) {
        this.switching_field = i2;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        // 0 selects the color thumbnail handler; every other value, not only 1, selects the
        // gradient handler.
        switch (this.switching_field) {
            case 0:
                BackgroundColorFragment.onColorThumbnailSelected(this.fragment, baseAdapter, view, i);
                return;
            default:
                BackgroundColorFragment.onGradientThumbnailSelected(this.fragment, baseAdapter, view, i);
                return;
        }
    }
}

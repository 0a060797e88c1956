package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalralin.collagemaker.gallery.ui.GalleryMultiSelectGroupView;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * Taps on the gallery grid of a {@link GalleryMultiSelectGroupView}: a tap on a photo picks it, a tap on its
 * reduce button drops one pick of that photo.
 */
public final class GalleryItemClickListener implements OnItemClickListener, OnItemChildClickListener {
    public final GalleryMultiSelectGroupView groupView;

    public GalleryItemClickListener(GalleryMultiSelectGroupView groupView) {
        this.groupView = groupView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // getItemOrNull can give null for a position outside the data; select receives it as is.
        groupView.select(groupView.getMAdapter().getItemOrNull(position), 0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the reduce button reacts; other child views' clicks are ignored.
        if (view.getId() == R.id.gallery_reduce_selected) {
            MediaFileInfo item = groupView.getMAdapter().getItemOrNull(position);
            // Unlike onItemClick, a position with no item is ignored here.
            if (item != null) {
                groupView.removeSelected(item, -1);
            }
        }
    }
}

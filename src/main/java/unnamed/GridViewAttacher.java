package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * Hooks itself onto a grid when built, chosen by kind. Kind 1 (BaseGalleryGroupView): the photo grid's gaps, the
 * thumbnail spacing between columns and between rows, none at the outer edges (the gallery adapter sizes its square
 * cells as the screen width less three spacings, over four or six columns).
 */
public final class GridViewAttacher extends RecyclerView.ItemDecoration {
    public final View view;
    public final int kind;
    private final int spacing;

    public GridViewAttacher(View view, RecyclerView grid, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("GridViewAttacher kind " + kind);
        }
        this.view = view;
        this.kind = kind;
        this.spacing = view.getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
        if (grid != null) {
            grid.addItemDecoration(this);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (position == RecyclerView.NO_POSITION || !(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        int columns = ((GridLayoutManager) layoutManager).getSpanCount();
        int column = position % columns;
        outRect.left = column * this.spacing / columns;
        outRect.right = this.spacing - (column + 1) * this.spacing / columns;
        outRect.top = position >= columns ? this.spacing : 0;
    }
}

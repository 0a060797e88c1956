package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around the items of a linear list, along its orientation: {@code start} before the first item,
 * {@code between} between items, {@code end} after the last (mirrored for right-to-left horizontal lists).
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int start;
    private final int between;
    private final int end;

    public SpaceItemDecoration(int between) {
        this(0, between, 0);
    }

    public SpaceItemDecoration(int start, int between, int end) {
        this.start = start;
        this.between = between;
        this.end = end;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no offsets here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The count comes from State, which can differ from the adapter's count while a layout
        // change is running.
        int count = state.getItemCount();
        // Every item except the first gets between before it: with 3 items that is start, between,
        // between.
        int before = position == 0 ? start : between;
        // Only the last item gets end; a single item gets both start and end.
        int after = position == count - 1 ? end : 0;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so vertical grids count as vertical; any
        // other manager counts as horizontal.
        boolean vertical = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // In right-to-left lists the space before an item goes on its right and the space
            // after on its left.
            outRect.set(after, 0, before, 0);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}

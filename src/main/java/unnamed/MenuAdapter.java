package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * The tool row of an editor menu ({@link EditMenuItem}s): each cell shows the tool's icon and label, a disabled tool
 * half-transparent. {@link #visibleCount} cells share the screen width (a fraction leaves a part cell showing that the
 * row scrolls).
 */
public final class MenuAdapter extends BaseQuickAdapter<EditMenuItem, BaseViewHolder> {
    public float visibleCount;

    public MenuAdapter(float visibleCount) {
        super(R.layout.adjust_tool_item, null);
        this.visibleCount = visibleCount;
    }

    @Override
    protected void convert(BaseViewHolder holder, EditMenuItem item) {
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // A zero or negative count keeps the layout's own width, so the division never runs with
        // zero.
        if (params != null && visibleCount > 0) {
            // Example: a 1080 px wide screen with visibleCount 4.5 gives cells of 240 px, which
            // leaves half a cell showing at the edge.
            params.width = (int) (screenWidth / visibleCount);
            holder.itemView.setLayoutParams(params);
        }
        ImageView icon = holder.getView(R.id.adjust_tool_icon);
        icon.setImageResource(item.iconRes);
        TextView name = holder.getView(R.id.adjust_tool_name);
        name.setText(item.textRes);
        // This row always hides the changed mark.
        holder.setGone(R.id.changed, true);
        holder.itemView.setEnabled(item.enabled);
        holder.itemView.setAlpha(item.enabled ? 1f : 0.4f);
    }
}

/*
 * Shows ColorItem swatches in a BaseQuickAdapter list and tracks one chosen swatch by position,
 * redrawing only the rows whose selection changed. Both listener setters feed the base adapter's
 * single item-click listener, so whichever is called later replaces the other. Full binding runs
 * only for the palette layout; other layouts get just the selected state.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalralin.collagemaker.databinding.ItemColorSelectPaletteBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import photoframe.lovecollage.truelove.loveframes.R;

/**
 * The colour swatches of a background page ({@link ColorItem}s): each shows its colour, the "no background" swatch
 * (type 0) its icon, and the chosen one ({@link #selectedPosition}) a border.
 */
public class ColorAdapter extends BaseQuickAdapter<ColorItem, BaseViewHolder> {
    /** The chosen swatch's position, -1 for none. */
    public int selectedPosition = -1;
    /**
     * Kept so convert can tell whether the row uses the palette layout whose views it binds.
     */
    private final int layoutResId;
    private Function3<BaseQuickAdapter<?, ?>, View, Integer, Unit> itemClickListener;

    public ColorAdapter() {
        this(R.layout.item_color_select_palette, null);
    }

    public ColorAdapter(int layoutResId, List<ColorItem> data) {
        super(layoutResId, data);
        this.layoutResId = layoutResId;
    }

    public List<ColorItem> getItems() {
        return getData();
    }

    /** Shows {@code items} in place of the swatches held. */
    public void setData(List<ColorItem> items) {
        setList(items);
    }

    public void setNewData(List<ColorItem> items) {
        setList(items);
    }

    /** Marks the swatch at {@code position} (-1: none) as the chosen one. */
    public void setSelectedPosition(int position) {
        // Redraws the old row, then the new one, skipping positions outside the list. Example:
        // moving from 2 to 5 redraws rows 2 and 5, while 5 to 5 redraws row 5 once.
        int previous = selectedPosition;
        selectedPosition = position;
        if (previous >= 0 && previous < getData().size()) {
            notifyItemChanged(previous);
        }
        if (position >= 0 && position < getData().size() && position != previous) {
            notifyItemChanged(position);
        }
    }

    public OnItemClickListener getClickCallback() {
        return getOnItemClickListener();
    }

    /** Hears the taps on the swatches. */
    public void setClickCallback(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public Function3<BaseQuickAdapter<?, ?>, View, Integer, Unit> getItemClickListener() {
        return itemClickListener;
    }

    /** Hears the taps on the swatches (adapter, view, position). */
    public void setItemClickListener(Function3<BaseQuickAdapter<?, ?>, View, Integer, Unit> listener) {
        itemClickListener = listener;
        // A null listener clears the base listener; otherwise a forwarding lambda is set, so
        // getClickCallback returns that wrapper rather than the function itself.
        setOnItemClickListener(listener == null ? null : (adapter, view, position) -> listener.invoke(adapter, view, position));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorItem item) {
        // Compares the live position with selectedPosition, so each row rebound after
        // notifyItemChanged follows the current choice.
        boolean selected = holder.getBindingAdapterPosition() == selectedPosition;
        holder.itemView.setSelected(selected);
        if (layoutResId != R.layout.item_color_select_palette) {
            return;
        }
        ItemColorSelectPaletteBinding binding = ItemColorSelectPaletteBinding.bind(holder.itemView);
        if (item.type == ColorItem.TYPE_NONE) {
            binding.framePalette.setBackgroundColor(Color.TRANSPARENT);
            binding.iconPalette.setImageResource(R.drawable.icon_color_none);
            binding.iconPalette.setVisibility(View.VISIBLE);
        } else {
            int color;
            // A malformed colorHex makes parseColor throw, and the swatch shows white; gradient
            // items also land in this branch and show their colorHex.
            try {
                color = Color.parseColor(item.colorHex);
            } catch (IllegalArgumentException e) {
                color = Color.WHITE;
            }
            binding.framePalette.setBackgroundColor(color);
            binding.iconPalette.setVisibility(View.GONE);
        }
        // INVISIBLE, unlike GONE, keeps the border's layout space.
        binding.viewBorder.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}

package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalralin.collagemaker.databinding.ItemBgPicBinding;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;

/** The pictures of a background pack as a grid of thumbnails; the chosen one ({@link #selectedPosition}) is framed. */
public final class BgPicAdapter extends BaseQuickAdapter<BackgroundItem, BaseViewHolder> {
    /** The chosen picture's position, -1 for none. */
    public int selectedPosition = -1;

    public BgPicAdapter() {
        // The adapter starts with no pictures until setData fills it.
        super(R.layout.item_bg_pic, null);
    }

    /** Shows {@code items} in place of the pictures held. */
    public void setData(List<? extends BackgroundItem> items) {
        setList(items);
    }

    /** Marks the picture at {@code position} (-1: none) as the chosen one. */
    public void setSelectedPosition(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        // The old choice is repainted, then the new one. Positions outside the list, such as -1,
        // are skipped, as is the new one when it did not change.
        if (previous >= 0 && previous < getData().size()) {
            notifyItemChanged(previous);
        }
        if (position >= 0 && position < getData().size() && position != previous) {
            notifyItemChanged(position);
        }
    }

    public OnItemClickListener getItemClickListener() {
        return getOnItemClickListener();
    }

    /** Hears the taps on the pictures. */
    public void setItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BackgroundItem item) {
        ItemBgPicBinding binding = ItemBgPicBinding.bind(holder.itemView);
        // a pack's picture uri is its file path (as BlurConfig reads it): Glide takes a path as a String
        Glide.with(binding.ivImageIcon).load(item.uri != null ? item.uri.toString() : null).placeholder(R.drawable.shape_bg_placeholder_img).into(binding.ivImageIcon);
        // The position is read when the cell is bound, so the frame follows selectedPosition after
        // items move.
        binding.ivImageIcon.setHasSelected(holder.getBindingAdapterPosition() == selectedPosition);
        // The progress bar is hidden in every cell, including recycled ones.
        binding.bgProgressbar.setVisibility(View.GONE);
    }
}

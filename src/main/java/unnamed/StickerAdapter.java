/*
 * Shows each sticker of a store pack by loading its file path into the cell's picture with Glide.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;

/** The stickers of a store pack as a grid of their pictures. */
public final class StickerAdapter extends BaseQuickAdapter<StickerModel, BaseViewHolder> {

    /**
     * The layout must contain an ImageView with id iv_img.
     */
    public StickerAdapter(int layoutResId, List<StickerModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StickerModel item) {
        ImageView image = holder.getView(R.id.iv_img);
        // A new into() on the same view replaces its earlier load, so a recycled cell does not
        // show the previous sticker.
        Glide.with(image).load(item.path).into(image);
    }
}

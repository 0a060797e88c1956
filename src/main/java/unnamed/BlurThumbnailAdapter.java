package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalralin.collagemaker.widget.ImageBorderView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import photoframe.lovecollage.truelove.loveframes.R;

/** The blur background page's list of the photos' thumbnails; the chosen one ({@link #checkedPosition}) is framed. */
public final class BlurThumbnailAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {
    /** The chosen thumbnail's position, -1 for none. */
    public int checkedPosition = -1;
    private Function3<BaseQuickAdapter<?, ?>, View, Integer, Unit> itemClickListener;

    public BlurThumbnailAdapter(int layoutResId, List<Bitmap> data) {
        super(layoutResId, data);
    }

    /** Shows {@code thumbnails} in place of those held. */
    public void setData(List<Bitmap> thumbnails) {
        // The list is copied, so later changes to the caller's list don't change the adapter's
        // data behind it.
        setList(thumbnails == null ? null : new ArrayList<>(thumbnails));
    }

    /** Marks the thumbnail at {@code position} (-1: none) as the chosen one. */
    public void setSelectedPosition(int position) {
        int previous = checkedPosition;
        checkedPosition = position;
        // Both the old row and the new row are rebound so the frame moves. Positions outside the
        // list, such as -1, are not notified.
        if (previous >= 0 && previous < getData().size()) {
            notifyItemChanged(previous);
        }
        // When the position is unchanged, this row was already rebound above.
        if (position >= 0 && position < getData().size() && position != previous) {
            notifyItemChanged(position);
        }
    }

    public Function3<BaseQuickAdapter<?, ?>, View, Integer, Unit> getItemClickListener() {
        return itemClickListener;
    }

    /** Hears the taps on the thumbnails (adapter, view, position). */
    public void setItemClickListener(Function3<BaseQuickAdapter<?, ?>, View, Integer, Unit> listener) {
        itemClickListener = listener;
        // The listener is also kept so it can be read back. A null listener removes the tap
        // handler.
        setOnItemClickListener(listener == null ? null : (adapter, view, position) -> listener.invoke(adapter, view, position));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Bitmap item) {
        ImageBorderView thumbnail = holder.getView(R.id.thumbnail);
        thumbnail.setImageBitmap(item);
        // The frame follows the binding position, so the same bitmap at two places is still told
        // apart.
        thumbnail.setHasSelected(holder.getBindingAdapterPosition() == checkedPosition);
    }
}

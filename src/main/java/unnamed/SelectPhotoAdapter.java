package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalralin.collagemaker.CollageApplication;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class SelectPhotoAdapter extends BaseQuickAdapter<MediaFileInfo, BaseViewHolder> {
    public final int thumbSize;
    public int selectedPosition;

    public SelectPhotoAdapter() {
        super(R.layout.item_blur_background_photo_wall, null);
        final Context context = CollageApplication.appContext;
        this.thumbSize = DimensionUtils.dpToPx(MiscUtils.getAppContext(), 60.0f);
        this.selectedPosition = -1;
    }

    @Override
    public final void convert(final BaseViewHolder baseViewHolder, final MediaFileInfo mediaFileInfo) {
        baseViewHolder.getClass();
        mediaFileInfo.getClass();
        final ShapeableImageView shapeableImageView = (ShapeableImageView)baseViewHolder.getView(R.id.iv_thumb);
        final View selectedView = (AppCompatImageView)baseViewHolder.getView(R.id.iv_selected);
        final com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(baseViewHolder.itemView).load(mediaFileInfo.getPath());
        final int thumbSize = this.thumbSize;
        request.override(thumbSize, thumbSize).into(shapeableImageView);
        int visibility;
        if (baseViewHolder.getLayoutPosition() == this.selectedPosition) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        selectedView.setVisibility(visibility);
    }

    public final void setSelectedPosition(final int selectedPosition) {
        this.notifyItemChanged(selectedPosition, (Object)StringDecoder.decode("", ""));
        this.notifyItemChanged(this.selectedPosition, (Object)StringDecoder.decode("", ""));
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final void convert(final BaseViewHolder baseViewHolder, final MediaFileInfo mediaFileInfo, final List list) {
        baseViewHolder.getClass();
        mediaFileInfo.getClass();
        if (list.contains(StringDecoder.decode("", ""))) {
            final AppCompatImageView appCompatImageView = (AppCompatImageView)baseViewHolder.getView(R.id.iv_selected);
            int visibility;
            if (baseViewHolder.getLayoutPosition() == this.selectedPosition) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            appCompatImageView.setVisibility(visibility);
        }
    }
}

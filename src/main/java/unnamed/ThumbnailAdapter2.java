package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.Objects;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ThumbnailAdapter2 extends BaseQuickAdapter {
    public int imageSize;

    public ThumbnailAdapter2(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        AiSwapFaceBean aiSwapFaceBean = (AiSwapFaceBean) item;
        baseViewHolder.getClass();
        Objects.requireNonNull(aiSwapFaceBean);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_img);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.iv_store_pro);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        Objects.requireNonNull(layoutParams);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        int i = imageSize;
        if (i > 0) {
            // keeps the 158:198 thumbnail aspect ratio
            params.width = i;
            params.height = (i * 198) / 158;
            imageView.setLayoutParams(params);
        }
        if (aiSwapFaceBean.isPro()) {
            imageView2.setVisibility(0);
        } else {
            imageView2.setVisibility(8);
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(baseViewHolder.itemView).load(aiSwapFaceBean.previewImage).transform(new RoundedCorners(DimensionUtils.dpToPx(getContext(), 6.0f))))
                .placeholder(R.drawable.shape_default_placeholder)).into(imageView);
    }

    public final void updateImageWidth(int i) {
        Context context = getContext();
        int i2 = 0;
        // two columns sharing the width left after 42dp of spacing
        int l = (i - DimensionUtils.dpToPx(context, 42.0f)) / 2;
        if (l >= 0) {
            i2 = l;
        }
        if (imageSize != i2) {
            imageSize = i2;
            notifyDataSetChanged();
        }
    }
}

package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.jalralin.collagemaker.widget.ImageBorderView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ImageFrameAdapter extends BaseQuickAdapter
{

    public int selectedPosition = -1;

    public final LazyValue ratio;

    public ImageFrameAdapter(List list)
    {
        super(R.layout.item_image_frame_layout, list);
        ratio = new LazyValue(new ItemHeightProvider(this, 0));
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o)
    {
        FrameItem item = (FrameItem) o;
        ImageBorderView imageTemplate = holder.getView(R.id.ivTemplateImg);
        ImageView imageVideo = holder.getView(R.id.ivVideo);
        ImageView imgNewTag = holder.getView(R.id.ivNewsTag);
        ViewGroup templateExtra = holder.getView(R.id.btnMore);
        CardView cardView = holder.getView(R.id.cardView);
        ImageView imagePro = holder.getView(R.id.ivPro);
        ProgressBar loadingProgress = holder.getView(R.id.loadingProgress);
        ObjectUtils.setVisibleOrGone(loadingProgress, false);
        holder.setIsRecyclable(false);
        int layoutPosition = holder.getLayoutPosition();
        if (layoutPosition == 0)
        {
            ObjectUtils.setVisibleOrGone(cardView, false);
            ObjectUtils.setVisibleOrGone(templateExtra, true);
        }
        else
        {
            ObjectUtils.setVisibleOrGone(cardView, true);
            ObjectUtils.setVisibleOrGone(templateExtra, false);

            if (!TextUtils.isEmpty(item.previewUrl))
            {
                float v = (float) item.dimensions.width / item.dimensions.height;
                float width = v * ((Number) ratio.getValue()).floatValue();
                ViewGroup.LayoutParams layoutParams = imageTemplate.getLayoutParams();
                layoutParams.width = (int) width;
                layoutParams.height = (int) ((Number) ratio.getValue()).floatValue();
                imageTemplate.requestLayout();

                if (item.isCloudResource() && StringUtils.startsWith(item.previewUrl, DefaultMimeTypes.prefix, false))
                    item.previewUrl = StringUtils2.replace(item.previewUrl, DefaultMimeTypes.prefix, StringDecoder.decode("", ""));
                Glide.with(imageTemplate)
                        .load(item.previewUrl)
                        .placeholder(R.drawable.shape_placeholder)
                        .into(imageTemplate);
                ObjectUtils.setVisibleOrGone(imageVideo, item.isVideoLocked());
                ObjectUtils.setVisibleOrInvisible(imagePro, item.isPro() && !AdStateHolder.isPro());
                ObjectUtils.setVisibleOrGone(imgNewTag, (!AdStateHolder.isItemClicked(item.getItemId()) && item.isNew()));
                imageTemplate.setHasSelected(selectedPosition == layoutPosition);
            }
        }
        holder.itemView.setTag(item);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o, List payloads)
    {
        BaseFrameItem item = (FrameItem) o;
        ImageView imagePro = holder.getView(R.id.ivVideo);
        ProgressBar loadingProgress = holder.getView(R.id.loadingProgress);
        if (payloads.contains(StringDecoder.decode("", "")))
        {
            ImageBorderView imageTemplate = holder.getView(R.id.ivTemplateImg);
            boolean selected = selectedPosition == holder.getLayoutPosition();
            imageTemplate.setHasSelected(selected);
            if (selected && imagePro != null)
            {
                if (imagePro.getVisibility() != 8)
                    imagePro.setVisibility(8);
            }
            boolean hasloading = item.isDownloaded();
            int progress = (hasloading) ? 8 : 0;
            if (loadingProgress == null)
                return;
            if (loadingProgress.getVisibility() == progress)
                return;
            loadingProgress.setVisibility(progress);
        }
        else if (payloads.contains(StringDecoder.decode("", "")))
        {
            ImageView imageNews = holder.getView(R.id.ivNewsTag);
            boolean addressVisible = !(AdStateHolder.isItemClicked(item.getItemId()) || (!item.isNew()));
            if (imageNews != null)
            {
                int f_imageNewsVisible = ((addressVisible ? 0 : 8));
                if (imageNews.getVisibility() != f_imageNewsVisible)
                    imageNews.setVisibility(f_imageNewsVisible);
            }
            boolean hasLoading = item.isDownloaded();
            int progress = (hasLoading) ? 8 : 0;
            if (loadingProgress == null)
                return;
            if (loadingProgress.getVisibility() == progress)
                return;
            loadingProgress.setVisibility(progress);
        }
    }

    public final void setSelectedPosition(int position)
    {
        if (selectedPosition != position)
        {
            notifyItemChanged(selectedPosition, StringDecoder.decode("", ""));
            notifyItemChanged(position, StringDecoder.decode("", ""));
            selectedPosition = position;
        }
    }
}

package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalralin.collagemaker.widget.FontTextView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import kotlin.Lazy;

public final class PipStoreAdapter extends BaseQuickAdapter {
    public final LazyValue heightLazy;
    public final LazyValue widthLazy;

    public PipStoreAdapter() {
        super(R.layout.item_pip_store, null);
        PipStoreLazyGetter lambda = new PipStoreLazyGetter(this, 0);
        this.heightLazy = new LazyValue(lambda);
        PipStoreLazyGetter lambda2 = new PipStoreLazyGetter(this, 1);
        this.widthLazy = new LazyValue(lambda2);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object object) {
        FrameItem item = (FrameItem) object;
        helper.getClass();
        item.getClass();
        ImageView imageView = (ImageView) helper.getView(R.id.ivImagePic);
        TextView freeOrUseView = (FontTextView) helper.getView(R.id.tvFreeOrUse);
        View freeTagView = helper.getView(R.id.llFreeTag);
        ImageView videoView = (ImageView) helper.getView(R.id.ivVideo);
        ImageView newsTagView = (ImageView) helper.getView(R.id.ivNewsTag);
        ImageView proView = (ImageView) helper.getView(R.id.ivPro);
        View nameView = (TextView) helper.getView(R.id.tv_name);

        LazyValue widthLazy = this.widthLazy;
        int height = MathUtils.round(((Number) widthLazy.getValue()).floatValue() / item.dimensions.aspectRatio());
        ViewGroup.LayoutParams param = imageView.getLayoutParams();
        param.width = MathUtils.round(((Number) widthLazy.getValue()).floatValue());
        param.height = height;
        imageView.requestLayout();

        boolean localAsset = item.isLocal();
        if (localAsset && StringUtils.startsWith(item.thumbPath, DefaultMimeTypes.prefix, false)) {
            item.thumbPath = StringUtils2.replace(item.thumbPath, DefaultMimeTypes.prefix, StringDecoder.decode("", ""));
        }

        com.bumptech.glide.Glide.with(getContext()).load(item.thumbPath)
                .placeholder(R.drawable.shape_default_placeholder)
                .override((int) ((Number) widthLazy.getValue()).floatValue(), height)
                .into(imageView);

        ObjectUtils.setVisibleOrGone(videoView, item.isVideoLocked());
        ObjectUtils.setVisibleOrInvisible(proView, item.isPro());

        AdStateHolder editorActions = AdStateHolder.INSTANCE;
        String tag = item.packageName;
        editorActions.getClass();
        ObjectUtils.setVisibleOrGone(newsTagView, !AdStateHolder.isItemClicked(tag) && item.isNew());

        DownloadManager downloadManager = DownloadManager.getInstance();
        Integer progress = downloadManager.getProgress(item.packageName);

        if (progress != null) {
            if (progress.intValue() == -1) {
                freeOrUseView.setText(getContext().getString(R.string.retry));
            } else {
                freeOrUseView.setText(progress + StringDecoder.decode("", ""));
            }
            freeOrUseView.setTextColor(ColorUtils2.getColor(getContext(), R.color.white_color));
            freeTagView.setBackgroundResource(R.drawable.selector_item_frame_store_free_bg);
        } else if (!item.isDownloaded() && !item.isLocal()) {
            Context context;
            int textRes;
            if (item.isPro()) {
                context = getContext();
                textRes = R.string.subscribe_text;
            } else {
                context = getContext();
                textRes = R.string.free;
            }
            freeOrUseView.setText(context.getString(textRes));
            freeOrUseView.setTextColor(ColorUtils2.getColor(getContext(), R.color.white_color));
            freeTagView.setBackgroundResource(R.drawable.selector_item_frame_store_free_bg);
        } else {
            freeOrUseView.setText(getContext().getString(R.string.use));
            freeOrUseView.setTextColor(ColorUtils2.getColor(getContext(), R.color.black_color));
            freeTagView.setBackgroundResource(R.drawable.selector_item_frame_store_use_bg);
        }

        TextStyleUtils.applyTextStyle(freeOrUseView, getContext());
        nameView.setVisibility(View.GONE);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object object, List payloads) {
        FrameItem item = (FrameItem) object;
        holder.getClass();
        item.getClass();

        if (payloads.contains(StringDecoder.decode("", ""))) {
            TextView freeOrUseView = (FontTextView) holder.getView(R.id.tvFreeOrUse);
            View freeTagView = holder.getView(R.id.llFreeTag);
            ImageView videoView = (ImageView) holder.getView(R.id.ivVideo);
            ImageView newsTagView = (ImageView) holder.getView(R.id.ivNewsTag);
            ImageView proView = (ImageView) holder.getView(R.id.ivPro);

            ObjectUtils.setVisibleOrGone(videoView, item.isVideoLocked());
            ObjectUtils.setVisibleOrInvisible(proView, item.isPro());

            AdStateHolder editorActions = AdStateHolder.INSTANCE;
            String tag = item.packageName;
            editorActions.getClass();
            ObjectUtils.setVisibleOrGone(newsTagView, !AdStateHolder.isItemClicked(tag) && item.isNew());

            DownloadManager downloadManager = DownloadManager.getInstance();
            Integer progress = downloadManager.getProgress(item.packageName);

            if (progress != null) {
                if (progress.intValue() == -1) {
                    freeOrUseView.setText(getContext().getString(R.string.retry));
                } else {
                    freeOrUseView.setText(progress + StringDecoder.decode("", ""));
                }
                freeOrUseView.setTextColor(ColorUtils2.getColor(getContext(), R.color.white_color));
                freeTagView.setBackgroundResource(R.drawable.selector_item_frame_store_free_bg);
            } else if (item.isDownloaded()) {
                freeOrUseView.setText(getContext().getString(R.string.use));
                freeOrUseView.setTextColor(ColorUtils2.getColor(getContext(), R.color.black_color));
                freeTagView.setBackgroundResource(R.drawable.selector_item_frame_store_use_bg);
            } else {
                Context context;
                int textRes;
                if (item.isPro()) {
                    context = getContext();
                    textRes = R.string.subscribe_text;
                } else {
                    context = getContext();
                    textRes = R.string.free;
                }
                freeOrUseView.setText(context.getString(textRes));
                freeOrUseView.setTextColor(ColorUtils2.getColor(getContext(), R.color.white_color));
                freeTagView.setBackgroundResource(R.drawable.selector_item_frame_store_free_bg);
            }

            TextStyleUtils.applyTextStyle(freeOrUseView, getContext());
        }
    }
}

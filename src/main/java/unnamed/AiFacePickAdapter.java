package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalralin.collagemaker.CollageApplication;
import com.jalralin.collagemaker.widget.RippleImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;

public final class AiFacePickAdapter extends QuickListAdapter {
    public final Context context;
    public final LazyValue widthLazy;
    public final LazyValue heightLazy;
    public final LazyValue defaultSizeLazy;

    public AiFacePickAdapter(AppActivity activity) {
        super(R.layout.item_ai_face_pick, null);
        StringDecoder.decode("", "");
        activity.getClass();
        this.context = activity;
        AdapterSizeProvider defaultSizeProvider = new AdapterSizeProvider(this, 0);
        this.defaultSizeLazy = new LazyValue(defaultSizeProvider);
        AdapterSizeProvider widthProvider = new AdapterSizeProvider(this, 1);
        this.widthLazy = new LazyValue(widthProvider);
        AdapterSizeProvider heightProvider = new AdapterSizeProvider(this, 2);
        this.heightLazy = new LazyValue(heightProvider);
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object item) {
        MediaFileInfo mediaFileInfo = (MediaFileInfo) item;
        mediaFileInfo.getClass();
        Context context = this.context;
        Object viewObject = viewHolder.getView(R.id.gallery_image_view);
        ImageView imageView = (RippleImageView) viewObject;
        viewObject = viewHolder.getView(R.id.ivMask);
        ImageView mask = (ImageView) viewObject;
        viewObject = viewHolder.getView(R.id.ivBorder);
        ImageView border = (ImageView) viewObject;
        try {
            boolean usesFilePath = mediaFileInfo.usesFilePath();
            LazyValue heightLazy = this.heightLazy;
            LazyValue widthLazy = this.widthLazy;
            if (usesFilePath) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideRequests glide = (GlideRequests) Glide.with(context);
                glide.load(Uri.parse(StringDecoder.decode("", "") + mediaFileInfo.path)).configureDisplay().cacheStrategy(CachePolicy.STANDARD)
                        .resize(((Number) widthLazy.getValue()).intValue(), ((Number) heightLazy.getValue()).intValue()).into(imageView);
                return;
            }
            ((GlideRequests) Glide.with(imageView)).load(mediaFileInfo.getContentUri()).configureSource().configureDisplay()
                    .resize(((Number) widthLazy.getValue()).intValue(), ((Number) heightLazy.getValue()).intValue()).into(imageView);
            return;
        } catch (OutOfMemoryError error) {
            System.gc();
            Context appContext = CollageApplication.appContext;
            Glide.get(MiscUtils.getAppContext()).clearMemory();
            error.printStackTrace();
            AppUtils.reportException(error);
        }
    }

    @Override
    public final void convertWithPayloads(BaseViewHolder holder, Object object, List payloads) {
        MediaFileInfo fileInfo = (MediaFileInfo) object;
        fileInfo.getClass();
    }
}

package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class AiSwapFaceAdapter extends BaseQuickAdapter {

    public int selectedPosition;
    public boolean isVip;
    public final LazyValue sizeFlow;

    public AiSwapFaceAdapter() {
        super(R.layout.item_ai_swap_face_image,null);
        this.isVip = AdStateHolder.INSTANCE.isPro();
        AdapterFactory factory = new AdapterFactory(this,1);
        this.sizeFlow = new LazyValue(factory);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        BaseFrameItem faceBean = (AiSwapFaceBean)obj;
        holder.getClass();
        faceBean.getClass();
        ImageView imageView = (ImageView)holder.getView(R.id.iv_thumb);
        ImageView selectedView = (ImageView)holder.getView(R.id.iv_selected);
        ImageView proView = (ImageView)holder.getView(R.id.iv_pro);

        boolean isTablet = (Boolean)this.sizeFlow.getValue();
        if (isTablet) {
            View itemView = holder.itemView;
            int itemWidth = DimensionUtils.dpToPx(this.getContext(),74.0F);
            int itemHeight = DimensionUtils.dpToPx(this.getContext(),92.0F);
            int selectedWidth = DimensionUtils.dpToPx(this.getContext(),78.0F);
            int selectedHeight = DimensionUtils.dpToPx(this.getContext(),96.0F);
            int margin = DimensionUtils.dpToPx(this.getContext(),2.0F);

            ViewGroup.LayoutParams itemParams = itemView.getLayoutParams();
            if (itemParams != null) {
                itemParams.height = selectedHeight;
            }

            ViewGroup.LayoutParams thumbParams = imageView.getLayoutParams();
            ViewGroup.MarginLayoutParams params1;
            if (thumbParams instanceof ViewGroup.MarginLayoutParams) {
                params1 = (ViewGroup.MarginLayoutParams)thumbParams;
            } else {
                params1 = null;
            }

            if (params1 != null) {
                params1.width = itemWidth;
                params1.height = itemHeight;
                params1.topMargin = margin;
                params1.bottomMargin = margin;
                params1.setMarginStart(margin);
                params1.setMarginEnd(margin);
                imageView.setLayoutParams(params1);
            }

            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewGroup.LayoutParams selectedParams = selectedView.getLayoutParams();
            selectedParams.width = selectedWidth;
            selectedParams.height = selectedHeight;
            selectedView.setLayoutParams(selectedParams);
        }

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.getClass();

        RecyclerView.LayoutParams rowParams = (RecyclerView.LayoutParams)layoutParams;
        if (holder.getLayoutPosition() == 0) {
            rowParams.setMarginStart(DimensionUtils.dpToPx(this.getContext(),16.0F));
        } else {
            rowParams.setMarginStart(0);
        }

        RequestBuilder request = (RequestBuilder) Glide.with(this.getContext()).load(faceBean.iconUrl).placeholder(R.drawable.shape_placeholder);
        request.into(imageView);

        if (holder.getLayoutPosition() == this.selectedPosition) {
            selectedView.setVisibility(View.VISIBLE);
        } else {
            selectedView.setVisibility(View.GONE);
        }

        if (!this.isVip) {
            proView.setVisibility(View.VISIBLE);
            int type = faceBean.activeType;
            if (type != 2 && type != 3) {
                proView.setImageResource(R.drawable.icon_ai_ad);
            } else {
                proView.setImageResource(R.drawable.icon_ai_pro);
            }
        } else {
            proView.setVisibility(View.GONE);
        }

    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj, List list) {
        AiSwapFaceBean item = (AiSwapFaceBean)obj;
        holder.getClass();
        item.getClass();

        if (list.contains(StringDecoder.q("",""))) {
            ImageView selectedView = (ImageView)holder.getView(R.id.iv_selected);
            if (holder.getLayoutPosition() == this.selectedPosition) {
                selectedView.setVisibility(View.VISIBLE);
            } else {
                selectedView.setVisibility(View.GONE);
            }
        }
    }
}

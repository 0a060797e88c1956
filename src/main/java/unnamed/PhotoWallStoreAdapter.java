package unnamed;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PhotoWallStoreAdapter extends BaseQuickAdapter {
    public boolean isPremium;
    public final LazyValue iconSize;

    public PhotoWallStoreAdapter() {
        super(R.layout.item_photo_wall_store, null);
        this.isPremium = AdStateHolder.instance.isPremium();
        Initializer initializer = new Initializer(7);
        this.iconSize = new LazyValue(initializer);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        holder.getClass();
        PuzzleShape shape = (PuzzleShape)item;
        shape.getClass();
        AppCompatImageView imageView = (AppCompatImageView)holder.getView(R.id.iv_layout_res);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        layoutParams.getClass();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)layoutParams;
        if(holder.getLayoutPosition() < 4) {
            marginParams.topMargin = DimensionUtils.dpToPx(this.getContext(), 20.0F);
        } else {
            marginParams.topMargin = 0;
        }

        imageView.getLayoutParams().width = MathUtils.roundToInt(((Number)this.iconSize.getValue()).floatValue());
        imageView.getLayoutParams().height = MathUtils.roundToInt(((Number)this.iconSize.getValue()).floatValue());
        RequestManager requests = Glide.with(this.getContext());
        Integer drawableId = BitmapUtils.getDrawableId(this.getContext(), shape.iconName);
        requests.asDrawable().load(drawableId).into(imageView);
        boolean isPro = shape.isPro();
        boolean showPro = false;
        if(isPro && !this.isPremium) {
            showPro = true;
        }

        holder.setVisible(R.id.pro, showPro);
    }
}

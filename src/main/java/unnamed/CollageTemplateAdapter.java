package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalralin.collagemaker.widget.ImageBorderView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class CollageTemplateAdapter extends BaseQuickAdapter {
    public int selectedPosition;
    public boolean proEnabled = false;

    public CollageTemplateAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        PuzzleShape puzzleShape = (PuzzleShape) item;
        baseViewHolder.getClass();
        puzzleShape.getClass();
        String str = puzzleShape.iconName;
        int layoutPosition = baseViewHolder.getLayoutPosition();
        ImageView templateImageView = (ImageView) baseViewHolder.getView(R.id.collageTemplateImageView);
        ImageBorderView imageBorderView = (ImageBorderView) baseViewHolder.getView(R.id.ivBorderView);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.new_mark);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.pro);
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        layoutParams.getClass();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
        int i = 0;
        // The first item gets an extra start margin, mirrored for right-to-left layouts
        if (layoutPosition == 0) {
            Context context = getContext();
            context.getClass();
            if (DimensionUtils.isRtl((Activity) context)) {
                params.rightMargin = DimensionUtils.dpToPx(getContext(), 20.0f);
            } else {
                params.leftMargin = DimensionUtils.dpToPx(getContext(), 20.0f);
            }
        } else {
            Context context = getContext();
            context.getClass();
            if (DimensionUtils.isRtl((Activity) context)) {
                params.rightMargin = 0;
            } else {
                params.leftMargin = 0;
            }
        }
        baseViewHolder.itemView.requestLayout();
        templateImageView.setImageResource(ResourceUtils.getDrawableId(getContext(), str));
        baseViewHolder.itemView.setTag(puzzleShape);
        imageBorderView.setHasSelected(this.selectedPosition == layoutPosition);
        AdStateHolder.INSTANCE.getClass();
        boolean isNew = AdStateHolder.isNewItem(str);
        boolean notPro = !puzzleShape.isPro();
        if (imageView != null) {
            int i2 = (isNew && notPro) ? 0 : 8;
            if (imageView.getVisibility() != i2) {
                imageView.setVisibility(i2);
            }
        }
        boolean isPro = puzzleShape.isPro();
        if (this.proEnabled || !isPro) {
            i = 8;
        }
        if (imageView2 != null && imageView2.getVisibility() != i) {
            imageView2.setVisibility(i);
        }
        textView.setVisibility(8);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item, List list) {
        PuzzleShape puzzleShape = (PuzzleShape) item;
        baseViewHolder.getClass();
        puzzleShape.getClass();
        // Partial refresh: only the selection border is updated
        if (list.contains(StringDecoder.decode("BmUqZVB0", "lpKn1Qks"))) {
            ((ImageBorderView) baseViewHolder.getView(R.id.ivBorderView)).setHasSelected(this.selectedPosition == baseViewHolder.getLayoutPosition());
        }
    }
}

/*
 * Binds PuzzleShape items into thumbnail cells of a BaseQuickAdapter list. The last position
 * becomes a "more" cell that shows layout_more and hides the image and pro badge; other cells show
 * the drawable named by iconName, or a placeholder when it is empty, plus the pro badge for pro
 * shapes unless hideProBadge is set. The first cell gets a 24dp margin on the left, or on the
 * right in right-to-left layouts.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ThumbnailAdapter extends BaseQuickAdapter {

    /**
     * When true the pro badge stays hidden even for pro shapes; read on each bind, so a change
     * shows only when cells are bound again.
     */
    public boolean hideProBadge;

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        PuzzleShape mode = (PuzzleShape) item;

        String imageName = mode.iconName;
        ShapeableImageView imageView = helper.getView(R.id.image_view);
        ImageView proView = helper.getView(R.id.iv_pro);
        LinearLayout moreLayout = helper.getView(R.id.layout_more);

        int position = helper.getLayoutPosition();
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Cells are recycled, so other positions reset the margin to 0 to clear a 24dp left over
        // from position 0; getContext() must be an Activity for the cast.
        if (position == 0) {
            if (DimensionUtils.isRtl((Activity) getContext())) {
                marginLayoutParams.rightMargin =
                        DimensionUtils.dp2px(getContext(), 24.0f);
            } else {
                marginLayoutParams.leftMargin =
                        DimensionUtils.dp2px(getContext(), 24.0f);
            }
        } else {
            if (DimensionUtils.isRtl((Activity) getContext())) {
                marginLayoutParams.rightMargin = 0;
            } else {
                marginLayoutParams.leftMargin = 0;
            }
        }

        // E.g. with 6 items position 5 is the more cell; an empty list has none.
        boolean isMore = !getData().isEmpty() && position == ListUtils.lastIndex(getData());
        helper.itemView.setTag(R.id.layout_more, isMore);
        // Visibility is set only when it differs from the wanted state, and each branch undoes
        // what the other set on a recycled view.
        if (isMore) {
            if (moreLayout != null && moreLayout.getVisibility() != View.VISIBLE) {
                moreLayout.setVisibility(View.VISIBLE);
            }
            if (imageView != null && imageView.getVisibility() != View.GONE) {
                imageView.setVisibility(View.GONE);
            }
            if (proView != null && proView.getVisibility() != View.GONE) {
                proView.setVisibility(View.GONE);
            }
        } else {
            if (moreLayout != null && moreLayout.getVisibility() != View.GONE) {
                moreLayout.setVisibility(View.GONE);
            }
            if (imageView != null && imageView.getVisibility() != View.VISIBLE) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
        // An empty icon name gets the placeholder and returns, skipping the badge update.
        if (!isMore && TextUtils.isEmpty(imageName)) {
            imageView.setImageResource(R.drawable.shape_placeholder);
            return;
        }
        if (!isMore) {
            imageView.setImageResource(BitmapUtils.getDrawableId(getContext(), imageName));
            // The badge shows only when hideProBadge is false and mode.isPro() is true.
            boolean isShowProIcon = !hideProBadge && mode.isPro();
            if (proView != null && proView.getVisibility() != (isShowProIcon ? View.VISIBLE : View.GONE)) {
                proView.setVisibility(isShowProIcon ? View.VISIBLE : View.GONE);
            }
        }
    }

    public ThumbnailAdapter(int layoutResId, List<PuzzleShape> data) {
        super(layoutResId, data);
    }

}

/*
 * Binds collage templates to list rows. Each row gets a leading margin only at position 0, the
 * template's preview image, a tint chosen from a number parsed out of the template label, a
 * selection border, and 'new' and 'pro' badges. The selectedPosition and proUnlocked fields drive
 * the border and the pro badge, so callers change them and then rebind. findSelectedIndex picks
 * which list position to select for a given template.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TemplateAdapter extends BaseQuickAdapter {
    /**
     * The border shows only on the row whose layout position at bind time equals this value.
     */
    public int selectedPosition;
    public SessionOptions selectedTemplate;
    /**
     * When true, no row shows the pro badge, even for paid templates.
     */
    public boolean proUnlocked;

    public TemplateAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        SessionOptions sessionOptions = (SessionOptions) obj;
        baseViewHolder.getClass();
        sessionOptions.getClass();
        boolean isPro = sessionOptions.needPay;
        String folderPath = sessionOptions.label;
        int layoutPosition = baseViewHolder.getLayoutPosition();
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.collageTemplateImageView);
        ImageView imageView2 = (ImageView) baseViewHolder.getView(R.id.ivBorderView);
        View imageView3 = (ImageView) baseViewHolder.getView(R.id.new_mark);
        View imageView4 = (ImageView) baseViewHolder.getView(R.id.pro);
        View textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        layoutParams.getClass();
        // Row layout params must be RecyclerView params; any other type throws ClassCastException
        // here.
        ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams) layoutParams;
        // Only the first row gets a 20dp gap on its leading edge (right in RTL, left otherwise).
        // Other rows reset it to 0 because a recycled view may still carry the first row's margin.
        if (layoutPosition == 0) {
            Context context = getContext();
            context.getClass();
            // The adapter's context must be an Activity, or this cast throws.
            if (DimensionUtils.isRtl((Activity) context)) {
                marginParams.rightMargin = DimensionUtils.dpToPx(getContext(), 20.0f);
            } else {
                marginParams.leftMargin = DimensionUtils.dpToPx(getContext(), 20.0f);
            }
        } else {
            Context context2 = getContext();
            context2.getClass();
            if (DimensionUtils.isRtl((Activity) context2)) {
                marginParams.rightMargin = 0;
            } else {
                marginParams.leftMargin = 0;
            }
        }
        // Requests a new layout so the changed margin takes effect.
        baseViewHolder.itemView.requestLayout();
        imageView.setImageResource(BitmapUtils.getDrawableResId(getContext(), folderPath));
        Pattern pattern = Pattern.compile(StringDecoder.decode("HGMpbmwoGGQYKV8=", "cGdnPwn8"));
        pattern.getClass();
        folderPath.getClass();
        Matcher matcher = pattern.matcher(folderPath);
        matcher.getClass();
        int intValue = 0;
        // The number captured in group 1 of the label decides the tint. No match, a missing group
        // or an unparsable number all leave 0.
        if (matcher.find(0)) {
            String str = matcher.group(1);
            if (str != null) {
                try {
                    intValue = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    intValue = 0;
                }
            }
        }
        // A captured number of 16 or more gets a grey background, with the image's opaque pixels
        // drawn in the single color -1 under SRC_IN. Lower numbers get the bottom-bar color and no
        // filter; for example, 20 takes the first branch and 9 the second.
        if (intValue >= 16) {
            imageView.setBackgroundResource(R.color.color_d8d8d8);
            imageView.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        } else {
            imageView.setBackgroundResource(R.color.color_layout_bottom);
            imageView.clearColorFilter();
        }
        // Tagging the row with its template lets code that holds only the view get the template
        // back.
        baseViewHolder.itemView.setTag(sessionOptions);
        // 0 and 8 are View.VISIBLE and View.GONE.
        imageView2.setVisibility(this.selectedPosition == layoutPosition ? 0 : 8);
        AdStateHolder.INSTANCE.getClass();
        boolean isNew = AdStateHolder.isNewTemplate(folderPath);
        boolean showNew = true;
        // A template shows 'new' only when it is marked new and is not paid; a paid one shows the
        // pro badge instead, unless pro is unlocked.
        if (!isNew || isPro) {
            showNew = false;
        }
        if (imageView3 != null) {
            int i = showNew ? 0 : 8;
            // Visibility is set only when it differs, which avoids needless view updates on every
            // rebind.
            if (imageView3.getVisibility() != i) {
                imageView3.setVisibility(i);
            }
        }
        boolean showPro = isPro && !this.proUnlocked;
        if (imageView4 != null) {
            int i2 = showPro ? 0 : 8;
            if (imageView4.getVisibility() != i2) {
                imageView4.setVisibility(i2);
            }
        }
        // The name label is always hidden.
        textView.setVisibility(8);
    }

    public static int findSelectedIndex(SessionOptions sessionOptions, List list) {
        EditorManager.INSTANCE.getClass();
        // With no images in the editor, the first position is selected.
        if (EditorManager.getImageCount() <= 0) {
            return 0;
        }
        FrameParser.INSTANCE.getClass();
        SessionOptions defaultTemplate = FrameParser.getDefaultTemplate(EditorManager.getImageCount());
        int i = 0;
        int i2 = 0;
        // The scan stops at the first row equal to the requested template. If the template is
        // missing, the result is 0; if it is found at index 3, the result is 3.
        for (int i3 = 0; i3 < list.size(); i3++) {
            SessionOptions sessionOptions2 = (SessionOptions) list.get(i3);
            if (ObjectUtils.areEqual(sessionOptions2, defaultTemplate)) {
                i2 = i3;
            }
            if (ObjectUtils.areEqual(sessionOptions2, sessionOptions)) {
                i = i3;
                break;
            }
        }
        return i < 0 ? i2 : i;
    }
}

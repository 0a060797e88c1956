package unnamed;

import android.graphics.Typeface;

import com.jalralin.collagemaker.widget.FontTextView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TabTitleAdapter extends BaseQuickAdapter<TabTitle, BaseViewHolder> {
    public int selectedPosition;

    public TabTitleAdapter(int i, List<TabTitle> list) {
        super(i, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, TabTitle data) {
        TabTitle tabItem = data;
        holder.getClass();
        tabItem.getClass();
        FontTextView textView = (FontTextView) holder.getView(R.id.tvTabTitle);
        textView.setText(tabItem.getTitle(getContext()));
        if (selectedPosition == holder.getLayoutPosition()) {
            textView.setTextColor(ColorUtils2.getColor(getContext(), R.color.theme_color));
            textView.setTypeface(Typeface.defaultFromStyle(1));
        } else {
            textView.setTextColor(ColorUtils2.getColor(getContext(), R.color.color_A1A2AD));
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, TabTitle obj, List list) {
        TabTitle tabItem = obj;
        baseViewHolder.getClass();
        tabItem.getClass();
        if (list.contains(StringDecoder.decode("", ""))) {
            FontTextView textView = (FontTextView) baseViewHolder.getView(R.id.tvTabTitle);
            if (this.selectedPosition == baseViewHolder.getLayoutPosition()) {
                textView.setTextColor(ColorUtils2.getColor(getContext(), R.color.theme_color));
                textView.setTypeface(Typeface.defaultFromStyle(1));
            } else {
                textView.setTextColor(ColorUtils2.getColor(getContext(), R.color.color_A1A2AD));
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    public final void selectPosition(int i) {
        if (selectedPosition != i) {
            notifyItemChanged(selectedPosition, StringDecoder.decode("", ""));
            notifyItemChanged(i, StringDecoder.decode("", ""));
            this.selectedPosition = i;
        }
    }
}

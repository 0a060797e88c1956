package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class IconTextAdapter extends BaseQuickAdapter {
    public IconTextAdapter(final int n, final List list) {
        super(n, list);
    }

    @Override
    public final void convert(final BaseViewHolder baseViewHolder, final Object o) {
        final IconTextItem item = (IconTextItem)o;
        baseViewHolder.getClass();
        item.getClass();
        final ImageView imageView = (ImageView)baseViewHolder.getView(R.id.iv_icon);
        final TextView textView = (TextView)baseViewHolder.getView(R.id.tv_text);
        imageView.setImageResource(item.iconRes);
        textView.setText(item.text);
    }
}

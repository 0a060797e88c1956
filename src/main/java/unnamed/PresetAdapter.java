package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PresetAdapter extends BaseQuickAdapter {

    public PresetAdapter(final int n, final List list) {
        super(n, list);
    }

    @Override
    public final void convert(final BaseViewHolder baseViewHolder, final Object o) {
        final PresetItem presetItem = (PresetItem) o;
        ((AppCompatImageView) baseViewHolder.getView(R.id.presetIcon)).setImageResource(presetItem.iconRes);
    }
}

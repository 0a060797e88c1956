package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PresetAdapter extends BaseQuickAdapter {
    /** The adapter's list of presets: its data list, refilled in place by setData. */
    public final List items;

    public PresetAdapter(final int n, final List list) {
        super(n, list);
        this.items = getData();
    }

    /** Shows {@code list} in place of the presets held (same list object, so {@link #items} stays current). */
    public final void setData(final List list) {
        setList(list);
    }

    @Override
    public final void convert(final BaseViewHolder baseViewHolder, final Object o) {
        final PresetItem presetItem = (PresetItem) o;
        ((AppCompatImageView) baseViewHolder.getView(R.id.presetIcon)).setImageResource(presetItem.iconRes);
    }
}

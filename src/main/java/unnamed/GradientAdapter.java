package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

import com.jalralin.collagemaker.databinding.ItemColorSelectGradientBinding;

import java.util.List;

import photoframe.lovecollage.truelove.loveframes.R;

/**
 * The gradient swatches of a background page: swatch n shows gradient preset n ({@link GradientPresets}), or the
 * item's own {@link ColorItem#gradientColors}; the chosen one shows its mark. Same use as {@link ColorAdapter}.
 */
public class GradientAdapter extends ColorAdapter {
    private final int gradientLayoutResId;

    public GradientAdapter() {
        this(R.layout.item_color_select_gradient, null);
    }

    public GradientAdapter(int layoutResId, List<ColorItem> data) {
        super(layoutResId, data);
        this.gradientLayoutResId = layoutResId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ColorItem item) {
        boolean selected = holder.getBindingAdapterPosition() == selectedPosition;
        holder.itemView.setSelected(selected);
        if (gradientLayoutResId != R.layout.item_color_select_gradient) {
            return;
        }
        ItemColorSelectGradientBinding binding = ItemColorSelectGradientBinding.bind(holder.itemView);
        int[] colors = item.gradientColors;
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
        if (colors == null) {
            GradientPreset preset = GradientPresets.get(holder.getBindingAdapterPosition());
            if (preset != null) {
                colors = preset.colors;
                if (preset.orientation != null) {
                    orientation = preset.orientation;
                }
            }
        }
        binding.imageGradient.setImageDrawable(colors == null || colors.length == 0 ? null : new GradientDrawable(orientation, colors));
        binding.colorItemSelected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}

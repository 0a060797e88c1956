package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemImageBlurBinding

/**
 * The blur panel's styles: icon and name; cell 0 is "no blur" (its no-image icon shown), the chosen cell shows its
 * border.
 */
class BlurAdapter(layoutResId: Int, list: MutableList<BlurStyleItem>?) :
    BaseQuickAdapter<BlurStyleItem, BaseViewHolder>(layoutResId, list) {

    /** The chosen cell; assigning it only marks it (before the list is shown), [setSelectedPosition] also redraws. */
    @set:JvmName("assignSelectedPosition")
    var selectedPosition = 0

    /**
     * Redraws the old cell and the new one. Reselecting the same position redraws it once, and
     * out-of-range positions are skipped.
     */
    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        if (previous in data.indices) notifyItemChanged(previous)
        if (position in data.indices && position != previous) notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: BlurStyleItem) {
        val binding = ItemImageBlurBinding.bind(holder.itemView)
        // A holder without an adapter position (-1) matches neither cell 0 nor the chosen cell,
        // unless selectedPosition is -1 too.
        val position = holder.bindingAdapterPosition
        binding.ivBorder.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        binding.iconNoImg.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.ivImg.setImageResource(item.iconRes)
        binding.tvText.setText(item.nameRes)
    }
}

package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.AdjustToolItemBinding
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The adjust panel's tools: icon and name, the chosen tool selected, and a mark on each tool the photo's
 * settings have moved ([AdjustCallback.checkChanged]).
 */
class AdjustAdapter(items: List<AdjustItem>, private val callback: AdjustCallback) :
    BaseQuickAdapter<AdjustItem, BaseViewHolder>(R.layout.adjust_tool_item, items.toMutableList()) {

    /**
     * Changing this does not rebind anything; the caller must notify the rows that changed.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: AdjustItem) {
        val binding = AdjustToolItemBinding.bind(holder.itemView)
        // Selection and the changed mark are by index. A holder with no position (-1) is shown
        // unselected.
        val position = holder.bindingAdapterPosition
        val selected = position == selectedPosition
        binding.adjustToolIcon.setImageResource(item.iconRes)
        binding.adjustToolIcon.isSelected = selected
        binding.adjustToolName.setText(item.nameRes)
        binding.adjustToolName.isSelected = selected
        // INVISIBLE keeps the mark's space, so the names do not shift when a tool changes.
        binding.changed.visibility = if (callback.checkChanged(position)) View.VISIBLE else View.INVISIBLE
    }
}

package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.RecyclerviewRatioTemplatesItemBinding
import photoframe.lovecollage.truelove.loveframes.R
import kotlin.math.abs

/** The canvas ratios of the image and mirror ratio panels; the chosen one shows its selected icon and label. */
open class RatioAdapter : BaseQuickAdapter<RatioItem, BaseViewHolder>(R.layout.recyclerview_ratio_templates_item) {

    /**
     * -1 means no ratio is chosen, so every row shows its plain icon.
     */
    private var selected = -1

    /** The name of the ratio last applied, so a second tap on it does nothing. */
    var selectedName: String? = null

    val selectedPosition: Int
        get() = selected

    fun setSelectedPosition(position: Int) {
        // This only stores the index. Rows show the change when they are next bound.
        selected = position
    }

    /** Shows [ratios] in place of the list held. */
    fun setData(ratios: List<RatioItem>) {
        setList(ratios)
    }

    /** The position of the ratio equal to [ratio] (to 0.001), -1 when the list has none. */
    fun findPosition(ratio: Float): Int = data.indexOfFirst { abs(it.ratio - ratio) < 0.001f }

    override fun convert(holder: BaseViewHolder, item: RatioItem) {
        val binding = RecyclerviewRatioTemplatesItemBinding.bind(holder.itemView)
        // The selection is compared by adapter position, so the mark follows the row index rather
        // than the item.
        val isSelected = holder.bindingAdapterPosition == selected
        binding.image.setImageResource(if (isSelected) item.selectedIcon else item.icon)
        binding.text.text = item.name
        binding.text.isSelected = isSelected
        binding.image.isSelected = isSelected
    }
}

package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.RecyclerviewRatioTemplatesItemBinding
import photoframe.lovecollage.truelove.loveframes.R
import kotlin.math.abs

/** The photo-wall ratio list; the chosen ratio shows its selected icon and label. */
class PhotoWallRatioAdapter :
    BaseQuickAdapter<PhotoRatioItem, BaseViewHolder>(R.layout.recyclerview_ratio_templates_item) {

    /** The chosen ratio's position, -1 for none. */
    var selectedPosition = -1
        private set

    /** Hears the taps on the ratios. */
    var mCallback: OnItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener(value)
        }

    val items: List<PhotoRatioItem>
        get() = data

    /** Shows [ratios] in place of the list held. */
    fun alertInitData(ratios: List<PhotoRatioItem>) {
        setList(ratios)
    }

    /** The position of the ratio equal to [ratio] (to 0.001), -1 when the list has none. */
    fun findTargetRatio(ratio: Float): Int = data.indexOfFirst { abs(it.ratio - ratio) < 0.001f }

    /** Marks the ratio at [position] as the chosen one. */
    fun lockClick(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        if (previous in data.indices) notifyItemChanged(previous)
        if (position in data.indices && position != previous) notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoRatioItem) {
        val binding = RecyclerviewRatioTemplatesItemBinding.bind(holder.itemView)
        val selected = holder.bindingAdapterPosition == selectedPosition
        binding.image.setImageResource(if (selected) item.selectedIconRes else item.iconRes)
        binding.text.text = item.name
        binding.text.isSelected = selected
        binding.image.isSelected = selected
    }
}

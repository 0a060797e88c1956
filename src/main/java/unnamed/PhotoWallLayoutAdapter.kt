package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemPhotoWallLayoutBinding

/**
 * The photo-wall layout list: each layout's icon and name, a border round the chosen one, and the Pro mark on
 * Pro layouts while the user is not Pro ([proEnabled]).
 */
class PhotoWallLayoutAdapter(layoutResId: Int, data: MutableList<PuzzleShape>?) :
    BaseQuickAdapter<PuzzleShape, BaseViewHolder>(layoutResId, data) {

    /** The chosen layout's position, -1 for none. */
    var selectedPosition = -1

    /** True for a Pro user: no Pro marks. */
    var proEnabled = false

    /** Hears the taps on the layouts. */
    var mCallback: OnItemClickListener? = null
        set(value) {
            field = value
            // Setting the callback also registers it as the item-click listener, and null removes
            // it.
            setOnItemClickListener(value)
        }

    val items: MutableList<PuzzleShape>
        get() = data

    /** Shows [layouts] in place of the list held. */
    fun alertInitData(layouts: List<PuzzleShape>) {
        setList(layouts)
    }

    override fun convert(holder: BaseViewHolder, item: PuzzleShape) {
        val binding = ItemPhotoWallLayoutBinding.bind(holder.itemView)
        // getIdentifier returns 0 for an unknown name. The image is then cleared so a recycled row
        // does not keep another layout's icon.
        val iconId = context.resources.getIdentifier(item.iconName, "drawable", context.packageName)
        if (iconId != 0) binding.collageTemplateImageView.setImageResource(iconId)
        else binding.collageTemplateImageView.setImageDrawable(null)
        binding.tvName.text = item.name
        // Matched by adapter position, so a change of selectedPosition needs the old and new rows
        // notified to redraw.
        val selected = holder.bindingAdapterPosition == selectedPosition
        binding.ivBorderView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        binding.tvName.isSelected = selected
        binding.pro.visibility = if (item.isPro && !proEnabled) View.VISIBLE else View.GONE
        // Always hidden, whatever the layout.
        binding.newMark.visibility = View.GONE
    }
}

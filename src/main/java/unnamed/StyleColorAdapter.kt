package unnamed

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemFontStyleColorBinding

/**
 * The text style panel's colour list ([StyleItem]s: -1 the "none" cell, 2 a colour, 3 a gradient). One cell is
 * chosen ([selectedIndex], -1 none); [angle] is the rotation of the chosen gradient, turned by repeated taps.
 */
class StyleColorAdapter(layoutResId: Int, list: MutableList<StyleItem>?) :
    BaseQuickAdapter<StyleItem, BaseViewHolder>(layoutResId, list) {

    @JvmField
    var selectedIndex = -1

    @JvmField
    var angle = 0.0f

    /** The cells shown: the adapter's data list (refilled in place by [setData]). */
    @JvmField
    val items: MutableList<StyleItem> = this.data

    fun setData(list: List<StyleItem>) {
        setList(list)
    }

    fun selectIndex(index: Int) {
        val previous = selectedIndex
        selectedIndex = index
        // The old cell redraws to drop its border, the new one only when different; an index off
        // the list, like -1, redraws nothing.
        if (previous in data.indices) notifyItemChanged(previous)
        if (index in data.indices && index != previous) notifyItemChanged(index)
    }

    /** Chooses the colour cell of [color] (none when no cell has it). */
    fun selectColor(color: Int) {
        // No match gives -1, which clears the choice. A cell whose text fails to parse counts as
        // colour 0.
        selectIndex(data.indexOfFirst { it.type == TYPE_COLOR && colorValue(it) == color })
    }

    /** Chooses the gradient cell with id [id] (none when there is no such cell or no id). */
    fun selectGradient(id: Int?) {
        selectIndex(if (id == null) -1 else data.indexOfFirst { it.type == TYPE_GRADIENT && it.value == id })
    }

    override fun convert(holder: BaseViewHolder, item: StyleItem) {
        val binding = ItemFontStyleColorBinding.bind(holder.itemView)
        // Compared by adapter position, so the border only moves once a notify redraws the cell.
        val chosen = holder.bindingAdapterPosition == selectedIndex
        binding.ivBorder.visibility = if (chosen) View.VISIBLE else View.GONE
        if (item.type == TYPE_NONE) {
            binding.iconNoColor.visibility = View.VISIBLE
            // For the "none" cell, value is a drawable resource id.
            binding.iconNoColor.setImageResource(item.value)
            binding.ivColor.visibility = View.GONE
        } else {
            binding.iconNoColor.visibility = View.GONE
            binding.ivColor.visibility = View.VISIBLE
            // A gradient cell shows a transparent background; this cell does not draw its
            // gradient.
            binding.ivColor.setBackgroundColor(if (item.type == TYPE_COLOR) colorValue(item) else Color.TRANSPARENT)
        }
    }

    companion object {
        const val TYPE_NONE = -1
        const val TYPE_COLOR = 2
        const val TYPE_GRADIENT = 3

        /** The colour of a colour cell (its text, #RRGGBB); a gradient cell's value is its gradient id. */
        @JvmStatic
        fun colorValue(item: StyleItem): Int =
            if (item.type == TYPE_COLOR) {
                try {
                    Color.parseColor(item.text)
                } catch (e: IllegalArgumentException) {
                    // Unparsable colour text gives 0, transparent black, rather than failing.
                    0
                }
            } else {
                // For any type but a colour this is the raw value, e.g. a gradient id.
                item.value
            }
    }
}

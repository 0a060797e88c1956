package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The tab titles above the AI face-swap edit screen's style list; the selected tab shows its indicator and the
 * title in the text colour, the others in the hint colour.
 */
class AiFaceSwapTitleAdapter(layoutResId: Int, data: MutableList<FaceSwapStyleGroup>?) :
    BaseQuickAdapter<FaceSwapStyleGroup, BaseViewHolder>(layoutResId, data) {
    var selectedIndex: Int = 0
        private set

    /**
     * Only the old and new tabs are redrawn. Picking the already selected tab does nothing.
     */
    fun setSelectedIndex(index: Int) {
        if (index == selectedIndex) return
        val previous = selectedIndex
        selectedIndex = index
        notifyItemChanged(previous)
        notifyItemChanged(index)
    }

    override fun convert(holder: BaseViewHolder, item: FaceSwapStyleGroup) {
        // The check uses layoutPosition, so the selection follows whichever row is bound at that
        // position.
        val selected = holder.layoutPosition == selectedIndex
        holder.setText(R.id.tv_text, item.title)
        holder.setTextColor(
            R.id.tv_text,
            ContextCompat.getColor(context, if (selected) R.color.textColor else R.color.color_A1A2AD),
        )
        // INVISIBLE rather than GONE keeps the indicator's space, so the titles do not shift when
        // the selection moves.
        holder.getView<View>(R.id.iv_indicator).visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}

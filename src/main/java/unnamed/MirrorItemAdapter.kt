package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import photoframe.lovecollage.truelove.loveframes.R

/** The mirror panel's choices (2D or 3D list): each shows its icon, the chosen one its selected mark. */
class MirrorItemAdapter(layoutResId: Int, items: ArrayList<MirrorItem?>) :
    BaseQuickAdapter<MirrorItem?, BaseViewHolder>(layoutResId, items) {

    /**
     * -1 means nothing is chosen, so no cell shows the selected mark until this is set.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: MirrorItem?) {
        if (item != null) {
            holder.setImageResource(R.id.iv_icon, item.icon)
        }
        holder.getView<View>(R.id.iv_selected).visibility =
            if (holder.bindingAdapterPosition == selectedPosition) View.VISIBLE else View.GONE
    }

    /** A payload call (selection changed) only refreshes the selected mark. */
    override fun convert(holder: BaseViewHolder, item: MirrorItem?, payloads: List<Any>) {
        // The icon is left as it was bound, so a selection change only switches the mark's
        // visibility.
        holder.getView<View>(R.id.iv_selected).visibility =
            if (holder.bindingAdapterPosition == selectedPosition) View.VISIBLE else View.GONE
    }
}

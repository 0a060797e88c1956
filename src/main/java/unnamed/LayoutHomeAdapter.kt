package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemLayoutHomeBinding
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The home row of collage layouts. Once the row holds loaded layouts its last entry opens the collage store:
 * that item view carries the tag [R.id.layout_more] = true, which the click handler reads.
 */
class LayoutHomeAdapter(layoutResId: Int, data: MutableList<HomeItem>?) :
    BaseQuickAdapter<HomeItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: HomeItem) {
        val vb = ItemLayoutHomeBinding.bind(holder.itemView)
        // The store tile goes only on the last position, and only when some item has a non-empty
        // name. A row of nameless placeholders gets no store entry.
        val more = holder.layoutPosition == itemCount - 1 && data.any { it.name.isNotEmpty() }
        // The tag is set on every bind, to false as well as true, so a recycled view never carries
        // the flag of an earlier position to the click handler.
        holder.itemView.setTag(R.id.layout_more, more)
        vb.layoutMore.visibility = if (more) View.VISIBLE else View.GONE
        vb.collageTemplateImageView.visibility = if (more) View.GONE else View.VISIBLE
        vb.tvName.text = item.name
        // Glide is never called for the store tile or for an item without a preview address.
        if (!more && item.previewUrl.isNotEmpty()) {
            Glide.with(context).load(item.previewUrl).into(vb.collageTemplateImageView)
        }
    }
}

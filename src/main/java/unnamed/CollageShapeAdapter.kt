package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemCollageShapeBinding
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The home row of photo-wall shapes. Pro shapes show the Pro badge unless [isPro]; once loaded, the last entry
 * opens the photo-wall store (its item view carries the tag [R.id.layout_more] = true).
 */
class CollageShapeAdapter(layoutResId: Int, data: MutableList<PuzzleShape>?) :
    BaseQuickAdapter<PuzzleShape, BaseViewHolder>(layoutResId, data) {

    var isPro: Boolean = false

    override fun convert(holder: BaseViewHolder, item: PuzzleShape) {
        val vb = ItemCollageShapeBinding.bind(holder.itemView)
        // The last row is the "more" entry only once some shape has a name. Before that, it binds
        // as an ordinary shape.
        val more = holder.layoutPosition == itemCount - 1 && data.any { !it.name.isNullOrEmpty() }
        // The tag lets a click handler tell the "more" row from a shape.
        holder.itemView.setTag(R.id.layout_more, more)
        vb.layoutMore.visibility = if (more) View.VISIBLE else View.GONE
        vb.imageView.visibility = if (more) View.GONE else View.VISIBLE
        // The badge shows only for Pro shapes while the user is not Pro.
        vb.ivPro.visibility = if (!more && item.isPro() && !isPro) View.VISIBLE else View.GONE
        // The "more" row and shapes without an icon load no image.
        if (!more && !item.iconName.isNullOrEmpty()) {
            Glide.with(context).load(item.iconName).into(vb.imageView)
        }
    }
}

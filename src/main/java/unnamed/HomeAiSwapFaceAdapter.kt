package unnamed

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemHomeAiSwapFaceBinding

/**
 * The home grid of AI face swap styles: each shows its preview image; the first one (the wide cell) also shows
 * the style's cover picture over it. An entry without an id is a placeholder while the config loads.
 */
class HomeAiSwapFaceAdapter(layoutResId: Int, data: MutableList<AiSwapFaceBean>?) :
    BaseQuickAdapter<AiSwapFaceBean, BaseViewHolder>(layoutResId, data) {

    /** How many grid columns an item takes: (layout manager, view type, position) -> span. */
    var spanSizeLookup: ((GridLayoutManager, Int, Int) -> Int)? = null
        set(value) {
            field = value
            setGridSpanSizeLookup(value?.let { lookup -> GridSpanSizeLookup { manager, type, position -> lookup(manager, type, position) } })
        }

    override fun convert(holder: BaseViewHolder, item: AiSwapFaceBean) {
        val vb = ItemHomeAiSwapFaceBinding.bind(holder.itemView)
        val empty = item.id.isNullOrEmpty()
        vb.imageNotNetwork.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            vb.ivFaceSwap.setImageDrawable(null)
        } else {
            Glide.with(context).load(item.previewImage).into(vb.ivFaceSwap)
        }
        val cover = holder.layoutPosition == 0 && !empty && !item.coverUrl.isNullOrEmpty()
        vb.cardFaceSwapAnim.visibility = if (cover) View.VISIBLE else View.GONE
        if (cover) {
            Glide.with(context).load(item.coverUrl).into(vb.ivFaceSwapAnim)
        }
    }
}

package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemFrameStoreLatestBinding
import photoframe.lovecollage.truelove.loveframes.R

/**
 * A home row of frame or picture-in-picture templates. An entry without a package is a placeholder while the
 * store config loads (no-network art); at the end of a loaded row it is the "see all" entry.
 */
class HomeFrameAdapter : BaseQuickAdapter<FrameItem, BaseViewHolder>(R.layout.item_frame_store_latest) {

    override fun convert(holder: BaseViewHolder, item: FrameItem) {
        val vb = ItemFrameStoreLatestBinding.bind(holder.itemView)
        val empty = item.packageName.isNullOrEmpty()
        val more = empty && holder.layoutPosition == itemCount - 1 && data.any { !it.packageName.isNullOrEmpty() }
        vb.btnSeeAll.visibility = if (more) View.VISIBLE else View.GONE
        vb.cardView.visibility = if (more) View.GONE else View.VISIBLE
        if (more) return
        vb.imageNotNetwork.visibility = if (empty) View.VISIBLE else View.GONE
        vb.ivPro.visibility = if (!empty && item.isLocked) View.VISIBLE else View.GONE
        vb.ivNewsTag.visibility = if (!empty && item.isNew) View.VISIBLE else View.GONE
        vb.tvName.text = item.name ?: ""
        if (empty || item.iconUrl.isNullOrEmpty()) {
            vb.ivTemplateImg.setImageDrawable(null)
        } else {
            Glide.with(context).load(item.iconUrl).into(vb.ivTemplateImg)
        }
    }
}

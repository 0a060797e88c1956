package unnamed

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemFrameStoreLatestBinding
import photoframe.lovecollage.truelove.loveframes.R

/** A home row of frame or picture-in-picture templates; a placeholder shows the no-network art, the "more" entry "see all". */
class HomeFrameAdapter : BaseQuickAdapter<TemplateItem, BaseViewHolder>(R.layout.item_frame_store_latest) {

    override fun convert(holder: BaseViewHolder, item: TemplateItem) {
        val vb = ItemFrameStoreLatestBinding.bind(holder.itemView)
        val more = item.isMoreEntry()
        vb.btnSeeAll.visibility = if (more) View.VISIBLE else View.GONE
        vb.cardView.visibility = if (more) View.GONE else View.VISIBLE
        if (more) return
        val placeholder = item.iconUrl.isEmpty()
        vb.imageNotNetwork.visibility = if (placeholder) View.VISIBLE else View.GONE
        vb.ivPro.visibility = if (item.isLocked()) View.VISIBLE else View.GONE
        vb.ivNewsTag.visibility = if (item.isNew) View.VISIBLE else View.GONE
        vb.tvName.text = if (item.progress in 0..99) "${item.progress}%" else ""
        if (placeholder) {
            vb.ivTemplateImg.setImageDrawable(null)
        } else {
            Glide.with(context).load(item.iconUrl).into(vb.ivTemplateImg)
        }
    }

    /** A payload (the download progress) only rewrites the progress text. */
    override fun convert(holder: BaseViewHolder, item: TemplateItem, payloads: List<Any>) {
        val vb = ItemFrameStoreLatestBinding.bind(holder.itemView)
        vb.tvName.text = if (item.progress in 0..99) "${item.progress}%" else ""
    }
}

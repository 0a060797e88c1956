/*
 * Fills each row of the Pro page's feature list from one SubscribeTextItem; the base adapter holds
 * the list.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import photoframe.lovecollage.truelove.loveframes.R

/** The Pro page's feature list ([layoutResId] is item_subscribe_pro_text). */
class SubscribeTextAdapter(layoutResId: Int, data: MutableList<SubscribeTextItem>?) :
    BaseQuickAdapter<SubscribeTextItem, BaseViewHolder>(layoutResId, data) {

    /**
     * Both item fields are resource ids. The views resolve them, an image on iv_icon and a string
     * on tv_text.
     */
    override fun convert(holder: BaseViewHolder, item: SubscribeTextItem) {
        holder.setImageResource(R.id.iv_icon, item.iconRes)
        holder.setText(R.id.tv_text, item.textRes)
    }
}

package unnamed

import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemFrameStoreLatestTabBinding
import photoframe.lovecollage.truelove.loveframes.R

/** The group tabs over a home template row; the selected tab is bold and selected. */
class HomeTabAdapter : BaseQuickAdapter<TabItem, BaseViewHolder>(R.layout.item_frame_store_latest_tab) {

    override fun convert(holder: BaseViewHolder, item: TabItem) {
        val tab = ItemFrameStoreLatestTabBinding.bind(holder.itemView).tvTab
        tab.text = item.getTitle(context)
        tab.isSelected = item.isSelected
        // Text, selected state and typeface are all set on every bind, because a reused holder
        // keeps the previous tab's face and state.
        tab.typeface = if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}

package unnamed

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemReplaceBgStoreSubBinding
import photoframe.lovecollage.truelove.loveframes.R

/**
 * A page of the AI background store: each background's picture, its video / Pro / new badges, and its button:
 * the download percent while its package comes in, "Use" once it is on the device, "Free" before.
 * A bare payload (the page's progress refresh) rebinds the cell.
 */
class BaseAdapterImpl : BaseQuickAdapter<BackgroundItem, BaseViewHolder>(R.layout.item_replace_bg_store_sub) {

    /** The backgrounds shown, in order (the adapter's data). */
    val items: MutableList<BackgroundItem> get() = data

    override fun convert(holder: BaseViewHolder, item: BackgroundItem) {
        val binding = ItemReplaceBgStoreSubBinding.bind(holder.itemView)
        // The first preview picture is used, else the preview url, else the icon.
        Glide.with(binding.ivImg).load(item.previewData.items.firstOrNull()?.url ?: item.previewUrl ?: item.iconUrl).into(binding.ivImg)
        binding.ivVideo.setVisibleIf(item.isProVideo())
        binding.ivPro.setVisibleIf(item.isProOnly())
        // The new tag hides once the item, looked up by package name, has been clicked.
        binding.ivNewsTag.setShownIf(item.isNew() && !AdStateHolder.isItemClicked(item.packageName))
        val progress = DownloadManager.getInstance().getProgress(item.packageName)
        when {
            // A progress of 0 or more takes precedence over the download state, so a running
            // download shows its percent; null or negative falls through.
            progress != null && progress >= 0 -> binding.tvFreeOrUse.text = "$progress%"
            item.isDownloaded() || item.isLocal() -> {
                binding.tvFreeOrUse.text = context.getString(R.string.use)
                binding.tvFreeOrUse.applyUseStyle(context)
            }
            else -> {
                binding.tvFreeOrUse.text = context.getString(R.string.free)
                // Cells are recycled, so each branch sets the button's style itself.
                binding.tvFreeOrUse.setBackgroundResource(R.drawable.selector_item_frame_store_free_bg)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BackgroundItem, payloads: List<Any>) {
        // Every payload, not only the progress refresh, leads to a full rebind.
        convert(holder, item)
    }
}

/*
 * Binds each store frame to its grid cell: its name, thumbnail and badges, then the button. The
 * button shows the download percent first, then "Use", then "Free".
 */
package unnamed

import android.app.Activity
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemFrameStoreBinding
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The frames store grid: each frame's thumbnail and name, its Pro / video / new badges, and its button: the
 * download percent while its package comes in, "Use" once it is on the device, "Free" before.
 */
class StoreAdapterImpl(private val activity: Activity) :
    BaseQuickAdapter<FrameItem, BaseViewHolder>(R.layout.item_frame_store) {

    override fun convert(holder: BaseViewHolder, item: FrameItem) {
        val binding = ItemFrameStoreBinding.bind(holder.itemView)
        binding.tvTemplateName.text = item.name
        // Skips the thumbnail once the activity is destroyed, because Glide refuses to start a
        // load for a destroyed activity.
        if (!activity.isDestroyed) {
            Glide.with(activity).load(item.thumbPath).into(binding.ivTemplate)
        }
        val videoLocked = item.isVideoLocked()
        binding.ivVideo.setVisibleIf(videoLocked)
        // The Pro badge shows only when the video badge does not and the user is not Pro, so at
        // most one of the two appears.
        binding.ivPro.setVisibleIf(!videoLocked && item.isPro() && !AdStateHolder.isPro())
        // The new tag disappears once the frame's package has been clicked.
        binding.ivNewsTag.setShownIf(item.isNew && !AdStateHolder.isItemClicked(item.packageName))
        val progress = DownloadManager.getInstance().getProgress(item.packageName)
        when {
            // A download in progress comes before every other state: a progress of 42 shows "42%"
            // even for a local frame. A null or negative progress falls through to the other
            // cases.
            progress != null && progress >= 0 -> binding.tvFreeOrUse.text = "$progress%"
            item.isDownloaded() || item.isLocal() -> {
                binding.tvFreeOrUse.text = activity.getString(R.string.use)
                binding.tvFreeOrUse.applyUseStyle(activity)
            }
            else -> {
                binding.tvFreeOrUse.text = activity.getString(R.string.free)
                binding.tvFreeOrUse.setBackgroundResource(R.drawable.selector_item_frame_store_free_bg)
            }
        }
        // Made visible on every cell, whatever the button reads.
        binding.llFreeTag.visibility = View.VISIBLE
    }
}

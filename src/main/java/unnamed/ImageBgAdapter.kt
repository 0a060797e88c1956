/*
 * Binds each background cell of a BaseQuickAdapter grid. A cell shows its name text, a border only
 * at selectedPosition, and a Glide thumbnail, except that position 1 shows galleryBitmap when one
 * is usable. selectPosition and setCustomBg change that state and then ask only the affected rows
 * to rebind, and convert reads the state back on the next bind.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.databinding.ItemImageReplaceBgBinding
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The replace-background panel's backgrounds: the fixed cells (store, gallery photo, colour, gradient) then the store
 * backgrounds. The gallery cell shows the photo the user picked ([galleryBitmap], from [galleryPath]); the chosen
 * cell shows its border.
 */
class ImageBgAdapter : BaseQuickAdapter<BackgroundItem, BaseViewHolder>(R.layout.item_image_replace_bg) {

    var galleryBitmap: Bitmap? = null
    var galleryPath: String? = null

    var selectedPosition = -1
        private set

    /** Moves the chosen mark to [position] (-1 for none). */
    fun selectPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        // Rebinding both the old and the new row moves the border. A position equal to previous is
        // not notified twice, and values outside data.indices, such as -1, notify nothing.
        if (previous in data.indices) notifyItemChanged(previous)
        if (position in data.indices && position != previous) notifyItemChanged(position)
    }

    /** The fixed cell at [position] shows [bitmap]; for the gallery cell (1) it also keeps [bitmap] and [path]. */
    fun setCustomBg(bitmap: Bitmap?, path: String?, position: Int) {
        if (position == GALLERY_POSITION) {
            galleryBitmap = bitmap
            galleryPath = path
        }
        if (position in data.indices) notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: BackgroundItem) {
        val binding = ItemImageReplaceBgBinding.bind(holder.itemView)
        val position = holder.bindingAdapterPosition
        binding.ivBorderView.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
        binding.tvText.text = item.name ?: ""
        val bitmap = galleryBitmap
        if (position == GALLERY_POSITION && bitmap != null && !bitmap.isRecycled) {
            // Clearing first cancels any Glide load still running for this recycled view, which
            // could otherwise replace the bitmap when it finishes.
            Glide.with(binding.ivImg).clear(binding.ivImg)
            binding.ivImg.setImageBitmap(bitmap)
            return
        }
        // A preview url wins over iconUrl. With neither, the image is set to null so that a
        // recycled view keeps no old picture.
        val thumb = item.previewData.items.firstOrNull()?.url ?: item.iconUrl
        if (thumb != null) {
            Glide.with(binding.ivImg).load(thumb).into(binding.ivImg)
        } else {
            binding.ivImg.setImageDrawable(null)
        }
    }

    companion object {
        const val GALLERY_POSITION = 1
    }
}

/*
 * Binds a list of filter items to thumbnail rows and marks one selected position. A thumbnail
 * missing from the cache is rendered on Dispatchers.Default, stored under a key made from path and
 * the filter index, and set on the view on the main thread only if that view still waits for the
 * same key. Every launched job is kept until release cancels them all.
 */
package unnamed

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.databinding.ItemImageFilterLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The filter pages' row of filter thumbnails: each item shows the photo's thumbnail [origin] under its
 * filter, made off the main thread and kept in [cache] under "[path]/<index>". A store filter whose pack is
 * not installed yet shows the reload mark (it is downloaded when chosen); the chosen item is marked.
 */
class FilterThumbAdapter(
    filters: List<FilterItem>,
    private val origin: Bitmap,
    private val path: String,
    private val cache: BitmapCache,
    private val scope: CoroutineScope
) : RecyclerView.Adapter<FilterThumbAdapter.Holder>() {

    class Holder(val binding: ItemImageFilterLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The items are copied, so later changes to the caller's list don't reach the adapter; the two
     * aliases below return this same list.
     */
    val items: MutableList<FilterItem> = ArrayList(filters)
    val filterItemList: MutableList<FilterItem> get() = items
    val filterItems: MutableList<FilterItem> get() = items

    /**
     * Starts at 0, so the first item is marked until setSelectedPosition is called.
     */
    private var selected = 0
    val selectedPosition: Int get() = selected
    private val jobs = ArrayList<Job>()

    fun setSelectedPosition(position: Int) {
        val old = selected
        selected = position
        // The range checks skip positions that no longer exist, for example after setData shrank
        // the list.
        if (old in items.indices) notifyItemChanged(old)
        if (position in items.indices) notifyItemChanged(position)
    }

    /** The position of the store filter of [packageName], or -1. */
    fun indexOfPackage(packageName: String?): Int =
        items.indexOfFirst { it.itemInfo != null && it.itemInfo.packageName == packageName }

    fun findPosition(packageName: String?): Int = indexOfPackage(packageName)

    fun setData(filters: List<FilterItem>) {
        items.clear()
        items.addAll(filters)
        notifyDataSetChanged()
    }

    fun updateFilters(filters: List<FilterItem>) = setData(filters)

    /** Stops the thumbnail jobs still running (the page is closing). */
    fun release() {
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemImageFilterLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvFilter.text = item.name
        binding.ivFilterSelected.visibility = if (position == selected) View.VISIBLE else View.GONE
        val needsDownload = item.itemInfo != null && !BitmapUtils.isPackageInstalled(item.itemInfo.packageName)
        binding.imageReload.visibility = if (needsDownload) View.VISIBLE else View.GONE
        // The key uses the filter index rather than the adapter position, so reordering items
        // keeps their cached thumbnails.
        val key = "$path/${item.index}"
        val cached = cache.get(key)
        // Items that still need their pack installed never run a filter; they show the cached
        // image or the plain thumbnail.
        if (cached != null || needsDownload) {
            binding.ivFilter.tag = null
            binding.imageLoading.visibility = View.GONE
            binding.ivFilter.setImageBitmap(cached ?: origin)
            return
        }
        binding.imageLoading.visibility = View.VISIBLE
        binding.ivFilter.setImageBitmap(origin)
        // The tag records which key this view waits for; a rebind for another item changes or
        // clears it, so a late result is dropped at the check below.
        binding.ivFilter.tag = key
        jobs.add(scope.launch(Dispatchers.Default) {
            val thumb = filtered(item)
            // The result is cached even if the view has moved on, so the next bind of this item
            // uses the cache.
            cache.put(key, thumb)
            withContext(Dispatchers.Main) {
                if (binding.ivFilter.tag == key) {
                    binding.ivFilter.setImageBitmap(thumb)
                    binding.imageLoading.visibility = View.GONE
                }
            }
        })
    }

    /** The thumbnail under the item's filter at full strength; the thumbnail itself for "Original". */
    private fun filtered(item: FilterItem): Bitmap {
        // For an empty lookup path the thumbnail itself is returned without copying.
        if (item.property.lookupPath.isNullOrEmpty()) return origin
        val processor = GpuFilterProcessor()
        processor.filterType = item.index
        // The property is cloned so setting alpha to full strength leaves the item's own settings
        // unchanged.
        processor.filterSettings = item.property.clone().also { it.alpha = 1f }
        // The processor gets a mutable copy, so origin is never the bitmap it receives; a null
        // config falls back to ARGB_8888.
        return processor.doFilter(origin.copy(origin.config ?: Bitmap.Config.ARGB_8888, true))
    }
}

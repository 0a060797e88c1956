package unnamed

import android.content.Context
import android.graphics.Bitmap
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The filter catalogue of the filter pages: "Original" (no filter) first, then the store's filter packs
 * (CloudStoreManager's filter items) in store order. A pack's look-up image lies where its download is
 * installed (FontStorage.pathFor(packageName)); until then the item waits for its download.
 */
object FilterRepository {

    @JvmStatic
    fun loadFilters(context: Context): List<FilterItem> {
        val filters = ArrayList<FilterItem>()
        filters.add(FilterItem().apply {
            name = context.getString(R.string.fit_original)
            // "Original" has no lookupPath, so it applies no filter.
            index = 0
        })
        for (info in CloudStoreManager.getInstance().getFilterItems()) {
            val item = FilterItem()
            item.itemInfo = info
            item.name = info.name
            // index equals the position in the list, so item i is filters[i]; it also becomes the
            // filter id.
            item.index = filters.size
            item.property.id = item.index
            if (!info.packageName.isNullOrEmpty()) {
                // Without a package name the item keeps no look-up image and shows as Original
                // does.
                item.property.lookupPath = FontStorage.pathFor(info.packageName)
            }
            filters.add(item)
        }
        return filters
    }

    /**
     * Builds a new list on each call.
     */
    @JvmStatic
    fun getFilterList(context: Context): List<FilterItem> = loadFilters(context)

    /** Draws [bitmap] through [filter] (a single filter or a chain) and gives the result. */
    @JvmStatic
    fun process(context: Context, bitmap: Bitmap, filter: GpuImageFilter, isBlur: Boolean): Bitmap = filter.render(bitmap)
}

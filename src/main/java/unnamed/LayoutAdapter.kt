package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalralin.collagemaker.activity.CollageActivity
import com.jalralin.collagemaker.fragment.storefragment.CollageStoreFragment
import com.jalralin.collagemaker.vm.CollageViewModel
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The collage layouts lists (CollageActivity, CollageStoreFragment): one row per photo count, titled with the
 * count, holding that count's layouts side by side (item_layout_templates, named by their label). A tap picks the
 * layout: the store page is told ([listener]); the layouts screen ([activity]) opens the photo picker in it, or
 * first asks for the storage permission (keeping the pick as its pendingPermission).
 * Written from the callers and the row layout (title + list); a guess at the original's look.
 */
class LayoutAdapter(layoutResId: Int, data: MutableList<List<SessionOptions>>?) :
    BaseQuickAdapter<List<SessionOptions>, BaseViewHolder>(layoutResId, data) {

    var activity: CollageActivity? = null
    var listener: CollageStoreFragment? = null

    /** Shows [layouts], grouped into rows by photo count (fewest first). */
    fun setItems(layouts: List<SessionOptions>) {
        // groupBy keeps input order within each row, and toSortedMap orders rows by photo count.
        // Counts 3, 2, 3 give the rows [2] and [3, 3].
        setList(layouts.groupBy { it.entries.size }.toSortedMap().values.toList())
    }

    fun setData(layouts: List<SessionOptions>) = setItems(layouts)

    override fun convert(holder: BaseViewHolder, item: List<SessionOptions>) {
        // An empty row gets a blank title. Rows built by setItems are never empty.
        holder.getView<TextView>(R.id.tv_title).text = item.firstOrNull()?.entries?.size?.toString() ?: ""
        val row = holder.getView<RecyclerView>(R.id.recyclerView)
        // Row views are recycled across photo counts, so each bind sets a new manager and adapter
        // for this row's layouts.
        row.layoutManager = LinearLayoutManager(row.context, RecyclerView.HORIZONTAL, false)
        // bindingAdapterPosition is read at tap time, not at bind, so it follows moved rows. It is
        // -1 if the row has been removed by then.
        row.adapter = LayoutRowAdapter(item) { layout -> onLayoutPicked(layout, holder.bindingAdapterPosition) }
    }

    private fun onLayoutPicked(layout: SessionOptions, rowPosition: Int) {
        // The store page takes precedence: with a listener set, the layouts screen is never
        // touched.
        listener?.let {
            it.onSelectCollageTemplate(layout, false)
            return
        }
        val host = activity ?: return
        // Both are set before the permission check, so they hold this pick whether the collage
        // starts now or after the permission request.
        host.pendingPermission = CollageLayoutItem(layout)
        host.selectedIndex = rowPosition
        if (CoroutineUtils.hasStoragePermission(host)) {
            CollageViewModel.startCollage(host, layout.label, rowPosition)
        } else {
            host.requestStoragePermission()
        }
    }

    /** One row's layouts. */
    private class LayoutRowAdapter(
        private val layouts: List<SessionOptions>,
        private val onPick: (SessionOptions) -> Unit,
    ) : RecyclerView.Adapter<BaseViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_layout_templates, parent, false))

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val layout = layouts[position]
            holder.getView<TextView>(R.id.tv_name).text = layout.label
            // The click listener is replaced on each bind, so it always captures the layout now at
            // this position.
            holder.itemView.setOnClickListener { onPick(layout) }
        }

        override fun getItemCount(): Int = layouts.size
    }
}

/** A layout picked on the layouts screen; [layoutData] is its id (the label the picker opens it by). */
class CollageLayoutItem(val layout: SessionOptions) {
    /**
     * Computed on each read, so it always matches layout.label.
     */
    val layoutData: String get() = layout.label
}

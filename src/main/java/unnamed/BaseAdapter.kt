/*
 * Holds its own mutable copy of the rows, so the caller's list can change without touching the
 * adapter. setNewData swaps the contents and redraws every row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The settings list: each [SettingItem] in the row layout [layoutId] (title in tvTitle, summary in tvSubTitle,
 * hidden when empty). Taps and long presses go to [onItemClickListener] / [onItemLongClickListener] with the
 * row's position.
 */
class BaseAdapter(private val layoutId: Int, items: List<SettingItem>?) : RecyclerView.Adapter<BaseAdapter.Holder>() {

    /**
     * A null list starts the adapter empty.
     */
    val data: MutableList<SettingItem> = items?.toMutableList() ?: mutableListOf()

    var onItemClickListener: ((BaseAdapter, View, Int) -> Unit)? = null

    var onItemLongClickListener: ((BaseAdapter, View, Int) -> Boolean)? = null

    /**
     * Null clears all rows. The full redraw is needed because any row may have changed.
     */
    fun setNewData(items: List<SettingItem>?) {
        data.clear()
        if (items != null) data.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        holder.title?.text = item.title
        holder.summary?.let {
            it.text = item.summary
            // A row with a null or empty summary collapses that line instead of leaving a blank
            // gap.
            it.visibility = if (item.summary.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // The position is read at tap time rather than captured at bind time, because rows can
        // move after binding. NO_POSITION, as during a removal, drops the tap.
        holder.itemView.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClickListener?.invoke(this, view, at)
        }
        holder.itemView.setOnLongClickListener { view ->
            val at = holder.bindingAdapterPosition
            // The long press counts as handled only when a listener exists and returns true;
            // otherwise false lets the default long-press behaviour run.
            at != RecyclerView.NO_POSITION && onItemLongClickListener?.invoke(this, view, at) == true
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both views are nullable, so a row layout lacking one of these ids still binds, and the
         * bind code skips the missing view.
         */
        val title: TextView? = view.findViewById(R.id.tvTitle)
        val summary: TextView? = view.findViewById(R.id.tvSubTitle)
    }
}

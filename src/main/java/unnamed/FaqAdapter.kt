/*
 * Binds each FaqItem to an item_faq row and keeps the open-or-closed flag on the item itself, so a
 * recycled row redraws correctly whenever it is bound again. A tap flips that flag and rebinds
 * just the tapped row.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.databinding.ItemFaqBinding
import photoframe.lovecollage.truelove.loveframes.R

/** The subscription FAQ list: a tap on a question shows or hides its answer. */
class FaqAdapter(private val items: List<FaqItem>) : RecyclerView.Adapter<FaqAdapter.Holder>() {

    class Holder(val binding: ItemFaqBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val b = holder.binding
        b.tvTitle.text = item.title
        b.tvDesc.text = item.desc
        b.tvDesc.visibility = if (item.expanded) View.VISIBLE else View.GONE
        b.iconArrow.setImageResource(if (item.expanded) R.drawable.ic_icon_arrow_up else R.drawable.ic_icon_arrow_down)
        b.dividerLine.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        b.root.setOnClickListener {
            // The position is read at tap time rather than taken from the bound one, which may be
            // stale after the list changes; NO_POSITION means the row is leaving, and the tap is
            // ignored.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                items[pos].expanded = !items[pos].expanded
                notifyItemChanged(pos)
            }
        }
    }
}

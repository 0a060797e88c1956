/*
 * Shows a list of aspect ratios: the first row is free, carried as 0:0, then seven fixed
 * width:height pairs. Each bound row shows its name and is marked when its position equals the
 * selected one. A tap moves the mark and reports the name and the pair to the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.activity.ImageCropActivity
import com.jalralin.collagemaker.databinding.RecyclerviewRatioTemplatesItemBinding
import photoframe.lovecollage.truelove.loveframes.R

/** The crop page's ratio row: free, then the fixed ratios; a tap tells [listener] the ratio and marks it. */
class CropRatioAdapter(val activity: ImageCropActivity) : RecyclerView.Adapter<CropRatioAdapter.Holder>() {
    var listener: ImageCropActivity? = null
    /**
     * Position of the marked row; 0 marks free before any tap.
     */
    private var selected = 0

    class Holder(val binding: RecyclerviewRatioTemplatesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RecyclerviewRatioTemplatesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = RATIOS.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (nameRes, x, y) = RATIOS[position]
        holder.binding.text.setText(nameRes)
        holder.binding.root.isSelected = position == selected
        holder.binding.root.setOnClickListener {
            val old = selected
            // The position is read at click time rather than taken from bind, so the mark follows
            // the row's current place. The old row and the new row are both redrawn, so only one
            // of them shows as selected.
            selected = holder.bindingAdapterPosition
            notifyItemChanged(old)
            notifyItemChanged(selected)
            listener?.onSelectRatioTemplate(nameRes, x, y)
        }
    }

    companion object {
        private val RATIOS = listOf(
            Triple(R.string.free, 0, 0),
            Triple(R.string.ratio_ins_1_1, 1, 1),
            Triple(R.string.ratio_ins_4_5, 4, 5),
            Triple(R.string.ratio_3_4, 3, 4),
            Triple(R.string.ratio_4_3, 4, 3),
            Triple(R.string.ratio_5_4, 5, 4),
            Triple(R.string.ratio_9_16, 9, 16),
            Triple(R.string.ratio_16_9, 16, 9)
        )
    }
}

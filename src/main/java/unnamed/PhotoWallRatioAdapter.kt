package unnamed

import com.chad.library.adapter.base.listener.OnItemClickListener

/** The photo wall's names for the ratio list ([RatioAdapter]); the chosen ratio shows its selected icon and label. */
class PhotoWallRatioAdapter : RatioAdapter() {

    /** Hears the taps on the ratios. */
    var mCallback: OnItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener(value)
        }

    val items: List<PhotoRatioItem>
        get() = data

    fun alertInitData(ratios: List<PhotoRatioItem>) = setData(ratios)

    fun findTargetRatio(ratio: Float): Int = findPosition(ratio)

    /** Marks the ratio at [position] as the chosen one. */
    fun lockClick(position: Int) {
        val previous = selectedPosition
        setSelectedPosition(position)
        // previous may be -1 or out of range. Only valid rows are redrawn, and the same row is
        // never notified twice.
        if (previous in data.indices) notifyItemChanged(previous)
        if (position in data.indices && position != previous) notifyItemChanged(position)
    }
}

package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import photoframe.lovecollage.truelove.loveframes.R

/* How a store cell shows its badges and its button. */

/** Shown when [visible], else gone (takes no room). */
fun View?.setVisibleIf(visible: Boolean) {
    // A null view is skipped, so a cell without this badge does not fail.
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when [shown], else invisible (keeps its room, so the cell does not shift). */
fun View?.setShownIf(shown: Boolean) {
    this?.visibility = if (shown) View.VISIBLE else View.INVISIBLE
}

/** The cell's button once its frame is on the device: the "use" look instead of the "free" one. */
fun TextView?.applyUseStyle(context: Context?) {
    // Only the background changes; the caller sets the text. A null view or context does nothing.
    if (this == null || context == null) return
    setBackgroundResource(R.drawable.selector_item_frame_store_use_bg)
}

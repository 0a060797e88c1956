package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller of the store and menu rows. Mode 1 brings the target item to the middle of the list;
 * any other mode fits it by the usual snap preference.
 */
class CenterSmoothScroller(context: Context?, private val mode: Int) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        if (mode != 1) {
            return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
        }
        // This is the box centre minus the view centre. For example, box 0..1000 and view 100..300
        // give 500 - 200 = 300, which moves the view to the middle.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }
}

/*
 * Routes single taps on a list's rows to one listener. addTo installs at most one helper per list,
 * kept in a weak map, as an item-touch listener. Every intercepted event feeds a gesture detector,
 * whose tap-up callback finds the row under the finger and reports it.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports taps on a RecyclerView's rows to an OnItemClickListener (list, row holder, adapter position, row view):
 * `RecyclerItemClickHelper.addTo(rv).onItemClickListener = ...`.
 * One helper per list; a tap that lands between rows reports nothing.
 */
class RecyclerItemClickHelper private constructor(private val recyclerView: RecyclerView) :
    RecyclerView.SimpleOnItemTouchListener() {

    var onItemClickListener: OnItemClickListener? = null

    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return false
            val holder = recyclerView.getChildViewHolder(child)
            // The position can be RecyclerView.NO_POSITION (-1) when the row is being removed or
            // awaiting layout.
            onItemClickListener?.onItemClicked(recyclerView, holder, holder.bindingAdapterPosition, child)
            return true
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        // Returning false only watches the events, so scrolling and the rows' own touch handling
        // go on.
        return false
    }

    companion object {
        @JvmStatic
        fun addTo(recyclerView: RecyclerView): RecyclerItemClickHelper {
            // A repeat call returns the cached helper, so the listener is never registered twice.
            helpers[recyclerView]?.let { return it }
            val helper = RecyclerItemClickHelper(recyclerView)
            recyclerView.addOnItemTouchListener(helper)
            helpers[recyclerView] = helper
            return helper
        }

        /**
         * Weak keys let a discarded list and its helper be garbage-collected.
         */
        private val helpers = java.util.WeakHashMap<RecyclerView, RecyclerItemClickHelper>()
    }
}

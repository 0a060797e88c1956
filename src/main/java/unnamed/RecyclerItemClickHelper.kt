package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Called with the list, the tapped row's holder, its adapter position and its view. */
fun interface RecyclerItemClickListener {
    fun onItemClick(parent: RecyclerView, holder: RecyclerView.ViewHolder?, position: Int, view: View)
}

/**
 * Reports taps on a RecyclerView's rows: `RecyclerItemClickHelper.addTo(rv).onItemClickListener = ...`.
 * One helper per list; a tap that lands between rows reports nothing.
 */
class RecyclerItemClickHelper private constructor(private val recyclerView: RecyclerView) :
    RecyclerView.SimpleOnItemTouchListener() {

    var onItemClickListener: RecyclerItemClickListener? = null

    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return false
            val holder = recyclerView.getChildViewHolder(child)
            onItemClickListener?.onItemClick(recyclerView, holder, holder.bindingAdapterPosition, child)
            return true
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        return false
    }

    companion object {
        @JvmStatic
        fun addTo(recyclerView: RecyclerView): RecyclerItemClickHelper {
            helpers[recyclerView]?.let { return it }
            val helper = RecyclerItemClickHelper(recyclerView)
            recyclerView.addOnItemTouchListener(helper)
            helpers[recyclerView] = helper
            return helper
        }

        private val helpers = java.util.WeakHashMap<RecyclerView, RecyclerItemClickHelper>()
    }
}

package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.fragment.aiface.AiFacePeoplePickFragment

/**
 * Kind 0 (the one caller, AiFacePeoplePickFragment): the face list's press-and-hold preview. Built, it hooks itself
 * onto [recyclerView]: a long press on a row calls the fragment's onItemLongClick(holder, position), lifting or
 * cancelling the finger calls onGalleryItemTouchUp() (the preview closes). A guess from the callers: see notes/imagefrag.md.
 */
@Suppress("UNUSED_PARAMETER")
class ScrollListener(
    private val fragment: AiFacePeoplePickFragment,
    private val recyclerView: RecyclerView,
    kind: Int,
) : RecyclerView.SimpleOnItemTouchListener() {

    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
            val holder = recyclerView.getChildViewHolder(child)
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) fragment.onItemLongClick(holder, position)
        }
    })

    init {
        recyclerView.addOnItemTouchListener(this)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        detector.onTouchEvent(e)
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
            fragment.onGalleryItemTouchUp()
        }
        return false
    }
}

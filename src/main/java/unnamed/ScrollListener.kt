package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.fragment.aiface.AiFacePeoplePickFragment
import com.jalralin.collagemaker.gallery.ui.GalleryMultiSelectGroupView

/**
 * Kind 0 (the one caller, AiFacePeoplePickFragment): the face list's press-and-hold preview. Built, it hooks itself
 * onto [recyclerView]: a long press on a row calls the fragment's onItemLongClick(holder, position), lifting or
 * cancelling the finger calls onGalleryItemTouchUp() (the preview closes). A guess from the callers: see notes/imagefrag.md.
 *
 * Kind 3 (BaseGalleryGroupView, added by the view to its grid as a scroll listener): while the grid flings, the
 * thumbnail loads of the grid's screen pause; they resume once it is dragged or stops. A guess: see notes/k8-fonts.md.
 */
@Suppress("UNUSED_PARAMETER")
class ScrollListener private constructor(
    private val fragment: AiFacePeoplePickFragment?,
    private val recyclerView: RecyclerView?,
    private val gallery: GalleryMultiSelectGroupView?,
    private val kind: Int,
) : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    constructor(fragment: AiFacePeoplePickFragment, recyclerView: RecyclerView, kind: Int) :
        this(fragment, recyclerView, null, kind)

    constructor(gallery: GalleryMultiSelectGroupView, kind: Int) : this(null, null, gallery, kind)

    private val detector: GestureDetector? = recyclerView?.let { list ->
        GestureDetector(list.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                // A long press between rows finds no child and is ignored.
                val child = list.findChildViewUnder(e.x, e.y) ?: return
                val holder = list.getChildViewHolder(child)
                // The position is NO_POSITION while a row is being removed or an adapter update is
                // pending; such presses are dropped.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) fragment?.onItemLongClick(holder, position)
            }
        })
    }

    init {
        // Registration happens in the constructor, so building the object is enough for the list
        // form; the gallery form registers nothing here.
        recyclerView?.addOnItemTouchListener(this)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // The detector must see every event, not only the one ending the hold, to time the long
        // press.
        detector?.onTouchEvent(e)
        // Every lift or cancel calls onGalleryItemTouchUp, whether or not a long press happened.
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) {
            fragment?.onGalleryItemTouchUp()
        }
        // Never intercepting keeps the list's own scrolling and row taps working.
        return false
    }

    // Never intercepts, so no touch event reaches it (as RecyclerView.SimpleOnItemTouchListener).
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the gallery form reacts to scrolling; the list form ignores it.
        if (gallery == null) return
        // Glide.with(view) ties the requests to the view's fragment or activity, so all of that
        // screen's loads pause, not only this grid's.
        val requests = Glide.with(recyclerView)
        // Loads pause only during a fling; dragging or coming to rest resumes them.
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            requests.pauseRequests()
        } else {
            requests.resumeRequests()
        }
    }
}

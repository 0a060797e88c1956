package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.jalralin.collagemaker.fragment.commonfragment.ImagePreviewFragment

/** The photo preview pager: when a swipe settles, the page dots below show the photo that snapped into place. */
class PageChangeListener(
    private val fragment: ImagePreviewFragment,
    private val snapHelper: SnapHelper,
    private val layoutManager: LinearLayoutManager,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Acts only when a swipe has settled, and only while the fragment is attached, since its
        // views may be gone otherwise.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !fragment.isAdded) return
        // No snapped view, for example with an empty list, leaves the dots as they are.
        val snapped = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapped)
        // NO_POSITION comes back for a view that is leaving the layout, so it moves no dot.
        if (position != RecyclerView.NO_POSITION) {
            fragment.vb.roundview.setPosition(position)
        }
    }
}

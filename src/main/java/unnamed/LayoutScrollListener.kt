package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.activity.CollageActivity
import com.jalralin.collagemaker.fragment.storefragment.CollageStoreFragment
import com.jalralin.collagemaker.widget.sidebar.QuickSideBarView

/**
 * CollageActivity's (or its twin CollageStoreFragment's) layouts list scrolled: the side bar marks the row now at the
 * top (rows are by photo count, one letter each; the last letter, "9+", stands for every row from the ninth on).
 */
class LayoutScrollListener(private val sideBarOf: () -> QuickSideBarView) : RecyclerView.OnScrollListener() {

    /**
     * The lambda reads the binding on each scroll, so the binding need not exist when the listener
     * is built.
     */
    constructor(activity: CollageActivity) : this({ activity.getBinding().quickSideBarView })

    constructor(fragment: CollageStoreFragment) : this({ fragment.vb.quickSideBarView })

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val sideBar = sideBarOf()
        val letters = sideBar.letters
        // Before layout, or with no rows, findFirstVisibleItemPosition gives NO_POSITION (-1). An
        // empty letter list has nothing to mark.
        if (first < 0 || letters.isEmpty()) return
        // Rows past the last letter clamp to it. With 9 letters, row 12 marks index 8.
        val index = minOf(first, letters.size - 1)
        // setChoose runs only when the index changes, not on every scroll step.
        if (sideBar.choose != index) sideBar.setChoose(index)
    }
}

package unnamed

import androidx.fragment.app.Fragment

/*
 * Pages the store screens put over themselves. No file in the tree opens them or shows their views; the store
 * screens only close them on Back when one is showing. Each closes by removing itself from its manager.
 */

private fun Fragment.removeSelf() {
    // Only an added fragment is removed; allowing state loss lets Back close it after the host
    // saved its state, though the removal is then lost on restore.
    if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
}

/** A pop-up page over a store screen (frames store, pip store). */
class StorePopupFragment : Fragment() {
    fun close() = removeSelf()

    fun handleBack() = removeSelf()
}

/** A dialog page over the pip store screen. */
class StoreDialogFragment : Fragment() {
    fun handleBack() = removeSelf()
}

/** A frame's detail page over the frames store screen. */
class FrameDetailFragment : Fragment() {
    fun close() = removeSelf()
}

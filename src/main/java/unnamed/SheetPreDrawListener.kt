package unnamed

import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment

/**
 * The gallery sheet's first layout: once its content is measured, the sheet peeks at the gallery's own height
 * ([ImageGalleryFragment.getGalleryViewHeight]); the listener then leaves. A guess from the names: the merged
 * listener's body is not in the tree.
 */
class SheetPreDrawListener(
    private val fragment: ImageGalleryFragment,
    private val behavior: BottomSheetBehavior<*>
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Removing the listener first means the peek height is set only on the first draw.
        fragment.vb.content.viewTreeObserver.removeOnPreDrawListener(this)
        behavior.peekHeight = fragment.getGalleryViewHeight()
        // Returning true lets this first frame draw instead of skipping it.
        return true
    }
}

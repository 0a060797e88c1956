package unnamed

import android.graphics.Rect

/**
 * Sets the rect the edit preview is shown in. [setDisplayRect] applies it to the shared display rect and the save
 * preview rect, and when asked tells the view model the new size through its [ViewModelHooks].
 */
class DisplayRectController(private val hooks: ViewModelHooks) {

    fun setDisplayRect(rect: Rect, notify: Boolean) {
        applyDisplayRect(rect)
        // Only the size is kept, at origin 0,0. For example, a rect of 40,100,760,1060 gives
        // 0,0,720,960.
        SaveResultPresenter.previewRect.set(0, 0, rect.width(), rect.height())
        if (notify) {
            hooks.onDisplaySizeChanged(rect.width(), rect.height())
        }
    }

    companion object {
        /** The rect the edit canvas is currently shown in. */
        @JvmField
        val displayRect = Rect()

        @JvmStatic
        fun applyDisplayRect(rect: Rect) {
            // set copies the four values, so later changes to the caller's rect leave the shared
            // one alone.
            displayRect.set(rect)
        }
    }
}

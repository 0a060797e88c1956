package unnamed

import android.graphics.Rect

/** Saves the edit result; [previewRect] is the size (from 0,0) the edit is previewed at, which the output scales from. */
class SaveResultPresenter {
    companion object {
        @JvmField
        val previewRect = Rect()

        /**
         * lazy's default mode is synchronized, so all threads get the same single instance.
         */
        @JvmStatic
        val lazyInstance: Lazy<SaveResultPresenter> = lazy { SaveResultPresenter() }
    }
}

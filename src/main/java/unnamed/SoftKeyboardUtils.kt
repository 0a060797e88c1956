package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches an activity window for the soft keyboard: on each layout of the decor view, the part of the screen below
 * the visible frame is the keyboard; a change of more than a fifth of the screen height counts as shown, back to
 * nothing as hidden. The caller removes [globalLayoutListener] from the decor view when done.
 */
class SoftKeyboardUtils {
    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        private set

    private var keyboardHeight = 0

    fun attach(activity: Activity?, listener: OnSoftKeyBoardChangeListener) {
        // With no activity or window nothing is attached, and globalLayoutListener keeps its
        // earlier value.
        val decorView = activity?.window?.decorView ?: return
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            decorView.getWindowVisibleDisplayFrame(visible)
            val screenHeight = decorView.rootView.height
            // On a 2400 px screen whose visible frame ends at 1500, the keyboard is 900 px.
            val height = screenHeight - visible.bottom
            // An unchanged height is skipped, so repeated layouts do not repeat the callback.
            if (height == keyboardHeight) return@OnGlobalLayoutListener
            // A fifth of 2400 px is 480 px; smaller gaps such as a navigation bar never count as a
            // keyboard.
            if (height > screenHeight / 5) {
                // Shown is reported again when an open keyboard changes height.
                keyboardHeight = height
                listener.onSoftKeyBoardChange(height, true)
            } else if (keyboardHeight > screenHeight / 5) {
                keyboardHeight = height
                listener.onSoftKeyBoardChange(0, false)
            } else {
                keyboardHeight = height
            }
        }
        // A second attach replaces this reference, so the earlier listener can no longer be
        // removed through it.
        globalLayoutListener = layoutListener
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}

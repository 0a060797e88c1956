package unnamed

/** Hears the soft keyboard come up (with its height in pixels) and go down. */
interface OnSoftKeyBoardChangeListener {
    /**
     * isShow is false when the keyboard went down. The height is in pixels.
     */
    fun onSoftKeyBoardChange(softKeyboardHeight: Int, isShow: Boolean)
}

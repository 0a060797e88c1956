package unnamed

/** The last accepted click (time and view id), shared so repeated taps within a short time can be ignored. */
object ClickThrottle {
    /**
     * These are plain fields, read and written with no lock. The time is 0 until the first click.
     */
    @JvmField
    var lastClickTime: Long = 0L

    @JvmField
    var lastClickId: Int = 0
}

package unnamed

/**
 * What the last accepted click was (a view id, -1 for any) and when, so that a tap within 300 ms of the last one
 * is dropped.
 */
object ClickGuard {
    @JvmField
    var lastId: Int = -1

    @JvmField
    var lastClickTime: Long = 0L
}

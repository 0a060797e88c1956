package unnamed

/**
 * Which item on show has had its watermark removed (by a rewarded ad or the lucky draw): the AI face-swap result on
 * show when the removal was offered ([currentKey]) becomes [removedKey], a new edit session clearing it; the editor
 * stores the name of the template on show when removed.
 */
object WatermarkState {
    @JvmField
    var currentKey: String? = null

    @JvmField
    var removedKey: String? = null

    /**
     * A null key never matches, even while removedKey is null too.
     */
    @JvmStatic
    fun isRemoved(key: String?): Boolean = key != null && key == removedKey
}

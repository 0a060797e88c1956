package unnamed

/**
 * Which AI face-swap result has had its watermark removed (by a rewarded ad or the lucky draw): the key of the
 * result on show when the removal was offered ([currentKey]) becomes [removedKey]; a new edit session clears it.
 */
object WatermarkState {
    @JvmField
    var currentKey: String? = null

    @JvmField
    var removedKey: String? = null

    @JvmStatic
    fun isRemoved(key: String?): Boolean = key != null && key == removedKey
}

package unnamed

/**
 * Whether the editor's watermark is on show or was removed (by the rewarded ad and lucky draw, or at once for an
 * ad-free user). The removal holds for the template on show when it was made ([removedFor]), as the AI face-swap
 * result's removal holds for its style (WatermarkState); [WatermarkExemptions] reads it.
 */
object WatermarkManager {
    const val shownStatus = 0
    const val removedStatus = 1

    @JvmStatic
    var removedFor: String? = null
        private set

    @JvmStatic
    var status: Int = shownStatus
        set(value) {
            field = value
            removedFor = if (value == removedStatus) ActivityFlags.currentFrame?.name else null
        }
}

/** Templates that show no watermark: the one whose watermark the user removed ([WatermarkManager]). */
object WatermarkExemptions {
    @JvmStatic
    fun isExempt(templateName: String?): Boolean =
        templateName != null && WatermarkManager.status == WatermarkManager.removedStatus &&
            templateName == WatermarkManager.removedFor
}

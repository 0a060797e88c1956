package unnamed

/** What the remove-watermark dialog's free-remove row shows: the offer, a rewarded ad loading, or a retry. */
enum class RemoveWatermarkState {
    /**
     * Declaration order gives ordinals 0, 1, 2; reordering changes any stored ordinal.
     */
    NORMAL,
    LOADING,
    RETRY,
}

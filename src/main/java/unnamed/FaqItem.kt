package unnamed

/** One question of the subscription FAQ and its answer; the answer shows while the item is expanded. */
class FaqItem(
    @JvmField val title: String,
    @JvmField val desc: String,
) {
    /**
     * Starts collapsed; the adapter flips it on each tap.
     */
    @JvmField var expanded: Boolean = false
}

package unnamed

/**
 * Merged function, told apart by kind. 15: the border seek bar's observed progress goes to the fragment of the
 * BorderSeekBarListener (target), which applies it to the collage.
 */
class SwitchFunction(private val target: Any, private val kind: Int) : (Int) -> Unit {

    /**
     * Only kind 15 is handled. Any other kind, or a target that is no BorderSeekBarListener,
     * throws on the first value.
     */
    override fun invoke(value: Int) {
        when (kind) {
            15 -> {
                val listener = target as BorderSeekBarListener
                listener.fragment.onObserveSubscribe(listener.seekBar, value)
            }
            else -> throw IllegalStateException("SwitchFunction kind $kind")
        }
    }
}

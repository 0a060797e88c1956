package unnamed

/** Asks the adjust panel whether the tool at [index] moved away from its neutral value (the list marks it). */
interface AdjustCallback {
    /**
     * The index is the adapter position, which matches the tool's place in the list.
     */
    fun checkChanged(index: Int): Boolean
}

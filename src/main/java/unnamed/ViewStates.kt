package unnamed

/** States a store page's view model posts besides its data. */
object ViewStates {
    /** Close the page: the category list came back empty, so there is nothing to show. */
    @JvmField
    val CLOSE: List<Any> = emptyList()
}

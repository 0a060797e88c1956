package unnamed

/**
 * The mirror chosen for the editor's photo (ItemView's itemImageMirrorHelper): the mirror panels apply an item, the
 * mirror page reads it when applying (a guess from the callers: no file shows the helper's own body).
 */
class ItemImageMirrorHelper {
    var currentItem: MirrorItem? = null
        private set

    fun applyItem(item: MirrorItem?) {
        currentItem = item
    }
}

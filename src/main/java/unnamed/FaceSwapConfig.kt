package unnamed

/**
 * The AI face-swap styles as the edit screen lists them: the store's tabs ([groups]) and all their styles one tab
 * after the other ([styles]), taken from the loaded store ([CloudStoreManager]'s AI face-swap categories).
 */
class FaceSwapConfig(@JvmField val groups: List<FaceSwapStyleGroup>) {
    @JvmField
    val styles: List<AiSwapFaceBean> = groups.flatMap { it.styles }

    companion object {
        /** The styles of the store as loaded now (empty before the store has loaded). */
        @JvmStatic
        fun current(): FaceSwapConfig {
            val store = CloudStoreManager.sharedInstance
            // A copy taken while holding the lock on storeItemsRaw, so the mapping below works on
            // a fixed list.
            val categories = synchronized(store.storeItemsRaw) { ArrayList(store.storeCategoriesRaw) }
            // A category without title gets ""; its items are copied into the group.
            return FaceSwapConfig(categories.map { FaceSwapStyleGroup(it.title ?: "", ArrayList(it.items)) })
        }
    }
}

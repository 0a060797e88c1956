package unnamed

/**
 * The picture-in-picture store's data as PipStoreActivity reads it: the store's pip frames (CloudStoreManager's
 * current list) and a reload of the store configs. Screens that show the store implement [OnStoreChangedListener]
 * to rebuild their pages when the store has new categories ([pageCount]).
 */
object StoreManager {

    interface OnStoreChangedListener {
        fun onStoreChanged(pageCount: Int)
    }

    /**
     * Java callers reach the object through this; it always returns the one object.
     */
    @JvmStatic
    fun getInstance(): StoreManager = this

    /** The pip frames the store has now (empty until its config is loaded). */
    val items: List<FrameItem> get() = CloudStoreManager.getInstance().pipFrames

    /** Loads the store configs again. */
    fun load() = CloudStoreManager.getInstance().loadStoreData()
}

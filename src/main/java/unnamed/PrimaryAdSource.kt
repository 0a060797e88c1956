package unnamed

/** The splash's app-open ad as NativeAppGlobalApi.isHadAd asks for it: its placement key, and whether it can be shown. */
object PrimaryAdSource {
    /**
     * Read on each access, not cached.
     */
    val key: String
        get() = AdPlacements.ENTRY.key()

    /**
     * Asks the loader at the moment of the call.
     */
    fun isReady(): Boolean = AppOpenAdLoader.isReady()
}

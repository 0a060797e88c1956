package unnamed

/**
 * The photo-wall layouts (the outlines the photos are laid into): the `collage_shape` list of the home config that
 * the store manager loads. Callers also say `WallTemplates` and `ShapeParser`.
 */
object StaticData {
    /** The layouts in config order; empty until the home config is loaded. */
    @JvmStatic
    val layoutList: List<PuzzleShape>
        get() = (CloudStoreManager.sharedInstance.collageFlow.value as? List<*>)
            ?.filterIsInstance<PuzzleShape>()
            ?: emptyList()

    /** The layout called [name] (its name or key), null when there is none. */
    @JvmStatic
    fun findByName(name: String?): PuzzleShape? {
        // A null or empty name gives null at once, so it never matches a layout whose name or key
        // is empty.
        if (name.isNullOrEmpty()) return null
        // Either the name or the key matches; when several layouts match, the first in config
        // order wins.
        return layoutList.firstOrNull { it.name == name || it.key == name }
    }

    /** The first layout, the one a new wall starts with; null until the config is loaded. */
    @JvmStatic
    fun getDefault(): PuzzleShape? = layoutList.firstOrNull()
}

package unnamed

/**
 * Two stored app settings the editor logs when it opens and reads again before it lays out its preview: a switch
 * ([isEnabled]) and a level ([getLevel]), kept in the app's state store (AdStateHolder) and read into memory by
 * [refresh]. What they switch is not in the tree (their keys are hidden); nothing stores them yet, so they read off
 * and 0.
 */
object AppSettings {
    private val KEY_ENABLED = StringDecoder.decode("", "")
    private val KEY_LEVEL = StringDecoder.decode("", "")

    private var enabled = AdStateHolder.getBoolean(KEY_ENABLED, false)
    private var level = AdStateHolder.getInt(KEY_LEVEL, 0)

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun getLevel(): Int = level

    @JvmStatic
    fun refresh() {
        // Reads both values again from the store, so values written after this object first loaded
        // are seen; until then the getters keep the load-time values.
        enabled = AdStateHolder.getBoolean(KEY_ENABLED, false)
        level = AdStateHolder.getInt(KEY_LEVEL, 0)
    }
}

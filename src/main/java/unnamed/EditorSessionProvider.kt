package unnamed

/** The editor session's applied mirror: set when the mirror page applies one, cleared when it applies none. */
class EditorSessionProvider private constructor() {
    /**
     * Null whenever the mirror page has applied no mirror.
     */
    var mirrorItem: MirrorItem? = null

    companion object {
        private val INSTANCE = EditorSessionProvider()

        @JvmStatic
        fun getInstance(): EditorSessionProvider = INSTANCE
    }
}

package unnamed

/**
 * The state of leaving the app: when Back was last pressed on home (a second press within 3 s exits),
 * whether the app is exiting, and whether the editor has gone back home.
 */
object AppExitUtils {
    /**
     * These live in an object, so the values last until the process ends.
     */
    var lastBackPressTime: Long = 0L
    var isExiting: Boolean = false
    var hasAppBackHome: Boolean = false
}

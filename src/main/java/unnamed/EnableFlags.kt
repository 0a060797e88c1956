package unnamed

/** Switches of the running app: developer mode is turned on by tapping the version row of the settings quickly. */
object EnableFlags {
    @JvmField
    var developerMode: Boolean = false
}

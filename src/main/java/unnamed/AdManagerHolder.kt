package unnamed

/** The one splash ad controller of the process. */
object AdManagerHolder {
    /**
     * A single controller shared by every caller for the life of the process.
     */
    @JvmField
    val controller = AdController()
}

package unnamed

/** The bridge to the Flutter side that the splash sets up: [tracker] is null until the splash has started the engine. */
object AnalyticsHolder {
    @JvmField
    var tracker: Tracker? = null
}

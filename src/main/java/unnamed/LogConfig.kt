package unnamed

/** Whether the ad code writes its "ad_log" lines to logcat (debug builds only). */
object LogConfig {
    @JvmField
    var debug = false
}

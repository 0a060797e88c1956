package unnamed

/**
 * Where the AI face-swap photos are uploaded: the storage bucket of the "storage" setting (the app's default bucket
 * when unset). A stored name (e.g. "lc_yearbook/upload/...jpg") appended to [getBasePath] is its full address.
 */
object UploadPathHelper {
    @JvmStatic
    fun getBasePath(): String {
        val bucket = PreferenceHelper.getConfigString(PreferenceKeys.getContext(), null, "storage", "stn2_hs_us")
        return "gs://$bucket/"
    }
}

package unnamed

import android.content.res.Resources

/** Layout choices of the ad slots. */
object AdsHelper {
    /** Screens shorter than this (dp) show the native ad of the language list as a compact banner, so the list keeps its room. */
    private const val BANNER_BELOW_HEIGHT_DP = 640

    /**
     * Height comes from the system display metrics in dp. For example, 1920 px at density 3.0 is
     * 640 dp, which is not below the limit, so no banner.
     */
    @JvmStatic
    fun isShowAdsBanner(): Boolean {
        val metrics = Resources.getSystem().displayMetrics
        return metrics.heightPixels / metrics.density < BANNER_BELOW_HEIGHT_DP
    }
}

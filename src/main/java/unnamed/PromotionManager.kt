package unnamed

import org.json.JSONObject
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The running Pro promotion, as the promotion config (remote) describes it: whether it is on ([config]) and how
 * the home screen's bottom bar shows it ([style]). Both stay null until the promotion loader has read a config.
 */
object PromotionManager {
    /**
     * Set only by the promotion loader. Readers must expect null before a config has been read.
     */
    @JvmStatic var config: PromotionConfig? = null
    @JvmStatic var style: PromotionStyle? = null

    class PromotionConfig(val isEnabled: Boolean)

    class PromotionStyle(json: JSONObject) {
        val bottomBgUrl: String = json.optString("bottomBgUrl")
        val closeIconUrl: String = json.optString("closeIconUrl")
        val goButtonUrl: String = json.optString("goButtonUrl")
        val giftLottieUrl: String = json.optString("giftLottieUrl")
        /**
         * Both text colours default to white when the config gives none.
         */
        val unlockTextColor: String = json.optString("unlockTextColor", "#FFFFFF")
        val freeTryTextColor: String = json.optString("freeTryTextColor", "#FFFFFF")
        /** The "free try" text per language code. */
        val freeTryTexts: Map<String, String>
        /** Start of the countdown, "yyyy-MM-dd HH:mm:ss". */
        val startTime: String = json.optString("startTime")
        /** Length of the countdown in ms; 0 for a promotion without one. */
        val countdownTime: Long = json.optLong("countdownTime")

        init {
            val texts = HashMap<String, String>()
            val obj = json.optJSONObject("freeTryTexts")
            // A missing "freeTryTexts" gives an empty map. Non-string values are stored in their
            // string form.
            obj?.keys()?.forEach { texts[it] = obj.optString(it) }
            freeTryTexts = texts
        }

        /** Ms left in the countdown: > 0 counting, 0 without a countdown, < 0 when it has run out. */
        fun getLeftTime(): Long {
            // A zero or negative length means there is no countdown, reported as 0.
            if (countdownTime <= 0L) return 0L
            // parse with a ParsePosition returns null instead of throwing, so an unreadable
            // startTime counts as run out. The time is read in the device's default time zone, and
            // Locale.US keeps the digits parsing alike on every device.
            val start = SimpleDateFormat(DATE_FORMAT, Locale.US).parse(startTime, ParsePosition(0))?.time ?: return -1L
            // For example, a one-day countdown (86,400,000 ms) that started 2 h ago leaves
            // 86,400,000 − 7,200,000 = 79,200,000 ms.
            return countdownTime - (System.currentTimeMillis() - start)
        }
    }

    const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
}

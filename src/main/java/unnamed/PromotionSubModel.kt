package unnamed

import org.json.JSONObject
import java.io.Serializable

/**
 * How the promotion's subscribe page looks, as the promotion config (remote JSON, one key per field) describes it:
 * its picture or Lottie animation, the countdown (from [startTime], "yyyy-MM-dd HH:mm:ss", for [countdown] ms)
 * with its digit and dot pictures, the close and claim buttons, and the text colours. Handed to the page as an
 * argument.
 */
class PromotionSubModel(json: JSONObject) : Serializable {
    /**
     * optString gives "" for a missing key, so an absent picture, url or time reads as empty,
     * never null. Only these values are kept, not the JSON object, so the model serializes as
     * plain fields.
     */
    val lottieUrl: String = json.optString("lottieUrl")
    val imageUrl: String = json.optString("imageUrl")
    val startTime: String = json.optString("startTime")
    /**
     * optLong gives 0 when the key is absent or not a number.
     */
    val countdown: Long = json.optLong("countdown")
    val timerBackgroundUrl: String = json.optString("timerBackgroundUrl")
    val timerDotUrl: String = json.optString("timerDotUrl")
    val closeIconUrl: String = json.optString("closeIconUrl")
    val claimButtonUrl: String = json.optString("claimButtonUrl")
    /**
     * Every colour defaults to white when the config gives none.
     */
    val priceDescColor: String = json.optString("priceDescColor", "#FFFFFF")
    val subDescColor: String = json.optString("subDescColor", "#FFFFFF")
    val hourTextColor: String = json.optString("hourTextColor", "#FFFFFF")
    val minuteTextColor: String = json.optString("minuteTextColor", "#FFFFFF")
    val secondTextColor: String = json.optString("secondTextColor", "#FFFFFF")
    val claimTextColor: String = json.optString("claimTextColor", "#FFFFFF")

    /** Length of the countdown in ms; 0 for a promotion without one. */
    fun countdownDuration(): Long = countdown
}

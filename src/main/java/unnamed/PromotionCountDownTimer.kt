package unnamed

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import photoframe.lovecollage.truelove.loveframes.R
import java.util.Locale

/**
 * The home screen's promotion countdown: while it runs the countdown badge shows hh:mm:ss in place of the Pro
 * button; when it ends the badge goes and the Pro button comes back.
 */
class PromotionCountDownTimer(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    millisInFuture: Long,
) : CountDownTimer(millisInFuture, 1000L) {

    /**
     * CountDownTimer calls this about once a second, with a first call as soon as the timer
     * starts.
     */
    override fun onTick(millisUntilFinished: Long) {
        // For example, 3,725,400 ms is 3725 s, shown as "01:02:05". Hours are not wrapped, so 100
        // h shows as "100".
        val seconds = millisUntilFinished / 1000L
        // Views are looked up on every tick. A screen without one of them just skips that view.
        activity.findViewById<View>(R.id.layout_countdown)?.visibility = View.VISIBLE
        activity.findViewById<View>(R.id.btnAd)?.visibility = View.GONE
        // Locale.US keeps the digits ASCII whatever the device language.
        activity.findViewById<TextView>(R.id.tv_count_timer)?.text =
            String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /**
     * Runs only when the time runs out. Cancelling the timer does not call it, so the badge stays
     * as it was.
     */
    override fun onFinish() {
        activity.findViewById<View>(R.id.layout_countdown)?.visibility = View.GONE
        activity.findViewById<View>(R.id.btnAd)?.visibility = View.VISIBLE
    }
}

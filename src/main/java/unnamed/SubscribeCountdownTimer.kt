package unnamed

import android.os.CountDownTimer
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeDiscountFragment

/**
 * The discount page's offer countdown, one tick a second from [millis]: the time left is kept on the page (so it
 * survives a recreation) and shown as four digits, minutes and seconds (m m : s s).
 */
class SubscribeCountdownTimer(
    private val fragment: SubscribeDiscountFragment,
    millis: Long,
) : CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        fragment.millisUntilFinished = millisUntilFinished
        // Rounded down to whole seconds: 61,900 ms left shows 01:01.
        show(millisUntilFinished / 1000)
    }

    override fun onFinish() {
        // Saved as 0, so the page keeps no time left once the offer ends.
        fragment.millisUntilFinished = 0
        show(0)
    }

    private fun show(totalSeconds: Long) {
        // Without a view the time is still saved, but nothing is drawn, since the binding has no
        // view.
        if (fragment.view == null) return
        // Capped at 99 so minutes fit two digits: 6,000 seconds or more shows 99 with the true
        // seconds.
        val minutes = (totalSeconds / 60).coerceAtMost(99)
        val seconds = totalSeconds % 60
        val vb = fragment.vb
        vb.tvCountdown1.text = (minutes / 10).toString()
        vb.tvCountdown2.text = (minutes % 10).toString()
        vb.tvCountdown3.text = (seconds / 10).toString()
        vb.tvCountdown4.text = (seconds % 10).toString()
    }
}

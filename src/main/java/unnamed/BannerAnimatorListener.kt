package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.view.View
import photoframe.lovecollage.truelove.loveframes.R

/** The home's AI background banner shows once its animation (loaded from the config's URL) starts playing. */
class BannerAnimatorListener(private val activity: Activity, @Suppress("UNUSED_PARAMETER") kind: Int) :
    AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        // The lookup returns null when this activity's layout has no such view, and then nothing
        // is shown.
        activity.findViewById<View>(R.id.btn_ai_bg_banner)?.visibility = View.VISIBLE
    }
}

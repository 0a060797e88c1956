package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.jalralin.collagemaker.activity.DummyActivity

/**
 * Kind 16: the Pro page the splash showed in place of its ad has closed. A user still without Pro gets the splash ad
 * if it is ready (the splash goes on when it is back in front); otherwise the splash goes on at once.
 */
class FragmentResultCallback(private val activity: DummyActivity, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val controller = AdManagerHolder.controller
        // An ad-free user never gets the ad, even when one is loaded.
        if (!AdStateHolder.isAdFree() && controller.isAdReady()) {
            // The splash finishes itself once the ad closes; with no ad, the next screen starts
            // directly.
            activity.needFinishSelf = true
            controller.showAd(activity)
        } else {
            activity.startNextScreen()
        }
    }
}

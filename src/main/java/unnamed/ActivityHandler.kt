package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jalralin.collagemaker.activity.BaseAiFaceActivity

/**
 * Main-thread timer of the AI face-swap screens' ad wait: 6 = the rewarded ad did not load in time, 3 = the user
 * left the screen while waiting. Either ends the wait: the screen shows its retry state.
 */
class ActivityHandler(private val activity: BaseAiFaceActivity<*, *>, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            3, 6 -> {
                // Only the first of messages 3 and 6 acts, because clearing mHasClickWatch makes a
                // later one return. A finishing or destroyed screen is left untouched.
                if (!activity.mHasClickWatch || activity.isFinishing || activity.isDestroyed) return
                activity.mHasClickWatch = false
                // Drops the rewarded ad's listener so a late load does not act on the wait that
                // ended.
                AdManager.instance.videoAdListener = null
                activity.showAdLoading(false)
                activity.onAdLoadedFailed()
            }
        }
    }
}

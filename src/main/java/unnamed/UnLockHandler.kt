package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragment

/**
 * The unlock page's states, driven by messages (the plainest reading of what its senders do; the original body is
 * not in the tree):
 * 1 ready (page shown: the watch button, no loading), 2 loading (watch clicked, waiting for the rewarded video),
 * 3 ready again (the ad closed or the page paused while waiting), 4 the interstitial fallback did not come in time
 * (ready again), 5 the interstitial is showing (loading hidden), 6 the video did not come in time: the page waits
 * for the interstitial instead, for the page's interstitial timeout.
 */
class UnLockHandler(private val fragment: UnLockFragment) : Handler(Looper.getMainLooper()) {

    override fun handleMessage(msg: Message) {
        // Messages can arrive after the page's view is gone. They are dropped then, because the
        // widgets below belong to that view.
        if (fragment.view == null) return
        when (msg.what) {
            1, 3, 4 -> showLoading(false)
            2 -> showLoading(true)
            5 -> showLoading(false)
            6 -> {
                // The video listener is cleared so a late video result no longer drives the page,
                // and the interstitial listener takes over.
                AdManager.instance.videoListener = null
                FullAdManager.instance.listener = fragment.mFullAdListener
                // Any pending timeout is removed, so only one timer runs, counted from now.
                removeMessages(4)
                sendEmptyMessageDelayed(4, fragment.mInterstitialTimeout.toLong())
            }
        }
    }

    private fun showLoading(loading: Boolean) {
        fragment.mIvImgLoading.visibility = if (loading) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift while
        // loading.
        fragment.mBtnWatch.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        fragment.mLayoutWatch.isEnabled = !loading
    }
}

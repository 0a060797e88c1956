package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.jalralin.collagemaker.activity.ImageCropActivity

/**
 * The crop page's main-thread handler: runs its crop steps, and [MSG_LOADED] ends the loading state (progress view
 * hidden). [owner] is the page; [target] the page whose state it updates (the same one).
 */
class CropMessageHandler(val owner: ImageCropActivity, val target: ImageCropActivity) : Handler(Looper.getMainLooper()) {
    /**
     * Other message codes are ignored. The handler runs on the main looper, so it may touch the
     * page's views.
     */
    override fun handleMessage(msg: Message) {
        if (msg.what == MSG_LOADED) {
            target.mBProgressing = false
            // The progress view may be null. In that case only the flag is cleared.
            target.mProgressViewLayout?.visibility = View.GONE
        }
    }

    companion object {
        const val MSG_LOADED = 8197
    }
}

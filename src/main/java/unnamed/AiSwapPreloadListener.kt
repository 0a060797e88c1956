package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalralin.collagemaker.activity.MainActivity

/**
 * Waits for the picked AI swap style's image to be in Glide's cache, then (loaded or not) goes on to the
 * photo pick for the AI face swap (mode 1007), as tapping a style on home does.
 */
class AiSwapPreloadListener(private val activity: MainActivity, @Suppress("UNUSED_PARAMETER") kind: Int) :
    RequestListener<Drawable> {

    /**
     * A failed load proceeds too, so the pick never waits on the image. Returning false leaves
     * Glide's usual target handling in place.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        proceed()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        proceed()
        return false
    }

    private fun proceed() {
        // Glide may call back off the main thread. The pick starts on the UI thread and is skipped
        // once the activity is finishing or destroyed.
        activity.runOnUiThread {
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.processSelectionWithPermission(1007)
            }
        }
    }
}

package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalralin.collagemaker.activity.AiFaceSwapEditActivity

/**
 * Load listener of the AI face-swap edit screen's result picture: once the picture is shown the watermark is laid
 * over it (or hidden) to match. Glide still puts the picture into the view.
 */
class ThumbLoadListener(private val activity: AiFaceSwapEditActivity, private val kind: Int) : RequestListener<Drawable> {
    /**
     * Returning false lets Glide handle the failure itself, and the watermark is left as it was.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean =
        false

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        // The load can finish after the screen started closing, and its views are not touched
        // then.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.refreshWatermarkOverlay()
        }
        // Returning false lets Glide still set the drawable on the target.
        return false
    }
}

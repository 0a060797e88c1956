package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jalralin.collagemaker.activity.AiFaceSwapPickActivity

/** Glide target of the pick screen's style picture: the loaded cover goes into the template view at the top. */
class PicLoadListener(private val activity: AiFaceSwapPickActivity) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A finishing or destroyed screen drops the picture without touching its views.
        if (activity.isFinishing || activity.isDestroyed) return
        activity.vb.ivTemplate.setImageDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Glide is freeing the drawable, so the view must stop showing it.
        activity.vb.ivTemplate.setImageDrawable(placeholder)
    }
}

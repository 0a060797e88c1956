package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.jalralin.collagemaker.fragment.commonfragment.ImagePreviewFragment

/** The preview's closing reveal has run: the preview is hidden and its fragment removed. */
class AnimationEndListener(private val view: View, private val activity: AppActivity) : AnimatorListenerAdapter() {
    /**
     * Runs only once the reveal ends, so the fragment is removed after its view stops animating;
     * INVISIBLE keeps the view's layout space.
     */
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
        CoroutineUtils.removeFragment(activity, ImagePreviewFragment::class.java)
    }
}

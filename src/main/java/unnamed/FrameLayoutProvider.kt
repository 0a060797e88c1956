package unnamed

import android.widget.FrameLayout
import com.jalralin.collagemaker.activity.FramesStoreActivity

/**
 * A view of a screen looked up on first use; [kind] picks the screen and view. Kind 0: the loading cover
 * (flLoading) of [FramesStoreActivity], which blocks Back while it shows.
 */
class FrameLayoutProvider(private val host: Any, private val kind: Int) : () -> FrameLayout? {

    /**
     * Any kind but 0 throws, and for kind 0 a host that is not a FramesStoreActivity fails the
     * cast.
     */
    override fun invoke(): FrameLayout? = when (kind) {
        0 -> (host as FramesStoreActivity).getBinding().flLoading
        else -> throw IllegalArgumentException("FrameLayoutProvider kind $kind")
    }
}

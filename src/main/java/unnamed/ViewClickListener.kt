package unnamed

import android.view.View
import com.jalralin.collagemaker.fragment.imagefragment.ImageStickerFragment

/** A panel button's click; its one kind in use (20) is the sticker panel's close button. */
class ViewClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind is not checked. target must be an ImageStickerFragment, or the cast throws
        // ClassCastException.
        ImageStickerFragment.onCloseClick(target as ImageStickerFragment, v)
    }
}

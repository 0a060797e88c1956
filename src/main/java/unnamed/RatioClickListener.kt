package unnamed

import android.view.View
import com.jalralin.collagemaker.fragment.imagefragment.MirrorRatioFragment

/** The mirror ratio panel's buttons: kind 0 closes it without applying, kind 1 applies. */
class RatioClickListener(private val fragment: MirrorRatioFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 0 applies the ratio.
        if (kind == 0) {
            MirrorRatioFragment.onCancelClick(fragment, v)
        } else {
            MirrorRatioFragment.onApplyClick(fragment, v)
        }
    }
}

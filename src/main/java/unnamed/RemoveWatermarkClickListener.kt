package unnamed

import android.view.View
import com.jalralin.collagemaker.fragment.commonfragment.RemoveWatermarkDialogFragment

/** The remove-watermark dialog's buttons: [which] 0 close, 1 free remove (rewarded ad), 2 remove forever (Pro). */
class RemoveWatermarkClickListener(
    private val fragment: RemoveWatermarkDialogFragment,
    private val which: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any which other than 0 or 1 acts as remove forever.
        when (which) {
            0 -> RemoveWatermarkDialogFragment.handleCloseClick(fragment, v)
            1 -> RemoveWatermarkDialogFragment.handleFreeRemoveClick(fragment, v)
            else -> RemoveWatermarkDialogFragment.handleRemoveForeverClick(fragment, v)
        }
    }
}

package unnamed

import com.jalralin.collagemaker.databinding.IndeterminateProgressDialogBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel

/** A waiting dialog: the indeterminate progress view (AiFaceSwapPreviewActivity dismisses it on back press). */
class ProgressDialogFragment : BaseDialogFragment<IndeterminateProgressDialogBinding, NoViewModel>() {
    /**
     * The tag the dialog is added under, so it can be found by this name and dismissed on back
     * press.
     */
    override fun getMTag(): String = "ProgressDialogFragment"
}

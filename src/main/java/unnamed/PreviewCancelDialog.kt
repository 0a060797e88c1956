package unnamed

import android.os.Bundle
import android.view.View
import com.jalralin.collagemaker.databinding.DialogPreviewCancelBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel

/**
 * AiFaceSwapPreviewActivity's cancel dialog (a guess: the activity only looks it up and dismisses it on back
 * press); its one button closes it.
 */
class PreviewCancelDialog : BaseDialogFragment<DialogPreviewCancelBinding, NoViewModel>() {
    /**
     * The tag the dialog is added under, so it can be found again by this name and dismissed.
     */
    override fun getMTag(): String = "PreviewCancelDialog"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button only closes the dialog.
        vb.tvCancel.setOnClickListener { dismissDialog() }
    }
}

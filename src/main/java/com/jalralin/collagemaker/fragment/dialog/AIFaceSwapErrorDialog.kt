package com.jalralin.collagemaker.fragment.dialog

import android.os.Bundle
import android.view.View
import com.jalralin.collagemaker.databinding.DialogAiFaceSwapErrorBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel

/** No usable face in the chosen photo: the button closes the dialog and runs [mOnClickTryAgain] (back to picking). */
class AIFaceSwapErrorDialog : BaseDialogFragment<DialogAiFaceSwapErrorBinding, NoViewModel>() {
    @get:JvmName("tagValue") private val mTag = "AIFaceSwapErrorDialog"

    override fun getMTag(): String = mTag

    /** Run after the dialog closes from its button. */
    var mOnClickTryAgain: (() -> Unit)? = null

    override fun onDestroyView() {
        // The callback is dropped with the view, so the dialog does not keep hold of the screen
        // that set it.
        mOnClickTryAgain = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.btnChangePhoto.setOnClickListener {
            // It is read before dismissing, because dismissing can reach onDestroyView, which
            // clears it.
            val callback = mOnClickTryAgain
            dismissDialog()
            callback?.invoke()
        }
    }
}

package com.jalralin.collagemaker.fragment.dialog

import android.os.Bundle
import android.view.View
import com.jalralin.collagemaker.databinding.DialogAiFaceSwapProcessFailBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel

/** The face swap failed: the button closes the dialog and runs [mOnClickTryAgain] (the screen takes its loading page away). */
class AIFaceSwapProcessFailDialog : BaseDialogFragment<DialogAiFaceSwapProcessFailBinding, NoViewModel>() {
    @get:JvmName("tagValue") private val mTag = "AIFaceSwapProcessFailDialog"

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
        vb.btnTryAgain.setOnClickListener {
            // It is read before dismissing, because dismissing can reach onDestroyView, which
            // clears it.
            val callback = mOnClickTryAgain
            dismissDialog()
            callback?.invoke()
        }
    }
}

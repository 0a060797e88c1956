package com.jalralin.collagemaker.fragment.dialog

import android.os.Bundle
import android.view.View
import com.jalralin.collagemaker.databinding.DialogAiFaceSwapNoNetBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel

/** The face swap needs the network: tells the user there is none; the button closes it. */
class AIFaceSwapNoNetDialog : BaseDialogFragment<DialogAiFaceSwapNoNetBinding, NoViewModel>() {
    @get:JvmName("tagValue") private val mTag = "AIFaceSwapNoNetDialog"

    override fun getMTag(): String = mTag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.btnTryAgain.setOnClickListener {
            // The button only closes the dialog; no retry is made from here.
            dismissDialog()
        }
    }
}

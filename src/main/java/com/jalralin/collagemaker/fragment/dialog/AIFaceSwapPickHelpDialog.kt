package com.jalralin.collagemaker.fragment.dialog

import android.os.Bundle
import android.view.View
import com.jalralin.collagemaker.databinding.DialogAiFaceSwapPickHelpBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel

/** How to pick photos for the face swap (good and bad examples); the button closes it. */
class AIFaceSwapPickHelpDialog : BaseDialogFragment<DialogAiFaceSwapPickHelpBinding, NoViewModel>() {
    @get:JvmName("tagValue") private val mTag = "AIFaceSwapPickHelpDialog"

    override fun getMTag(): String = mTag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.btnContinue.setOnClickListener {
            // The button only closes the help and changes nothing on the screen under it.
            dismissDialog()
        }
    }
}

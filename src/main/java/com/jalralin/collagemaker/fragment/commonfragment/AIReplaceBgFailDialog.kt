package com.jalralin.collagemaker.fragment.commonfragment

import android.os.Bundle
import android.view.View
import com.jalralin.collagemaker.databinding.DialogAiReplaceBgFailBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel

/** The AI background could not be made: the button closes the dialog, back to the prompt panel to try again. */
class AIReplaceBgFailDialog : BaseDialogFragment<DialogAiReplaceBgFailBinding, NoViewModel>() {
    @get:JvmName("tagValue") private val mTag = "AIReplaceBgFailDialog"

    override fun getMTag(): String = mTag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button only dismisses; nothing is resent from here, and the prompt panel below is
        // left as it was.
        vb.btnTryAgain.setOnClickListener { dismissDialog() }
    }
}

package com.jalralin.collagemaker.fragment.commonfragment

import android.os.Bundle
import android.view.View
import com.jalralin.collagemaker.databinding.FragmentEditableFeedbackLayoutBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AppUtils

/**
 * The written feedback, after the rating dialog's "send feedback": the user types a suggestion; submit opens
 * the feedback e-mail (AppUtils.sendFeedbackEmail, which adds the app and device details) with it, "not now"
 * closes the dialog.
 */
class EditableFeedBackFragment : BaseDialogFragment<FragmentEditableFeedbackLayoutBinding, NoViewModel>() {

    override fun getMTag(): String = EditableFeedBackFragment::class.java.name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.notNowBtn.setOnClickListener { dismissDialog() }
        vb.submitBtn.setOnClickListener {
            // Null text becomes empty, so blank input still opens the e-mail, with an empty
            // suggestion.
            val text = vb.suggestFeedbackEt.text?.toString()?.trim().orEmpty()
            // Without an activity nothing is sent, but the dialog closes all the same.
            activity?.let { AppUtils.sendFeedbackEmail(it, text, getString(R.string.setting_feedback_title)) }
            dismissDialog()
        }
    }
}

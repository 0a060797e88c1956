/*
 * Shows a dialog with a reject button and a send button that share one click listener. Reject only
 * dismisses. Send dismisses, stores a feedback flag, and opens an EditableFeedBackFragment dialog
 * on the activity's fragment manager. When the view is set up, both button labels are uppercased
 * in the current locale, and a 25dp icon is appended to the end of the feedback text.
 */
package com.jalralin.collagemaker.fragment.commonfragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.jalralin.collagemaker.databinding.FragmentRateFeedBackLayoutBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.AppUtils
import unnamed.DimensionUtils
import unnamed.FragmentNavigator
import unnamed.PreferenceKeys
import unnamed.StringDecoder

/**
 *
 * 给app评分，反馈的弹窗类
 */
class RateFeedBackFragment : BaseDialogFragment<FragmentRateFeedBackLayoutBinding, NoViewModel>() {

    private val mTag: String = StringDecoder.decode("J2EyZXVlIWRxYRprKHJQZyRlDHQ=", "gR82hmFb")

    override fun getMTag(): String = mTag

    /**
     * One listener serves both buttons and branches on the view id. Any other id does nothing.
     */
    private val mBtnActionListener = View.OnClickListener {
        if (it.id == R.id.reject_btn) {
            dismissDialog()
        } else if (it.id == R.id.send_feedback_btn) {
            dismissDialog()
            // The flag is saved before the follow-up dialog is shown, so it stays set even if the
            // activity is gone and that dialog never appears.
            AdStateHolder.save(PreferenceKeys.feedbackSent(), true)
            val feedBackFragment =
                FragmentNavigator.createFragment(
                    appActivity,
                    EditableFeedBackFragment::class.java,
                    null
                )
            // If the fragment is no longer attached to an activity, the follow-up dialog is
            // silently skipped.
            activity?.supportFragmentManager?.let { manager ->
                feedBackFragment.showDialog(manager)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rejectBtn = view.findViewById<TextView>(R.id.reject_btn)!!
        val submitBtn = view.findViewById<TextView>(R.id.send_feedback_btn)!!
        // Labels are uppercased at runtime using the configuration locale. If appContext is null,
        // the label keeps its resource text.
        appContext?.let {
            rejectBtn?.text = rejectBtn.text.toString().uppercase(it.resources.configuration.locale)
        }
        appContext?.let {
            submitBtn?.text =
                submitBtn.text.toString().uppercase(it.resources.configuration.locale)
        }

        rejectBtn.setOnClickListener(mBtnActionListener)
        submitBtn.setOnClickListener(mBtnActionListener)

        val feedBackContext = view.findViewById<TextView>(R.id.feedback_context_tv)!!
        val iconDrawable =
            ResourcesCompat.getDrawable(AppUtils.getAppContext().resources, R.drawable.smilies_00, null)
        // ImageSpan draws using the drawable's bounds, so they are set explicitly to a 25dp
        // square. Without them, the icon would have no size.
        iconDrawable?.setBounds(
            0,
            0,
            DimensionUtils.dpToPx(appContext, 25F),
            DimensionUtils.dpToPx(appContext, 25F)
        )
        val imageSpan = ImageSpan(iconDrawable!!)
        val imageSpannable = SpannableString(StringDecoder.decode("E2EzZQ==", "0ppRWuf4"))
        // The span covers indices 0 to 4, so the placeholder text must be at least four characters
        // long. Those four characters are rendered as the icon instead of as text.
        imageSpannable.setSpan(imageSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The space keeps the icon from touching the last character of the existing text.
        feedBackContext.append(" ")
        feedBackContext.append(imageSpannable)
    }
}

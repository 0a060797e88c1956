/*
 * Shows a dialog whose title colors one substring of a string resource and whose two buttons both
 * just dismiss it. Each resume resizes the content to 81% of the screen width. Each time the view
 * is created, an analytics event is logged. That includes re-creation, so the event can fire more
 * than once per dialog instance.
 */
package com.jalralin.collagemaker.fragment.commonfragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jalralin.collagemaker.databinding.DialogNotifyTipSubscribeBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.Analytics
import unnamed.ColorUtils2
import unnamed.DimensionUtils
import unnamed.StringDecoder
import kotlin.math.roundToInt

class NotifyTipSubscribeDialog : BaseDialogFragment<DialogNotifyTipSubscribeBinding, NoViewModel>() {

    private val mTag: String = StringDecoder.decode("Fm8EaQR5BWkbU0diK2MzaQ9lAmkqbDln", "AnXpbQbq")

    override fun getMTag() = mTag

    override fun onResume() {
        super.onResume()
        // When the layout params are not margin params, the cast yields null and the width is left
        // unchanged, but requestLayout still runs. On a 1080 px screen, the width is 1080 * 0.81 =
        // 874.8, which rounds to 875.
        val marginLayoutParamsOrNull = vb.layoutContent.layoutParams as? ViewGroup.MarginLayoutParams
        marginLayoutParamsOrNull?.width =
            (DimensionUtils.getScreenWidth(appActivity) * 0.81).roundToInt()
        vb.layoutContent.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val str = getString(R.string.notify_1_day_left_in_pro_trial)
        val spec = StringDecoder.decode("MQ==", "5cAUlcQT")
        val ssBuilder = SpannableStringBuilder(str)
        // indexOf finds the first occurrence only, so only that one is colored. The resource text
        // must contain the substring, because a start index of -1 is not a valid span position.
        val startIndex = str.indexOf(spec)
        ssBuilder.setSpan(
            ForegroundColorSpan(
                ColorUtils2.getColor(
                    requireActivity(),
                    R.color.color_FF4F8C
                )
            ),
            startIndex,
            startIndex + spec.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        vb.tvTitle.text = ssBuilder
        // The close icon and the confirm button behave the same: neither reports a choice, they
        // only dismiss.
        view.findViewById<ImageView>(R.id.btn_close)!!.setOnClickListener {
            dismissAllowingStateLoss()
        }
        view.findViewById<TextView>(R.id.btn_go_it)!!.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Runs in onViewCreated, so the event is logged when the dialog's view is shown, not when
        // a button is pressed.
        Analytics.logEvent(
            requireActivity(),
            StringDecoder.decode("JW8gdUhfAkQseQ==", "I8W5deKk"),
            StringDecoder.decode("CG8jaQh5", "9fFWnFyi")
        )
    }

}

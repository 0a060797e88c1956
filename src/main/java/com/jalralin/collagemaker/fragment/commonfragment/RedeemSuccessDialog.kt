/*
 * Shows a dialog that cannot be cancelled, sizes it to the screen width minus 48dp on each resume,
 * and starts the check image's animation if its drawable is animatable. A delayed task posted on
 * the root view dismisses the dialog, but only if the fragment is still added at that point. Every
 * dismissal runs the optional onDismissCallback.
 */
package com.jalralin.collagemaker.fragment.commonfragment

import android.content.DialogInterface
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.jalralin.collagemaker.databinding.DialogRedeemSuccessBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import unnamed.DimensionUtils
import unnamed.StringDecoder

/**
 * 兑换码激活成功弹窗
 * 2秒后自动关闭
 */
class RedeemSuccessDialog : BaseDialogFragment<DialogRedeemSuccessBinding, NoViewModel>() {

    @get:JvmName("tagValue") private val mTag: String = StringDecoder.decode("J2U0ZV1tYnUuY1BzFERdYSVvZw==", "lYPIawVD")

    private var onDismissCallback: (() -> Unit)? = null

    override fun getMTag() = mTag

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs whether the dismissal came from the timer or from other code.
        onDismissCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // width: 屏幕宽度 - 48dp
        val marginLayoutParamsOrNull = vb.layoutRoot.layoutParams as? ViewGroup.MarginLayoutParams
        marginLayoutParamsOrNull?.width =
            DimensionUtils.getScreenWidth(appActivity) - DimensionUtils.dpToPx(appActivity, 48F)
        vb.layoutRoot.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps are ignored, so the posted timer is the dialog's own way
        // of closing.
        setCancelable(false)

        // 启动 ivCheck 动画
        (vb.ivCheck.drawable as? Animatable)?.start()

        // 2秒后自动关闭
        view.postDelayed({
            // The fragment may already have been removed during the delay, so dismissing is
            // skipped in that case.
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }, AUTO_DISMISS_MS)
    }

    companion object {
        private val TAG = StringDecoder.decode("J2U0ZV1tYnUuY1BzFERdYSVvZw==", "a2m9O72Z")

        /**
         * The delay in milliseconds passed to postDelayed.
         */
        private const val AUTO_DISMISS_MS = 2000L
    }
}

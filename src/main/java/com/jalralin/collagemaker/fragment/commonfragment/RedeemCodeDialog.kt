/*
 * Lets the user enter a redeem code and verifies it in a coroutine tied to the view's lifecycle.
 * Two view groups alternate: the input group while idle and the loading group while a request
 * runs. The redeem button ignores empty input and repeat taps during a request. On success, an
 * expiry time is stored, this dialog is dismissed, and RedeemSuccessDialog is shown. Every failure
 * result restores the input state and shows a toast with a matching message. Any dismissal,
 * success included, runs the optional onDismissCallback.
 */
package com.jalralin.collagemaker.fragment.commonfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.jalralin.collagemaker.databinding.DialogRedeemCodeBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import kotlinx.coroutines.launch
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.AppUtils
import unnamed.CodeTextWatcher
import unnamed.DimensionUtils
import unnamed.TextStyleUtils
import unnamed.PreferenceKeys
import unnamed.StringDecoder
import unnamed.TypefaceLoader
import kotlin.math.roundToInt

class RedeemCodeDialog : BaseDialogFragment<DialogRedeemCodeBinding, NoViewModel>() {

    private val mTag: String = StringDecoder.decode("J2U0ZV1tcm8pZXFpBmxbZw==", "1aCRBQiJ")

    /**
     * Blocks double submission. It is set in verifyCode and cleared only in onVerifyFailed; the
     * success path dismisses the dialog instead of clearing it.
     */
    private var requesting = false
    private var onDismissCallback: (() -> Unit)? = null

    companion object {
        private val TAG = StringDecoder.decode("FGVVZS1tCW8PZXZpOWwuZw==", "KOF1HJsR")
    }

    override fun getMTag() = mTag

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    /**
     * Fires for every dismissal: the not-now button, outside taps, and the hand-off after a
     * successful verification.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()
        val marginLayoutParamsOrNull = vb.layoutRoot.layoutParams as? ViewGroup.MarginLayoutParams
        // Tablets get 58% of the screen width; other devices get the full width minus 48dp. For
        // example, at 1080 px and density 3, that is 1080 - 144 = 936 px.
        if (AppUtils.isTablet()) {
            marginLayoutParamsOrNull?.width =
                (DimensionUtils.getScreenWidth(appActivity) * 0.58f).roundToInt()
        } else {
            marginLayoutParamsOrNull?.width =
                DimensionUtils.getScreenWidth(appActivity) - DimensionUtils.dpToPx(appActivity, 48F)
        }
        vb.layoutRoot.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showInputState()

        TextStyleUtils.applyTextStyle(vb.tvTitle, requireContext())
        vb.etCode.apply {
            this@RedeemCodeDialog.context?.let { ctx ->
                TypefaceLoader.load(ctx, "Poppins-Medium.ttf")?.let {
                    typeface = it
                }
            }
        }
        // Starts disabled; this class never enables it itself.
        vb.btnRedeem.isEnabled = false
        vb.etCode.addTextChangedListener(CodeTextWatcher(this, 2))
        vb.btnNotNow.setOnClickListener {
            dismissAllowingStateLoss()
        }
        vb.btnRedeem.setOnClickListener {
            // Null text becomes an empty string and surrounding spaces are trimmed, so
            // whitespace-only input is ignored.
            val code = vb.etCode.text?.toString()?.trim() ?: ""
            if (code.isEmpty()) return@setOnClickListener
            if (requesting) return@setOnClickListener
            verifyCode(code)
        }
    }

    private fun verifyCode(code: String) {
        hideSoftKeyboard()
        requesting = true
        showLoadingState()
        // lifecycleScope cancels this coroutine when the view is destroyed, so a result that
        // arrives after that is dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            val verifyResult = CodeVerifyClient.verifyCode(code)
            // Each of the four results is handled. Every outcome except Passed goes through
            // onVerifyFailed, with its own message.
            when (verifyResult) {
                VerifyResult.Passed -> {
                    onVerifySuccess()
                }

                VerifyResult.Failed -> {
                    onVerifyFailed(R.string.invalid_redeem_code)
                }

                VerifyResult.Used -> {
                    onVerifyFailed(R.string.code_has_been_used)
                }

                VerifyResult.NetworkError -> {
                    onVerifyFailed(R.string.network_error)
                }
            }
        }
    }

    private fun showLoadingState() {
        vb.groupInput.visibility = View.GONE
        vb.groupLoading.visibility = View.VISIBLE
    }

    /**
     * 兑换码验证不通过
     */
    fun onVerifyFailed(msgRes: Int) {
        // Cleared before the isAdded check, so the guard is released even when the fragment has
        // already been detached.
        requesting = false
        // Skips view and toast work once the fragment is no longer attached.
        if (!isAdded) return
        showInputState()
        context?.let {
            Toast.makeText(it, msgRes, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showInputState() {
        vb.groupInput.visibility = View.VISIBLE
        vb.groupLoading.visibility = View.GONE
    }

    /**
     * 兑换码验证通过
     */
    fun onVerifySuccess() {
        if (!isAdded) return

        // 有效期：当前时间 + 8小时
        val expiryTime = System.currentTimeMillis() + 28800000L
        // Stores an absolute epoch time in milliseconds, for example now plus 28,800,000 ms.
        AdStateHolder.save(PreferenceKeys.redeemExpireTime, expiryTime)

        // 显示成功弹窗
        val parent = parentFragmentManager
        val dialog = RedeemSuccessDialog()
        dismissAllowingStateLoss()
        dialog.show(parent, "RedeemSuccessDialog")
    }

    /**
     * 隐藏键盘
     */
    private fun hideSoftKeyboard() {
        val context = this.context ?: return
        // Each lookup that can come back empty (context, service, window token) ends the method
        // without error.
        val imm = context.getSystemService(StringDecoder.decode("HG42dUdfKWVHaBZk", "oiEDOEQr"))
                as? InputMethodManager ?: return
        // Prefers the edit text's token and falls back to the dialog window's decor view when the
        // edit text is not attached.
        val token = vb.etCode.windowToken
            ?: dialog?.window?.decorView?.windowToken
            ?: return
        imm.hideSoftInputFromWindow(token, 0)
        vb.etCode.clearFocus()
    }

}

package com.jalralin.collagemaker.fragment.commonfragment

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.jalralin.collagemaker.databinding.DialogRemoveWatermarkBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import unnamed.DimensionUtils
import unnamed.RemoveWatermarkClickListener
import unnamed.RemoveWatermarkState
import unnamed.StringDecoder

class RemoveWatermarkDialogFragment : BaseDialogFragment<DialogRemoveWatermarkBinding, NoViewModel>() {

    private val mTag = StringDecoder.decode("", "")

    var onClickClose: (() -> Unit)? = null

    private var pendingState: RemoveWatermarkState = RemoveWatermarkState.NORMAL

    private var currentState: RemoveWatermarkState = RemoveWatermarkState.NORMAL


    var onClickFreeRemove: (() -> Unit)? = null

    var onClickRemoveForever: (() -> Unit)? = null

    var onClickCancel: (() -> Unit)? = null
    override fun getMTag(): String {
        return mTag
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onClickCancel?.invoke()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.let { window ->
            val marginDp = 8f
            val marginPx = DimensionUtils.dpToPx(requireContext(), marginDp)
            val screenWidth = resources.displayMetrics.widthPixels
            window.setLayout(
                screenWidth - (marginPx * 2),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(0.5f)

            val lp = window.attributes
            lp.y = marginPx
            window.attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.btnClose.setOnClickListener(RemoveWatermarkClickListener(this,0))
        vb.btnFreeRemove.setOnClickListener(RemoveWatermarkClickListener(this,1))
        vb.btnRemoveForever.setOnClickListener(RemoveWatermarkClickListener(this,2))
        applyState(pendingState)
    }

    private fun applyState(state: RemoveWatermarkState) {
        currentState = state

        vb.llFreeRemoveNormal.visibility =
            if (state == RemoveWatermarkState.NORMAL) View.VISIBLE else View.GONE
        vb.llFreeRemoveLoading.visibility =
            if (state == RemoveWatermarkState.LOADING) View.VISIBLE else View.GONE
        vb.llFreeRemoveRetry.visibility =
            if (state == RemoveWatermarkState.RETRY) View.VISIBLE else View.GONE
    }

    fun showFreeRemoveNormal() {
        updateState(RemoveWatermarkState.NORMAL)
    }

    fun showFreeRemoveLoading() {
        updateState(RemoveWatermarkState.LOADING)
    }

    fun showFreeRemoveRetry() {
        updateState(RemoveWatermarkState.RETRY)
    }

    private fun updateState(state: RemoveWatermarkState) {
        pendingState = state
        if (view != null) {
            applyState(state)
        }
    }

    companion object {

        // Close button: notify the listener, then dismiss
        @JvmStatic
        fun handleCloseClick(fragment: RemoveWatermarkDialogFragment, view: View) {
            fragment.onClickClose?.invoke()
            fragment.dismissDialog()
        }

        // Free-remove button is ignored while loading
        @JvmStatic
        fun handleFreeRemoveClick(fragment: RemoveWatermarkDialogFragment, view: View) {
            if (fragment.currentState != RemoveWatermarkState.LOADING) {
                fragment.onClickFreeRemove?.invoke()
            }
        }

        // Remove-forever button: dismiss, then notify the listener
        @JvmStatic
        fun handleRemoveForeverClick(fragment: RemoveWatermarkDialogFragment, view: View) {
            fragment.dismissDialog()
            fragment.onClickRemoveForever?.invoke()
        }
    }
}

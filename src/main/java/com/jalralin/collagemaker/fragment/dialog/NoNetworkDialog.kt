package com.jalralin.collagemaker.fragment.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.jalralin.collagemaker.databinding.DialogNoNetworkBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.DimensionUtils
import unnamed.StringDecoder

class NoNetworkDialog : BaseDialogFragment<DialogNoNetworkBinding, NoViewModel>() {

    companion object {
        /** Shows a new no-network sheet; its "try again" callback can be set on the returned dialog. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager): NoNetworkDialog =
            NoNetworkDialog().also { it.showDialog(fragmentManager) }
    }

    @get:JvmName("tagValue") private val mTag = StringDecoder.decode("", "")

    override fun getMTag(): String = mTag

    // ── Callback ──────────────────────────────────────────────────────────────
    var onTryAgain: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.BottomDialogStyle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.BottomDialogAnimation)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onDestroyView() {
        onTryAgain = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                val margin = resources.getDimensionPixelSize(R.dimen.dp_8)
                width = DimensionUtils.getScreenWidth(appContext) - margin * 2
                y = margin
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.ivClose.setOnClickListener { dismissDialog() }
        vb.btnTryAgain.setOnClickListener {
            val callback = onTryAgain
            dismissDialog()
            callback?.invoke()
        }
    }
}

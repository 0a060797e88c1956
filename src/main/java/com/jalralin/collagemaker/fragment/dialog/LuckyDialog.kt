package com.jalralin.collagemaker.fragment.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.jalralin.collagemaker.databinding.DialogLuckyBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.DimensionUtils
import unnamed.StringDecoder

class LuckyDialog : BaseDialogFragment<DialogLuckyBinding, NoViewModel>() {

    companion object

    // ── Callbacks ─────────────────────────────────────────────────────────────
    var onDismissCallback: (() -> Unit)? = null

    @get:JvmName("tagValue") private val mTag = StringDecoder.decode("", "")

    override fun getMTag(): String = mTag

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
        onDismissCallback = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.ivClose.setOnClickListener { dismissDialog() }

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            attributes = attributes.apply {
                // Width = full screen width minus a dp_8 margin on each side
                val margin = resources.getDimensionPixelSize(R.dimen.dp_8)
                width = DimensionUtils.getScreenWidth(appContext) - margin * 2
                // Gravity.BOTTOM already set in onCreateDialog, add a margin so
                // the card doesn't touch the very bottom of the screen
                y = margin
            }
        }
    }
}

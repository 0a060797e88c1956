/*
 * Shows a centered dialog with two buttons, an open-now button and a close button, and reports the
 * outcome through the two callback fields, which callers set before showing it. The close button
 * only dismisses. The open-now button marks the dialog as applied, dismisses, then reads a stored
 * flag: if it is true, it starts an activity for this app's package; otherwise it invokes
 * mOnClickAllow. Every dismissal, however it happens, stores notifyPermissionShown as true. A
 * dismissal that did not come from the open-now button also invokes mOnCancel.
 */
package com.jalralin.collagemaker.fragment.commonfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.jalralin.collagemaker.databinding.DialogNotifyPermissionBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.PreferenceKeys
import unnamed.StringDecoder
import kotlin.math.min

class NotifyPermissionDialog : BaseDialogFragment<DialogNotifyPermissionBinding, NoViewModel>(),
    View.OnClickListener {
    @get:JvmName("tagValue") private val mTag = StringDecoder.decode("Bm8eaSV5IGUZbVtzK2kubilpJ2wkZw==", "dqHjCpHF")
    /**
     * Set only by the open-now button. It decides in onDismiss whether the dismissal counts as a
     * cancel.
     */
    private var mIsApply = false
    var mOnClickAllow: (() -> Unit)? = null
    var mOnCancel: (() -> Unit)? = null

    override fun getMTag() = mTag

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Tapping outside and pressing back both dismiss the dialog, so both paths reach onDismiss
        // and trigger mOnCancel.
        dialog.setCanceledOnTouchOutside(true)
        isCancelable = true
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Saved on every dismissal, both apply and cancel, before either callback runs.
        AdStateHolder.save(PreferenceKeys.notifyPermissionShown, true)

        if (!mIsApply) {
            mOnCancel?.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a window there is nothing to size or style, so the method leaves the defaults.
        val dref = dialog?.window ?: return
        val attr = dref.attributes.apply {
            val dialogContentMaxWidth =
                resources.getDimensionPixelSize(R.dimen.dialog_content_max_width)
            // The width is 82% of the screen, capped by the dimension resource. On a 1080 px
            // screen, 1080 * 0.82 = 885.6 truncates to 885, which is used unless the cap is
            // smaller.
            width = min(
                (resources.displayMetrics.widthPixels * 0.82).toInt(),
                dialogContentMaxWidth
            )
            gravity = Gravity.CENTER
        }

        dref.apply {
            attributes = attr
            // A transparent window background lets the layout draw its own shape, while
            // FLAG_DIM_BEHIND with 0.6 darkens the screen behind the dialog.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(0.6f)
            setWindowAnimations(R.style.CenterDialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.btnOpenNow.setOnClickListener(this)
        vb.btnClose.setOnClickListener(this)
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_close -> {
                dismissAllowingStateLoss()
            }

            R.id.btn_open_now -> {
                // Set before dismissing, so onDismiss sees it whenever it runs and skips
                // mOnCancel.
                mIsApply = true
                dismissAllowingStateLoss()

                // The open-now choice splits on this flag: when it is true, the app's own
                // settings-style intent is opened; otherwise the caller's mOnClickAllow handles
                // it.
                val allowRequest = AdStateHolder.isAllowed(PreferenceKeys.notifyPermissionRequested, false)
                if (allowRequest) {
                    openSettings()
                } else {
                    mOnClickAllow?.invoke()
                }
            }
        }
    }

    private fun openSettings() {
        try {
            val intent = Intent(StringDecoder.decode("M24NchhpVy4YZUZ0MW4mc0NBFlAHSRVBEkkIThlELVQTSSVTKFN2VD9JfEdT", "HCRiw3IK"))
            // The intent data is a URI built from a scheme plus this app's package name, so the
            // target activity concerns this package.
            intent.data = Uri.fromParts(StringDecoder.decode("JmFaaxhnZQ==", "wQV9yTCd"), requireActivity().packageName, null)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}

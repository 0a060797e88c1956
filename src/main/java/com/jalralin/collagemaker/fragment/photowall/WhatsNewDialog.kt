package com.jalralin.collagemaker.fragment.photowall

import android.os.Bundle
import android.view.View
import com.jalralin.collagemaker.databinding.DialogWhatsNewBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import kotlin.math.roundToInt
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.DimensionUtils
import unnamed.StringDecoder

class WhatsNewDialog : BaseDialogFragment<DialogWhatsNewBinding, NoViewModel>(),
    View.OnClickListener {
    override fun getMTag(): String = StringDecoder.decode("", "")

    var onClickTryNowCallback: (() -> Unit)? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_close -> {
                dismissDialog()
            }
            R.id.btn_try_now -> {
                dismissDialog()
                onClickTryNowCallback?.invoke()
            }
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        val attributes = dialog?.window?.attributes
        attributes?.width = (DimensionUtils.screenWidth(appContext) * 0.91f).roundToInt()
        dialog?.window?.attributes = attributes
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.btnClose.setOnClickListener(this)
        vb.btnTryNow.setOnClickListener(this)
    }
}

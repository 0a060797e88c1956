package com.jalralin.collagemaker.fragment.commonfragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.jalralin.collagemaker.databinding.FragmentGive5RateLayoutBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.NoViewModel
import unnamed.AdStateHolder
import unnamed.DimensionUtils
import unnamed.PreferenceKeys
import unnamed.StringDecoder

class Give5RateFragment : BaseDialogFragment<FragmentGive5RateLayoutBinding, NoViewModel>() {
    private var mLayout: View? = null
    override fun getMTag(): String {
        return StringDecoder.decode("", "")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mLayout?.getTag() != null) {
            val rateState = AdStateHolder.readInt(PreferenceKeys.rateStateKey)
            if (rateState == 1 && AdStateHolder.getInt(PreferenceKeys.rateCountKey, 0) >= 3) {
                AdStateHolder.putValue(PreferenceKeys.rateCountKey, -2)
            } else if (rateState == 2) {
                AdStateHolder.putValue(PreferenceKeys.ratedKey, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLayout = view
        vb.rejectBtn.apply {
            val hostContext: Context? = activity
            if (this != null && hostContext != null) {
                text = text.toString().uppercase(hostContext.resources.configuration.locale)
            }
        }
        vb.give5rateBtn.apply {
            val hostContext: Context? = activity
            if (this != null && hostContext != null) {
                text = text.toString().uppercase(hostContext.resources.configuration.locale)
            }
        }
        vb.rejectBtn.setOnClickListener {
            dismissDialog()
            mLayout?.setTag(0)
            val rateState = AdStateHolder.readInt(PreferenceKeys.rateStateKey)
            if (rateState == 1 && AdStateHolder.getInt(PreferenceKeys.rateCountKey, 0) >= 3) {
                AdStateHolder.putValue(PreferenceKeys.rateCountKey, -2)
            } else if (rateState == 2) {
                AdStateHolder.putValue(PreferenceKeys.ratedKey, true)
            }
        }
        vb.give5rateBtn.setOnClickListener {
            dismissDialog()
            mLayout?.setTag(1)
            DimensionUtils.openAppStore(activity, activity?.packageName)
            AdStateHolder.putValue(PreferenceKeys.ratedKey, true)
        }
    }
}

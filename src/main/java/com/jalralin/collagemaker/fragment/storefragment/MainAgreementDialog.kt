package com.jalralin.collagemaker.fragment.storefragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import dev.ai.core.activity.PolicyActivity
import com.jalralin.collagemaker.databinding.DialogMainAgreementBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.MainAgreementViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.AppConfig
import unnamed.LogAppender
import unnamed.PreferenceKeys
import unnamed.StringDecoder
import unnamed.LogFormatter as UrlFormatter

class MainAgreementDialog : BaseDialogFragment<DialogMainAgreementBinding, MainAgreementViewModel>() {
    override fun getMTag(): String {
        return StringDecoder.decode("", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val desc = getString(R.string.policy_dialog_desc).replace(StringDecoder.decode("", "") ,getString(R.string.app_name))
        vb.tvContent.text = desc
        vb.tvContent.insertPolicyLinks()
        vb.tvQuit.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        vb.tvContent.setMClickCallBack { index ->
            when(index) {
                0 -> {
                    openTermsOfUse()
                }

                1 -> {
                    openPolicy()
                }
            }
        }

        vb.tvAgreement.setOnClickListener { onAgreeClick(it) }
        vb.tvQuit.setOnClickListener { onQuitClick(it) }
    }

    private fun onAgreeClick(view: View) {
        AdStateHolder.putValue(PreferenceKeys.agreePolicy, true)
        dismissDialog()
    }

    private fun onQuitClick(view: View) {
        dismissDialog()
        activity?.finish()
    }

    private fun openPolicy() {
        val intent = Intent(appActivity, PolicyActivity::class.java)
        var mLink = AppConfig.getPolicyUrl()
        if (!mLink.startsWith(StringDecoder.decode("", ""))) {
            mLink = mLink.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        intent.putExtra(StringDecoder.decode("", ""), mLink)
        intent.putExtra(StringDecoder.decode("", ""), Color.BLACK)
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        intent.putExtra(StringDecoder.decode("", ""), getString(R.string.setting_privacypolicy_title))
        appActivity.startActivity(intent)
    }

    private fun openTermsOfUse() {
        val intent = Intent(appActivity, PolicyActivity::class.java)
        var mLink = UrlFormatter.format(
            "SmUrYVpseWxcdhxjAWxdYS5lTGYMZSZiE2M8QA9tCGkZLiVvXiY0b19pGnk9", "1wyvrWhi",
            AppConfig.getPolicyUrl(), LogAppender.encodeParam(AppConfig.getLanguageCode())
        )
        if (!mLink.startsWith(StringDecoder.decode("", ""))) {
            mLink = mLink.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        intent.putExtra(StringDecoder.decode("", ""), mLink)
        intent.putExtra(StringDecoder.decode("", ""), Color.BLACK)
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        intent.putExtra(StringDecoder.decode("", ""), getString(R.string.setting_terms_of_use_title))
        appActivity.startActivity(intent)
    }
}

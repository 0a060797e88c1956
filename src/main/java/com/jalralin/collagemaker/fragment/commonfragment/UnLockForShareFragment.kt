package com.jalralin.collagemaker.fragment.commonfragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.activity.MainActivity
import com.jalralin.collagemaker.appdata.FileProvider
import com.jalralin.collagemaker.databinding.FragmentUnlockForShareBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreTemplateFragment
import com.jalralin.collagemaker.fragment.storefragment.AllFramesStoreFragment
import com.jalralin.collagemaker.vm.NoViewModel

import java.io.File

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.ActivityFlags
import unnamed.Analytics
import unnamed.AppUtils
import unnamed.AdStateHolder
import unnamed.CommonUtils
import unnamed.FragmentNavigator
import unnamed.LogFormatter
import unnamed.Logger
import unnamed.PathConstants
import unnamed.BitmapUtils
import unnamed.StateKey
import unnamed.StringDecoder

class UnLockForShareFragment : BaseFragment<FragmentUnlockForShareBinding, NoViewModel>() {
    private var hasShare = false
    private var isClickShareBtn = false
    private var mItemPackageName = ""

    private fun notifyData(isClickTry: Boolean) {
        if (!TextUtils.isEmpty(mItemPackageName)) {
            AdStateHolder.setValue(
                StateKey(
                    LogFormatter.concat(
                        "BmgnclZUJWc=",
                        "CwowAyRA",
                        mItemPackageName,
                        StringBuilder()
                    )
                ),
                true
            )
        }
        val allFrameStore =
            FragmentNavigator.findFragment(appActivity, AllFramesStoreFragment::class.java) as? AllFramesStoreFragment
        val pipStore =
            FragmentNavigator.findFragment(appActivity, PipStoreTemplateFragment::class.java) as? PipStoreTemplateFragment

        if (appActivity is ImageEditActivity) {
            (appActivity as ImageEditActivity).notifyFrameOrPipData(isClickTry)
        } else {
            if (allFrameStore != null && allFrameStore.isVisible) {
                allFrameStore.notifyFrameData(isClickTry)
            } else if (pipStore != null && pipStore.isVisible) {
                pipStore.notifyDataForShare(isClickTry)
            } else {
                if (appActivity is MainActivity) {
                    (appActivity as MainActivity).notifyDataForShare(isClickTry)
                }
            }
        }
        ActivityFlags.sharePackageName = ""
    }

    override val mTag: String
        get() = StringDecoder.decode("", "")

    fun onBackPressed() {
        if (!hasShare) {
            isClickShareBtn = false
        }
        FragmentNavigator.removeFragment(appActivity, UnLockForShareFragment::class.java)
    }

    override fun onResume() {
        super.onResume()
        LogFormatter.logValue(
            "Gm4CZUt1XGVlKRUgRyAUIGUgc2guc2ZoGXIJIG8g", "xlRdSNYh", StringBuilder(), hasShare, mTag
        )
        if (hasShare) {
            vb.imgBannerShare.setImageResource(R.drawable.banner_sharing)
            vb.tvTitle.text = getString(R.string.thank_for_share)
            vb.tvDesc.text = getString(R.string.follow_ins_desc2)
            vb.btnShare.text = getString(R.string.text_try)
        }
    }

    override fun onStop() {
        super.onStop()
        if (isClickShareBtn) {
            hasShare = true
            isClickShareBtn = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mItemPackageName =
            arguments?.getString(StringDecoder.decode("", ""), "") ?: ""
        CommonUtils.setupShareButton(vb.btnShare, appContext)
        vb.btnClose.setOnClickListener {
            if (!hasShare) {
                isClickShareBtn = false
                Analytics.logEvent(
                    appActivity,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                )
            } else {
                notifyData(false)
            }
            FragmentNavigator.removeFragment(appActivity, UnLockForShareFragment::class.java)
        }
        vb.rootLayout.setOnClickListener {
            if (!hasShare) {
                isClickShareBtn = false
            } else {
                notifyData(false)
            }
            FragmentNavigator.removeFragment(appActivity, UnLockForShareFragment::class.java)

        }
        vb.btnShare.setOnClickListener {
            if (!hasShare) {
                val shareDir = PathConstants.shareDirectory
                val fileName = StringDecoder.decode("", "")
                // create the image to share if it is not there yet
                if (!File(LogFormatter.concat("Lw==", "1sUwoMHy", fileName, StringBuilder(shareDir))).exists()) {
                    CommonUtils.writeShareFile(
                        AppUtils.getAppContext(), shareDir, fileName,
                        StringDecoder.decode("", "")
                    )
                }

                Analytics.logEvent(appActivity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))

                ActivityFlags.sharePackageName = mItemPackageName
                val activity = appActivity
                val originalFilePath = StringBuilder(shareDir)
                    .append(StringDecoder.decode("", ""))
                    .append(fileName)
                    .toString()
                val coverFile = File(originalFilePath)
                val intent = Intent("android.intent.action.SEND")
                try {
                    val uri = if (BitmapUtils.isUriString(originalFilePath)) {
                        Uri.parse(originalFilePath)
                    } else {
                        FileProvider.getUriForFile(activity, AppUtils.getPackageName() + ".fileprovider", coverFile)
                    }
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(uri, "image/*")
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    intent.putExtra(
                        "android.intent.extra.TEXT",
                        activity.resources.getString(R.string.share_made_by)
                    )
                } catch (e: IllegalArgumentException) {
                    Logger.e("File Selector", "The selected file can't be shared: $coverFile")
                }
                try {
                    activity.startActivityForResult(Intent.createChooser(intent, ""), 6)
                    ActivityFlags.isSharing = true
                } catch (e: SecurityException) {
                    Logger.e("File Selector", "SecurityException when sharing file for unlock: " + e.message)
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                isClickShareBtn = true
            } else {
                notifyData(true)
                FragmentNavigator.removeFragment(appActivity, UnLockForShareFragment::class.java)
            }
        }
    }
}

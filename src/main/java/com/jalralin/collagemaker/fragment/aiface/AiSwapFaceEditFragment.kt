package com.jalralin.collagemaker.fragment.aiface

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.activity.AiFaceSwapPickActivity
import com.jalralin.collagemaker.databinding.FragmentAiSwapFaceEditBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapNoNetDialog
import com.jalralin.collagemaker.fragment.dialog.AIFaceSwapProcessFailDialog
import com.jalralin.collagemaker.vm.AiSwapFaceEditFgViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AiFaceSwapCallback
import unnamed.AiSwapFaceBean
import unnamed.Analytics
import unnamed.ImageViewTargetListener
import unnamed.CloudStoreManager
import unnamed.FragmentNavigator
import unnamed.Logger3
import unnamed.MediaFileInfo
import unnamed.MiscUtils
import unnamed.PreviewRequestListener
import unnamed.StringDecoder
import unnamed.showProPage
import unnamed.AdStateHolder

class AiSwapFaceEditFragment :
    BaseFragment<FragmentAiSwapFaceEditBinding, AiSwapFaceEditFgViewModel>(), View.OnClickListener {

    override val mTag: String = StringDecoder.decode("", "")
    private var mStyleName: String? = null
    private var mClickStyleName: String? = null
    private var mResultPath: String? = null
    private var mRegister: AiFaceSwapCallback? = null
    private var mIsClickPro = false
    private var mInfoList: ArrayList<MediaFileInfo>? = null
    private var mViewEnable: Boolean = true
    private var mIsClickCancel: Boolean = false
    private var mSelectPosition: Int = -1

    private fun setViewEnable(enable: Boolean) {
        mViewEnable = enable
        vb.btnClose.isEnabled = enable
        vb.btnGenerate.isEnabled = enable
        vb.btnProGenerate.isEnabled = enable
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mRegister = context as? AiFaceSwapCallback
    }

    override fun notifyPro(isPro: Boolean) {
        super.notifyPro(isPro)
        updateUI(isPro = isPro)
    }

    private fun showProgressDialog() {
        val bundle = Bundle()
        bundle.putParcelable(
            StringDecoder.decode("", ""),
            mInfoList?.get(0)
        )
        FragmentNavigator.showFragment(
            appActivity,
            AIFaceProgressLoadingFragment::class.java, bundle,
            R.id.full_screen_fragment_loading, true
        )
    }

    fun onAdLoadedFailed() {
        if(!appActivity.isFinishing && !appActivity.isDestroyed) {
            setViewEnable(true)
            vb.llProgress.visibility = View.GONE
            vb.llGenerate.visibility = View.GONE
            vb.llRetry.visibility = View.VISIBLE
        }
    }

    fun onAdShowClose() {
        (FragmentNavigator.findFragment(
            appActivity,
            AIFaceProgressLoadingFragment::class.java
        ) as? AIFaceProgressLoadingFragment)?.setAdClosed()
    }

    fun dismissProgressDialog() {
        if (!mIsClickCancel) {
            mRegister?.getResultPath(mResultPath, mSelectPosition)
        }
        FragmentNavigator.removeFragment(appActivity, AIFaceProgressLoadingFragment::class.java)
    }

    private fun updateUI(isPro: Boolean) {
        vb.tvGenerateDesc.setVisibility(if (isPro) View.GONE else View.VISIBLE)
        vb.btnProGenerate.setVisibility(if (isPro) View.GONE else View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mInfoList = arguments?.getParcelableArrayList(
            StringDecoder.decode("", "")
        )
        mStyleName = arguments?.getString(StringDecoder.decode("", ""))
        mClickStyleName = arguments?.getString(StringDecoder.decode("", ""))
        mResultPath = arguments?.getString(StringDecoder.decode("", ""))
        mSelectPosition = arguments?.getInt(
            StringDecoder.decode("", ""), -1
        ) ?: -1
        updateUI(isPro = AdStateHolder.isPro())
        val viewModel = vm
        val styleName = mClickStyleName
        var data: AiSwapFaceBean? = null
        if (styleName != null) {
            data = ArrayList(CloudStoreManager.sharedInstance.tabDisplayItems).find {
                it.name == styleName
            }
            // Fall back to the unfiltered style list
            if (data == null) {
                data = ArrayList(CloudStoreManager.sharedInstance.storeItemsRaw).find {
                    it.name == styleName
                }
            }
        }
        if (data != null) {
            Glide.with(this)
                .load(
                    data.previewImage
                )
                .placeholder(R.drawable.shape_placeholder)
                .into(PreviewRequestListener(this, vb.imgPreview))
            val avatarUrls = data.getFaceUrls()
            if (avatarUrls.size >= 2) {
                Glide.with(this).load(avatarUrls[0])
                    .placeholder(R.drawable.icon_faceadd_placeholder)
                    .into(vb.ivAvatar1)
                Glide.with(this).load(avatarUrls[1])
                    .placeholder(R.drawable.icon_faceadd_placeholder)
                    .into(vb.ivAvatar2)
            }
        }
        if (!mInfoList.isNullOrEmpty()) {
            val info = mInfoList!![0]
            if (info.isUriType()) {
                Glide.with(this)
                    .load(Uri.parse(StringDecoder.decode("", "") + info.path))
                    .placeholder(R.drawable.icon_faceadd_placeholder).into(vb.ivAddAvatar1)
            } else {
                Glide.with(this)
                    .load(
                        info.path
                    )
                    .placeholder(R.drawable.icon_faceadd_placeholder).into(
                        ImageViewTargetListener(
                            vb.ivAddAvatar1,
                            vb.viewPlaceholder1
                        )
                    )
            }
            vb.ivReplaceAvatar1.visibility = View.VISIBLE
        } else {
            Logger3.log(mTag, StringDecoder.decode("", ""))
            FragmentNavigator.removeFragment(appActivity, AiSwapFaceEditFragment::class.java)
            return
        }
        if (mInfoList!!.size > 1) {
            val info = mInfoList!![1]
            if (info.isUriType()) {
                Glide.with(this)
                    .load(Uri.parse(StringDecoder.decode("", "") + info.path)).placeholder(
                        R.drawable.icon_faceadd_placeholder
                    ).into(vb.ivAddAvatar2)
            } else {
                Glide.with(this)
                    .load(
                        info.path
                    ).placeholder(R.drawable.icon_faceadd_placeholder).into(
                        ImageViewTargetListener(
                            vb.ivAddAvatar2,
                            vb.viewPlaceholder2
                        )
                    )
            }
            vb.ivReplaceAvatar2.visibility = View.VISIBLE
        } else {
            Logger3.log(mTag, StringDecoder.decode("", ""))
            FragmentNavigator.removeFragment(appActivity, AiSwapFaceEditFragment::class.java)
            return
        }
        notifyPro(AdStateHolder.isPro())
        vb.btnClose.setOnClickListener(this)
        vb.btnGenerate.setOnClickListener(this)
        vb.btnProGenerate.setOnClickListener(this)
        vb.ivAddAvatar1.setOnClickListener(this)
        vb.ivReplaceAvatar1.setOnClickListener(this)
        vb.ivAddAvatar2.setOnClickListener(this)
        vb.ivReplaceAvatar2.setOnClickListener(this)
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            (FragmentNavigator.findFragment(appActivity, AIFaceProgressLoadingFragment::class.java) as? AIFaceProgressLoadingFragment)?.setCreateAiFaceFinished(
                it.first
            )
            if (it.first) {
                mResultPath = it.second
            } else {
                setViewEnable(true)
                AIFaceSwapProcessFailDialog().apply {
                    mOnClickTryAgain = {
                        FragmentNavigator.removeFragment(
                            appActivity,
                            AIFaceProgressLoadingFragment::class.java
                        )
                    }
                }.showDialog(appActivity.supportFragmentManager)
            }
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
        // After a successful purchase started from the pro button, continue generating
        appActivity.supportFragmentManager.setFragmentResultListener(
            StringDecoder.decode("", ""),
            this@AiSwapFaceEditFragment
        ) { _, bundle ->
            val string = bundle.getString(StringDecoder.decode("", ""), "")
            if ("SubscribeProFragment" == string || "SubscribePromotionFragment" == string ||
                "SubscribeThreeDayFragment" == string
            ) {
                val stringExtra = bundle.getString(StringDecoder.decode("", ""))
                if (StringDecoder.decode(
                        "",
                        ""
                    ) != stringExtra || !AdStateHolder.isPro() || !mIsClickPro
                ) {
                    return@setFragmentResultListener
                }
                mIsClickCancel = false
                mRegister?.clickCreate()
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        }
    }

    override fun onClick(v: View?) {
        mIsClickPro = false
        when (v?.id) {
            R.id.btn_close -> {
                if (FragmentNavigator.isShowing(
                        appActivity,
                        AIFaceProgressLoadingFragment::class.java
                    )
                ) {
                    vm.mStopped = true
                    vm.cancelChecker?.cancel()
                    setViewEnable(true)
                    FragmentNavigator.removeFragment(
                        appActivity,
                        AIFaceProgressLoadingFragment::class.java
                    )
                } else {
                    FragmentNavigator.removeFragment(
                        appActivity,
                        AiSwapFaceEditFragment::class.java
                    )
                }
            }

            R.id.btn_generate -> {
                if (!MiscUtils.isNetworkAvailable(appContext)) {
                    AIFaceSwapNoNetDialog().showDialog(appActivity.supportFragmentManager)
                } else {
                    mIsClickCancel = false
                    mRegister?.clickCreate()
                    Analytics.logEvent(
                        appContext,
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                }
            }

            R.id.btn_pro_generate -> {
                if (!MiscUtils.isNetworkAvailable(appContext)) {
                    val fragment = AIFaceSwapNoNetDialog()
                    fragment.showDialog(appActivity.supportFragmentManager)
                    return
                }

                Analytics.logEvent(
                    appContext, StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                if (!AdStateHolder.isPro()) {
                    mIsClickPro = true
                    FragmentNavigator.showProPage(
                        appActivity,
                        Bundle().apply {
                            putString(
                                StringDecoder.decode(
                                    "",
                                    ""
                                ), StringDecoder.decode(
                                    "",
                                    ""
                                )
                            )
                        }
                    )
                    return
                }
                mIsClickCancel = false
                mRegister?.clickCreate()
            }
            R.id.iv_replace_avatar_1,
            R.id.iv_add_avatar_1,
            R.id.iv_replace_avatar_2,
            R.id.iv_add_avatar_2 -> {
                val intent = Intent(appActivity, AiFaceSwapPickActivity::class.java)
                intent.putExtra(StringDecoder.decode("", ""), mStyleName)
                intent.putExtra(StringDecoder.decode("", ""), mClickStyleName)
                intent.putParcelableArrayListExtra(
                    StringDecoder.decode("", ""), mInfoList
                )
                intent.putExtra(StringDecoder.decode("", ""), true)
                intent.putExtra(StringDecoder.decode("", ""), mResultPath)
                appActivity.startActivity(intent)
                appActivity.finish()
            }
        }
    }

    fun cancel() {
        if (FragmentNavigator.isShowing(
                appActivity,
                AIFaceProgressLoadingFragment::class.java
            )
        ) {
            vm.mStopped = true
            vm.cancelChecker?.cancel()
            mIsClickCancel = true
            setViewEnable(true)
            FragmentNavigator.removeFragment(
                appActivity,
                AIFaceProgressLoadingFragment::class.java
            )
        }
    }

    fun processGenerate() {
        vb.llProgress.visibility = View.GONE
        vb.llGenerate.visibility = View.VISIBLE
        vb.llRetry.visibility = View.GONE
        val viewModel = vm
        val styleName = mClickStyleName
        if (styleName != null) {
            viewModel.startProcessGenerate(styleName)
        } else {
            viewModel.resultLiveData.value = Pair(false, null)
        }
    }

    fun showAdLoading(loading: Boolean) {
        setViewEnable(!loading)
        vb.llProgress.visibility = View.VISIBLE
        vb.llGenerate.visibility = View.GONE
        vb.llRetry.visibility = View.GONE
    }

    fun onBackPressed() {
        if (FragmentNavigator.isShowing(
                appActivity,
                AIFaceProgressLoadingFragment::class.java
            )
        ) {
            return
        }
        FragmentNavigator.removeFragment(appActivity, AiSwapFaceEditFragment::class.java)
    }
}

package com.jalralin.collagemaker.fragment.aiface

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.activity.BaseAiFaceActivity
import com.jalralin.collagemaker.databinding.FragmentProgressLoadingBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.AIFaceProgressLoadingViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.ColorUtils2
import unnamed.CoroutineUtils
import unnamed.DimensionUtils
import unnamed.LiveDataObserver
import unnamed.LoadingCallbacks
import unnamed.LoadingState
import unnamed.Logger3
import unnamed.MainDispatcher
import unnamed.MediaFileInfo
import unnamed.MultiTypeHandler
import unnamed.StringDecoder
import unnamed.ViewAccessibilityHelper
import unnamed.ViewPaddingInsets

class AIFaceProgressLoadingFragment : BaseFragment<FragmentProgressLoadingBinding, AIFaceProgressLoadingViewModel>(), View.OnClickListener {
    override val mTag: String = StringDecoder.decode("", "")
    var mAdClosed = AdStateHolder.isAdFree()
    var mCreateAiFaceFinished = false

    var mOnIAiSwapFaceRegister: LoadingCallbacks? = null

    val mProgressPreFinish = 500
    val mProgress: LoadingState<Int> = LoadingState()
    var mIsActive = false

    private fun showLoadingView() {
        val loadingDescTxt1 = getString(R.string.ai_loading_desc1)
        val loadingDescTxt2 = getString(R.string.ai_loading_desc2)
        val loadingDescTxt3 = getString(R.string.ai_loading_desc3)
        val mDescList: ArrayList<CharSequence> = ArrayList()
        mDescList.add(loadingDescTxt1)
        mDescList.add(loadingDescTxt2)
        mDescList.add(loadingDescTxt3)
        vb.loadingDesc.loop = true
        vb.loadingDesc.setTextList(mDescList)
        vb.loadingDesc.handler = MultiTypeHandler(vb.loadingDesc, Looper.getMainLooper(), 5);
        vb.loadingDesc.setAnimTime(300)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mOnIAiSwapFaceRegister = context as? LoadingCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topSpace: View = vb.topSpace
        ViewCompat.setOnApplyWindowInsetsListener(topSpace, ViewPaddingInsets(true, null, topSpace.layoutParams.height))
        ViewAccessibilityHelper.requestApplyInsets(topSpace)

        var mediaFileInfo: MediaFileInfo? = null
        if (arguments != null) {
            mediaFileInfo = requireArguments().getParcelable(StringDecoder.decode("", ""))
        }

        mAdClosed = AdStateHolder.isAdFree() || (activity as? BaseAiFaceActivity<*, *>)?.mVideoShowing != true
        mCreateAiFaceFinished = false
        if (savedInstanceState != null) {
            mAdClosed = true
            mCreateAiFaceFinished = true
            mProgress.setValue(mProgressPreFinish)
        } else {
            mProgress.setValue(0)
        }

        vb.btnClose.setOnClickListener(this)
        if (mediaFileInfo != null && mediaFileInfo.isBuiltIn()) {
            Glide.with(this).load(Uri.parse(StringDecoder.decode("", "") + mediaFileInfo.path)).into(vb.ivThumb)
        } else {
            Glide.with(this).load(mediaFileInfo?.getSource()).into(vb.ivThumb)
        }

        showLoadingView()
        mProgress.observe(viewLifecycleOwner, LiveDataObserver { integer: Int ->
            //here we get progress 0 ~ 1000
            val str = StringDecoder.decode("", "")
            vb.progress.setProgress(integer)
            vb.textProgress.text = (integer * 100 / vb.progress.getMax()).toString() + str
            updateTextViewPosition()
        })
        CoroutineUtils.launch(lifecycleScope, MainDispatcher.dispatcher, { runProgress() }, 2);
    }

    // The bar (0..1000) creeps toward mProgressPreFinish while the ad shows, then toward the end while the swap
    // runs; once the ad is closed and the swap has finished it fills up and the host is told the loading is done.
    private suspend fun runProgress() {
        while (true) {
            val current = mProgress.getValue() ?: 0
            if (mAdClosed && mCreateAiFaceFinished) {
                if (current >= 1000) {
                    mOnIAiSwapFaceRegister?.onLoadingFinish()
                    return
                }
                mProgress.setValue(minOf(1000, current + 50))
            } else {
                val limit = if (mAdClosed) 990 else mProgressPreFinish - 10
                if (current < limit) {
                    mProgress.setValue(current + maxOf(1, (limit - current) / 50))
                }
            }
            delay(50)
        }
    }

    private fun updateTextViewPosition() {
        val marginLayoutParams = vb.textProgress.layoutParams as ViewGroup.MarginLayoutParams
        val totalWidth = vb.progress.width
        val progressLeft = mProgress.getValue()!! * totalWidth / 1000 - vb.textProgress.width / 2
        if (DimensionUtils.isRtl(context)) {
            marginLayoutParams.rightMargin = progressLeft
        } else {
            marginLayoutParams.leftMargin = progressLeft
        }
    }

    override fun requestNavigationBarColor(): Int? {
        return ColorUtils2.getColor(requireContext(), R.color.gray_27);
    }

    override fun onDestroyView() {
        vb.lottieAnimationView.cancelAnimation()
        super.onDestroyView()
    }

    fun setAdClosed() {
        mAdClosed = true
        Logger3.log(mTag, StringDecoder.decode("", ""))
        mProgress.setValue(mProgressPreFinish)
    }

    fun setCreateAiFaceFinished(createAiFaceFinished: Boolean) {
        mCreateAiFaceFinished = createAiFaceFinished
    }

    override fun onPause() {
        super.onPause()
        vb.loadingDesc.handler.sendEmptyMessage(1);
        mIsActive = false
    }

    override fun onResume() {
        super.onResume()
        vb.loadingDesc.handler.sendEmptyMessage(0);
        mIsActive = true
    }

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        when (view.id) {
            R.id.btn_close -> {
                mOnIAiSwapFaceRegister?.onCancel()
            }
        }
    }
}

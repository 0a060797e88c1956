package com.jalralin.collagemaker.fragment.commonfragment

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.jalralin.collagemaker.databinding.FragmentUnlockLayoutBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.dialog.NoNetworkDialog
import com.jalralin.collagemaker.vm.NoViewModel
import com.jalralin.collagemaker.widget.CircularProgressView

import org.json.JSONObject

import unnamed.AdManager
import unnamed.AdStateListener
import unnamed.Analytics
import unnamed.BackgroundItem
import unnamed.BaseFrameItem
import unnamed.DimensionUtils
import unnamed.DownloadManager
import unnamed.FilterItemInfo
import unnamed.FragmentNavigator
import unnamed.showProPage
import unnamed.FrameItem
import unnamed.FullAdManager
import unnamed.Logger3
import unnamed.MultiTargetAdapter
import unnamed.NetworkUtils
import unnamed.PreferenceHelper
import unnamed.StickerItem
import unnamed.StringDecoder
import unnamed.UnlockAdCallback
import unnamed.UnLockHandler
import unnamed.UserFontEntry

class UnLockFragment : BaseFragment<FragmentUnlockLayoutBinding, NoViewModel>(),
    View.OnClickListener {

    @JvmField var mRewarded = false
    @JvmField var mFullAdShowing = false
    @JvmField var mEnableClose = false
    private var mClickCancel = false
    private var mHasClickWatch = false
    @JvmField var mVideoShowing = false

    private var mVideoTimeout = 0
    @JvmField var mInterstitialTimeout = 0

    override val mTag: String =
        StringDecoder.decode("", "")

    val mTextTitle: TextView by lazy {
        vb.tvTitle
    }

    val mTextDesc: TextView by lazy {
        vb.tvDesc
    }

    val mIvIcon: AppCompatImageView by lazy {
        vb.ivIcon
    }

    val mProgress: CircularProgressView by lazy {
        vb.ivLoading
    }

    val mIvRetry: ImageView by lazy {
        vb.ivReload
    }

    val mBtnWatch: TextView by lazy {
        vb.tvWatch
    }

    val mLayoutWatch: RelativeLayout by lazy {
        vb.rlWatch
    }

    val mIvImgLoading: AppCompatImageView by lazy {
        vb.ivImgLoading
    }

    val mUnlockAll: TextView by lazy {
        vb.unlockAll
    }

    val mProgressBar: ProgressBar by lazy {
        vb.progressBar
    }

    @JvmField val mHandler = UnLockHandler(this)

    lateinit var mStoreBean: BaseFrameItem
    private var mType = ""
    private var mFrom = ""

    val mFullAdListener: AdStateListener = UnlockAdCallback(this, 0)
    private val mVideoAdListener: AdStateListener = UnlockAdCallback(this, 1)

    private fun getBeanByType(type: Int): BaseFrameItem {
        return when (type) {
            1 -> {
                FilterItemInfo(JSONObject())
            }
            4 -> {
                FrameItem(JSONObject())
            }
            3 -> {
                StickerItem(JSONObject())
            }
            2 -> {
                UserFontEntry(JSONObject())
            }
            else -> {
                BackgroundItem(JSONObject())
            }
        }
    }

    private fun getTypeByBean(storeBean: BaseFrameItem): Int {
        return when (storeBean) {
            is FilterItemInfo -> 1
            is UserFontEntry -> 2
            is StickerItem -> 3
            is FrameItem -> 4
            else -> 0
        }
    }

    private fun restoreData(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            if (!this::mStoreBean.isInitialized) {
                mStoreBean = getBeanByType(bundle.getInt(StringDecoder.decode("", ""), 0)).apply {
                    unlockType = bundle.getInt(
                        StringDecoder.decode("", ""),
                        1
                    )
                    name = bundle.getString(
                        StringDecoder.decode("", "")
                    ) ?: ""
                    path = bundle.getString(
                        StringDecoder.decode("", "")
                    ) ?: ""
                    extra =
                        bundle.getString(StringDecoder.decode("", "")) ?: ""
                }
            }

            mVideoShowing =
                bundle.getBoolean(StringDecoder.decode("", ""), false)
            mHasClickWatch =
                bundle.getBoolean(StringDecoder.decode("", ""), false)
            mEnableClose =
                bundle.getBoolean(StringDecoder.decode("", ""), false)
        }
    }

    private fun sendEventCancel() {
        when (mType) {
            StringDecoder.decode("", "") -> {
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                return
            }
            StringDecoder.decode("", "") -> {
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                return
            }
            StringDecoder.decode("", ""), StringDecoder.decode("", "") -> {
                return
            }
        }
        if (mFrom == StringDecoder.decode("", "")) {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else if (mFrom == StringDecoder.decode("", "")) {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
    }

    private fun sendEventUnlockAll() {
        when (mType) {
            StringDecoder.decode("", "") -> {
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                return
            }
            StringDecoder.decode("", "") -> {
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                return
            }
            StringDecoder.decode("", ""), StringDecoder.decode("", "") -> {
                return
            }
        }
        if (mFrom == StringDecoder.decode("", "")) {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else if (mFrom == StringDecoder.decode("", "")) {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
    }

    private fun sendEventWatchAd() {
        when (mType) {
            StringDecoder.decode("", "") -> {
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                return
            }
            StringDecoder.decode("", "") -> {
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                return
            }
            StringDecoder.decode("", ""), StringDecoder.decode("", "") -> return
        }
        if (mFrom == StringDecoder.decode("", "")) {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else if (mFrom == StringDecoder.decode("", "")) {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
    }

    override fun notifyPro(isPro: Boolean) {
        if (isPro) {
            DownloadManager.instance.updateItem(mStoreBean, true)
            FragmentNavigator.removeFragment(appActivity, UnLockFragment::class.java)
        }
    }

    fun onBackPressed(){
        mClickCancel = true
        AdManager.instance.videoListener = null
        AdManager.instance.rewardListener = null
        FullAdManager.instance.listener = null
        FragmentNavigator.removeFragment(appActivity, UnLockFragment::class.java)
    }

    override fun onClick(v: View) {
        when (v) {
            vb.rlWatch -> {
                sendEventWatchAd()
                //点击广告位
                if (!NetworkUtils.isNetworkConnected(appContext)) {
                    NoNetworkDialog.show(appActivity.supportFragmentManager)
                    return
                }
                if (mStoreBean.unlockType == 1) {
                    mHandler.sendEmptyMessage(2)
                    mHasClickWatch = true
                    when {
                        AdManager.instance.isReady -> {
                            AdManager.instance.show(appActivity)
                            AdManager.instance.rewardListener =
                                MultiTargetAdapter(this@UnLockFragment, 8)
                            mVideoShowing = true
                        }
                        else -> {
                            // Give up waiting for the video after the configured timeout
                            mHandler.sendEmptyMessageDelayed(6, mVideoTimeout.toLong())
                            AdManager.instance.videoListener = mVideoAdListener
                            AdManager.instance.load(appActivity)
                        }
                    }
                    return
                }
            }
            vb.ivCancel -> {
                sendEventCancel()
                onBackPressed()
            }
            vb.unlockAll -> {
                sendEventUnlockAll()
                val fragment = Bundle()
                fragment.putString(
                    StringDecoder.decode(
                        "",
                        ""
                    ), mFrom
                )
                fragment.putString(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    StringDecoder.decode("", "")
                )
                FragmentNavigator.showProPage(
                    appActivity, fragment
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger3.log(mTag, StringDecoder.decode("", ""))
        AdManager.instance.videoListener = null
        AdManager.instance.rewardListener = null
        FullAdManager.instance.listener = null
        mHandler.removeCallbacksAndMessages(null)
        view?.apply {
            val alphaAnimation: Animation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 200
            alphaAnimation.fillAfter = true
            this.startAnimation(alphaAnimation)
        }
    }

    override fun onPause() {
        super.onPause()
        if (mIvImgLoading.animation != null) {
            mIvImgLoading.animation.cancel()
        }
        if (mHasClickWatch && !mEnableClose && !mVideoShowing && !mFullAdShowing) {
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessage(3)
        }
    }

    override fun onResume() {
        super.onResume()
        if (mIvImgLoading.animation != null) {
            mIvImgLoading.animation.start()
        }
        if (mEnableClose) {
            FragmentNavigator.removeFragment(appActivity, UnLockFragment::class.java)
            return
        }
        if (mVideoShowing) {
            DownloadManager.instance.updateItem(mStoreBean, true)
            FragmentNavigator.removeFragment(appActivity, UnLockFragment::class.java)
            return
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::mStoreBean.isInitialized) {
            outState.putInt(
                StringDecoder.decode("", ""),
                getTypeByBean(mStoreBean)
            )
            outState.putString(
                StringDecoder.decode("", ""),
                mStoreBean.name
            )
            outState.putInt(
                StringDecoder.decode("", ""),
                mStoreBean.unlockType
            )
            outState.putString(
                StringDecoder.decode("", ""),
                mStoreBean.path
            )
            outState.putString(
                StringDecoder.decode("", ""),
                mStoreBean.extra
            )
        }
        outState.putBoolean(
            StringDecoder.decode("", ""),
            mVideoShowing
        )
        outState.putBoolean(
            StringDecoder.decode("", ""),
            mHasClickWatch
        )
        outState.putBoolean(
            StringDecoder.decode("", ""),
            mEnableClose
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreData(savedInstanceState)

        mHandler.sendEmptyMessage(1)
        mVideoTimeout = PreferenceHelper.getInt(
            appContext,
            null,
            StringDecoder.decode("", ""),
            10000
        )

        mInterstitialTimeout = PreferenceHelper.getInt(
            appContext,
            null,
            StringDecoder.decode(
                "",
                ""
            ),
            4000
        )

        when {
            // Re-attach the ad listeners when the view is recreated after a watch click
            mHasClickWatch -> {
                AdManager.instance.rewardListener =
                    MultiTargetAdapter(this, 8)
                AdManager.instance.videoListener = mVideoAdListener
                if (!mVideoShowing) {
                    FullAdManager.instance.listener = mFullAdListener
                }
            }
        }
        mLayoutWatch.setOnClickListener(this)
        vb.ivCancel.setOnClickListener(this)
        vb.unlockAll.setOnClickListener(this)
        val layoutParams =
            vb.layoutIcon.layoutParams as ConstraintLayout.LayoutParams
        when (mType) {
            StringDecoder.decode("", ""), StringDecoder.decode(
                "",
                ""
            ) -> {
                layoutParams.topMargin = DimensionUtils.dp2px(context, 28f)
                layoutParams.matchConstraintPercentWidth = 0.2f
            }
            else -> {
                layoutParams.topMargin = DimensionUtils.dp2px(context, 41f)
                layoutParams.matchConstraintPercentWidth = 0.43f
            }
        }
        vb.layoutIcon.requestLayout()
    }

    fun setStickerBean(storeBean: BaseFrameItem, from: String) {
        mStoreBean = storeBean
        if (storeBean is StickerItem) {
            mType = StringDecoder.decode("", "")
            mFrom = StringDecoder.decode("", "")
        } else if (storeBean is FilterItemInfo) {
            mType = StringDecoder.decode("", "")
        } else if (storeBean is UserFontEntry) {
            mType = StringDecoder.decode("", "")
        } else if (storeBean is BackgroundItem) {
            mType = StringDecoder.decode("", "")
            mFrom = StringDecoder.decode("", "")
        } else {
            mType = ""
            mFrom = from
        }
    }
}

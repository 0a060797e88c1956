package com.jalralin.collagemaker.activity

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.viewbinding.ViewBinding
import unnamed.ActivityCallback
import unnamed.ActivityHandler
import unnamed.ActivityTracker
import unnamed.AdManager
import unnamed.AdStateHolder
import unnamed.BaseViewModel
import unnamed.AdStateListener
import unnamed.FullAdManager
import unnamed.Logger3
import unnamed.ObjectUtils
import unnamed.PreferenceHelper
import unnamed.RewardResultListener
import unnamed.StringDecoder
import unnamed.VideoAdListener

abstract class BaseAiFaceActivity<T : ViewBinding, M : BaseViewModel> : BaseActivity<T, M>() {
    @JvmField
    val mHandler = ActivityHandler(this, Looper.getMainLooper())
    private var mVideoTimeout = 0
    var mHasClickWatch = false
    var isInBackground = false
    @JvmField
    var mEnableClose = false
    @JvmField
    var mVideoShowing = false
    @JvmField
    var mInterstitialTimeout = 0
    @JvmField
    var mFullAdShowing = false
    @JvmField
    var mHasRewarded = false
    private var mClickCancel = false
    @JvmField
    val mFullAdListener: AdStateListener
    private val mVideoAdListener: VideoAdListener
    @JvmField
    val rewordResultListener: RewardResultListener

    init {
        this.mFullAdListener = ActivityCallback(this, 1)
        this.mVideoAdListener = VideoAdListener(this)
        this.rewordResultListener = RewardResultListener(this)
    }

    fun closeAdListener() {
        this.mHandler.removeCallbacksAndMessages(null as Any?)
        val adManager = AdManager.instance
        adManager.videoAdListener = null
        adManager.rewardResultListener = null
        FullAdManager.callbackHolder.listener = null
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (bundle != null) {
            this.mHasClickWatch = bundle.getBoolean(StringDecoder.decode("", ""), false)
            this.mVideoShowing = bundle.getBoolean(StringDecoder.decode("", ""), false)
            this.mEnableClose = bundle.getBoolean(StringDecoder.decode("", ""), false)
        }
        this.mVideoTimeout = PreferenceHelper.getInt(this, null, StringDecoder.decode("", ""), 10000)
        this.mInterstitialTimeout = PreferenceHelper.getInt(this, null, StringDecoder.decode("", ""), 4000)
        if (this.mHasClickWatch) {
            val adManager = AdManager.instance
            adManager.rewardResultListener = this.rewordResultListener
            adManager.videoAdListener = this.mVideoAdListener
            if (!this.mVideoShowing) {
                FullAdManager.callbackHolder.listener = this.mFullAdListener
            }
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        bundle.putBoolean(StringDecoder.decode("", ""), this.mHasClickWatch)
        bundle.putBoolean(StringDecoder.decode("", ""), this.mVideoShowing)
        bundle.putBoolean(StringDecoder.decode("", ""), this.mEnableClose)
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        super.onRestoreInstanceState(bundle)
        this.mHasClickWatch = bundle.getBoolean(StringDecoder.decode("", ""), false)
        this.mVideoShowing = bundle.getBoolean(StringDecoder.decode("", ""), false)
        this.mEnableClose = bundle.getBoolean(StringDecoder.decode("", ""), false)
    }

    override fun onStop() {
        super.onStop()
        // Only the activity on top of the stack marks itself as sent to the background
        if (ObjectUtils.areEqual(ActivityTracker.currentActivity(), this)) {
            this.isInBackground = true
        }
    }

    override fun onDestroy() {
        closeAdListener()
        super.onDestroy()
    }

    fun onClickCreate() {
        Logger3.log(getTAG(), StringDecoder.decode("", ""))
        if (!AdStateHolder.isAdFree()) {
            showAdLoading(true)
            this.mHasClickWatch = true
            val adManager = AdManager.instance
            if (adManager.isAdLoaded()) {
                adManager.showAd(this)
                adManager.rewardResultListener = this.rewordResultListener
                this.mHasClickWatch = false
                this.mVideoShowing = true
                processGenerate()
            } else {
                this.mHandler.sendEmptyMessageDelayed(6, this.mVideoTimeout.toLong())
                adManager.videoAdListener = this.mVideoAdListener
                adManager.loadAd(this)
            }
        } else {
            processGenerate()
        }
    }

    abstract fun cancelProcess()

    abstract fun onAdLoadedFailed()

    abstract fun onAdShowClose()

    abstract fun processGenerate()

    abstract fun showAdLoading(loading: Boolean)

    override fun onResume() {
        super.onResume()
        if (AdStateHolder.isAdFree() || !mHasClickWatch) {
            return
        }
        if (this.mEnableClose || this.mVideoShowing) {
            this.mHasClickWatch = false
            processGenerate()
        }
    }

    override fun onPause() {
        super.onPause()
        if (this.mHasClickWatch && !this.mEnableClose && !this.mVideoShowing && !this.mFullAdShowing) {
            this.mHandler.removeCallbacksAndMessages(null as Any?)
            this.mHandler.sendEmptyMessage(3)
        }
    }
}

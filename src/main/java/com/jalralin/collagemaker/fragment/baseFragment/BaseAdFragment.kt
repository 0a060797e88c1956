/*
 * Gates an AI-generate action behind a rewarded ad. onClickCreate either runs
 * processGenerateAIReplace at once, or starts an ad load on the shared AdManager singleton and
 * arms a timeout runnable on the main-thread handler. If that timeout fires first, the failure
 * count rises, the listeners are detached and onAdLoadedFailed is called. closeAdListener both
 * cancels the timeout and clears the listeners on AdManager.
 */
package com.jalralin.collagemaker.fragment.baseFragment

import android.os.Handler
import android.os.Looper
import androidx.viewbinding.ViewBinding
import unnamed.AdLoadListener
import unnamed.AdManager
import unnamed.AdStateHolder
import unnamed.BaseViewModel
import unnamed.LogUtils
import unnamed.RewardResultListener
import unnamed.StringUtils

abstract class BaseAdFragment<T : ViewBinding, M : BaseViewModel> : BaseFragment<T, M>() {
	abstract fun showAdLoading(loading: Boolean)

	abstract fun processGenerateAIReplace()

	abstract fun onAdLoadedFailed()

	fun onClickCreate() {

		LogUtils.log(TAG, StringUtils.decode("Om5mQ19pJ2sTQwtlD3Rl", "AY3NttDc"))
		mIsActive = true

		// Ads are skipped after three timeouts. In this class, mAdLoadFailedCount returns to 0
		// only when an ad is found already loaded.
		if (AdStateHolder.isAdFree() || mAdLoadFailedCount >= 3) {
			processGenerateAIReplace()
			return
		}

		showAdLoading(true)
		mHasClickedGenerate = true

		//更新广告监听器
		val manager = AdManager.instance
		// The listeners are set again on every click because closeAdListener clears them on the
		// shared manager.
		manager.videoListener = adListener
		manager.rewardListener = rewordResultListener

		//广告已加载
		if (manager.isAdLoaded()) {
			mHasClickedGenerate = false
			processGenerateAIReplace()
			mAdLoadFailedCount = 0
			return
		}

		// Only one timeout stays pending. The first attempt waits 10000 ms, and every attempt
		// after a timeout waits 5000 ms.
		mHandler.removeCallbacks(mRunnable)
		val delay: Long = if (mAdLoadFailedCount == 0) 10_000 else 5_000
		mHandler.postDelayed(mRunnable, delay)

		// A repeat click during a load restarts the timeout without starting a second load.
		if (mIsLoadingAd) {
			LogUtils.log(TAG, StringUtils.decode("Om5wQ1RpUmttR1BuAnJVdCwsc2ErIFxzcGwgYTRpW2c=", "POP5zuWN"))
			return
		}
		mIsLoadingAd = true
		manager.loadAd(appActivity)
	}

	@JvmField
	var mIsLoadingAd = false
	var needShowRewardAd = false
	@JvmField
	var mHasRewarded = false
	var mHasClickedGenerate = false

	@JvmField
	val TAG: String = StringUtils.decode("N2E1ZXJkAnJSZxRlAHQ=", "iPQoEIt6")

	var mAdLoadFailedCount = 0
	var mIsActive = false

	// Handler and Runnable
	@JvmField
	val mHandler = Handler(Looper.getMainLooper())
	/**
	 * Skips the failure handling when the activity is finishing or destroyed.
	 */
	@JvmField
	val mRunnable = Runnable {
		// 检查 Activity 是否正在 finish 或已销毁
		if (!appActivity.isFinishing && !appActivity.isDestroyed) {
			mAdLoadFailedCount++

			// 关闭监听器
			closeAdListener()
			onAdLoadedFailed()
		}
	}

	// 关闭广告监听器
	fun closeAdListener() {
		mHandler.removeCallbacks(mRunnable)
		val manager = AdManager.instance
		manager.videoListener = null
		manager.rewardListener = null
	}

	// Ad listeners
	private val adListener = AdLoadListener(this)

	private val rewordResultListener = RewardResultListener(this)

}

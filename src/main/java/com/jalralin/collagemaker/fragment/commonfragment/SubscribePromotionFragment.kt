package com.jalralin.collagemaker.fragment.commonfragment

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.databinding.FragmentSubscribePromotionBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.SubscribePromotionViewModel
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.Analytics
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AppUtils
import unnamed.CoroutineUtils
import unnamed.DimenUtils
import io.reactivex.disposables.Disposable
import unnamed.FragmentNavigator
import unnamed.BillingManager
import unnamed.FragmentScopes
import unnamed.Job
import unnamed.LiveDataObserver
import unnamed.LogUtils
import unnamed.MainDispatcher
import unnamed.NetworkUtils
import io.reactivex.Observable
import unnamed.PromotionSubModel
import unnamed.RectCalculator
import unnamed.StringUtils
import unnamed.SubscribeCallback
import androidx.core.view.ViewCompat as ViewInsetsApi20
import androidx.core.view.ViewCompat as ViewInsetsApi21
import unnamed.ViewPaddingInsets

class SubscribePromotionFragment : BaseFragment<FragmentSubscribePromotionBinding, SubscribePromotionViewModel>(), View.OnClickListener, SubscribeCallback {
    override val mTag: String = StringUtils.decode("", "")

    private var mCountDownTimer: CountDownTimer? = null


    private var mJob: Job? = null

    var mIsOpenGoogleSubscribeDialog = false
    var mIsClickSubscribe = false
    var mIsBilling = false

    private var claimBtnAnimator: ValueAnimator? = null

    private var mJob1: Job? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refreshLayoutForConfigurationChanged()
    }

    private fun refreshLayoutForConfigurationChanged() {
        val topSpace: View = vb.topSpace
        val height = topSpace.getLayoutParams().height
        ViewInsetsApi21.setOnApplyWindowInsetsListener(topSpace, ViewPaddingInsets(true, null, height))
        ViewInsetsApi20.requestApplyInsets(topSpace)
        vb.root.post {
            vb.topSpace.requestLayout()
            vb.lottieImage.requestLayout()
            vb.btnClose.requestLayout()
            vb.btnFaq.requestLayout()
            vb.llDownTimer.requestLayout()
            vb.btnClaimNow.requestLayout()
            vb.tvPriceDesc.requestLayout()
            vb.tvSubDesc.requestLayout()
            vb.subscribeLoadingView.requestLayout()
            vb.root.requestLayout()
        }
    }

    /**
     * Cancel lottie and current timer
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mCountDownTimer?.cancel()

        closeLottieAnim()

        BillingManager.listeners.remove(this)
        claimBtnAnimator?.cancel()
        claimBtnAnimator = null

        val bundle = Bundle().apply {
            putString(StringUtils.decode("", ""), "SubscribePromotionFragment")
            putString(StringUtils.decode("", ""), StringUtils.decode("", ""))
        }
        appActivity.supportFragmentManager.setFragmentResult(StringUtils.decode("", ""), bundle)
    }

    override fun onCancelOrFailResult() {
        hideSubscribeLoading()
    }

    override fun notifyPro(isPro: Boolean) {
        hideSubscribeLoading()

        if (isPro) {
            //退出订阅
            FragmentNavigator.removeFragment(appActivity, SubscribePromotionFragment::class.java)
            //订阅成功
            val type = mFromEvent
            type?.let {
                Analytics.logEvent(appContext, StringUtils.decode("", ""), type)
            }
            Analytics.logEvent(
                appContext,
                StringUtils.decode("", ""),
                StringUtils.decode("", "")
            )
        }
    }

    var mFromEvent: String? = null
    var mDiscountTag = StringUtils.decode("", "")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFromEvent = arguments?.getString(StringUtils.decode("", ""))
        mDiscountTag = arguments?.getString(StringUtils.decode("", ""))
            ?: StringUtils.decode("", "")

        mPromotionSubModel = arguments?.getSerializable(StringUtils.decode("", ""))
                as? PromotionSubModel

        refreshLayoutForConfigurationChanged()

        vb.btnClose.setOnClickListener(this@SubscribePromotionFragment)
        vb.btnClaimNow.setOnClickListener(this@SubscribePromotionFragment)
        vb.btnFaq.setOnClickListener(this@SubscribePromotionFragment)

        BillingManager.listeners.add(this)

        vm.skuList
            .observe(viewLifecycleOwner, LiveDataObserver { onSkuResponse() })

        mPromotionSubModel?.run {
            if (AppUtils.isValidUrl(lottieUrl)) {
                intervalLottie(this)
            } else {
                Glide.with(this@SubscribePromotionFragment).load(imageUrl)
                    .into(vb.lottieImage)
            }

            if (countdownDuration() > 0) {
                val countTime = getCountTime(startTime, countdown)
                vb.llDownTimer.visibility = View.VISIBLE
                Glide.with(this@SubscribePromotionFragment).load(timerBackgroundUrl)
                    .into(vb.ivDownTimerHour)
                Glide.with(this@SubscribePromotionFragment).load(timerBackgroundUrl)
                    .into(vb.ivDownTimerMinute)
                Glide.with(this@SubscribePromotionFragment).load(timerBackgroundUrl)
                    .into(vb.ivDownTimerSecond)
                Glide.with(this@SubscribePromotionFragment).load(timerDotUrl)
                    .into(vb.ivDownTimerDot1)
                Glide.with(this@SubscribePromotionFragment).load(timerDotUrl)
                    .into(vb.ivDownTimerDot2)

                mCountDownTimer = object : CountDownTimer(countTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val totalSec = millisUntilFinished / 1000
                        val hour = totalSec / 3600
                        val minute = (totalSec - hour * 3600) / 60
                        val second = totalSec - hour * 3600 - minute * 60
                        vb.tvDownTimerHour.text = "$hour"
                        vb.tvDownTimerMinute.text = "$minute"
                        vb.tvDownTimerSecond.text = "$second"
                    }

                    override fun onFinish() {
                        vb.tvDownTimerHour.text = "00"
                        vb.tvDownTimerMinute.text = "00"
                        vb.tvDownTimerSecond.text = "00"
                        mIsEnable = false
                        //close Lottie
                        closeLottieAnim()
                    }
                }

                mCountDownTimer?.start()
            } else {
                vb.llDownTimer.visibility = View.GONE
            }
            Glide.with(this@SubscribePromotionFragment).load(closeIconUrl)
                .into(vb.btnClose)
            Glide.with(this@SubscribePromotionFragment).load(claimButtonUrl)
                .into(vb.ivClaimNow)

            vb.tvPriceDesc.setTextColor(Color.parseColor(priceDescColor))
            vb.tvSubDesc.setTextColor(Color.parseColor(subDescColor))

            vb.tvDownTimerHour.setTextColor(Color.parseColor(hourTextColor))
            vb.tvDownTimerMinute.setTextColor(Color.parseColor(minuteTextColor))
            vb.tvDownTimerSecond.setTextColor(Color.parseColor(secondTextColor))

            vb.tvClaimNow.setTextColor(Color.parseColor(claimTextColor))
            mIsEnable = true
        }

        // ------------------ 领取按钮放大缩小动画 ------------------
        claimBtnAnimator?.cancel()

        claimBtnAnimator = ValueAnimator.ofFloat(1f, 0.9f, 1f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener {
                val scale = it.animatedValue as Float
                vb.btnClaimNow.scaleX = scale
                vb.btnClaimNow.scaleY = scale
            }
        }
        claimBtnAnimator?.start()

        mFromEvent.takeIf { it != null }?.let {
            Analytics.logEvent(appContext, StringUtils.decode("", ""), it)
        }
        Analytics.logEvent(
            appContext,
            StringUtils.decode("", ""),
            StringUtils.decode("", "")
        )
    }

    private fun getCountTime(startTime: String, countdown: Long): Long {
        val date = simpleDataFormat.parse(startTime, ParsePosition(0))
        val startTimeLong = date?.time ?: 0L
        val time = System.currentTimeMillis()
        val passTime = time - startTimeLong
        return countdown - passTime
    }

    override fun onPause() {
        super.onPause()
        if (mIsClickSubscribe) {
            mIsOpenGoogleSubscribeDialog = mIsBilling
            if (!mIsOpenGoogleSubscribeDialog) {
                hideSubscribeLoading()
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_faq -> {
                val fragment = SubscribeFAQFragment()
                fragment.mIsFromPromotion = true
                FragmentNavigator.showFragment(childFragmentManager, fragment)
            }

            R.id.btn_close -> {//关闭
                onBackPressed()
            }

            R.id.btn_claim_now -> {//Claim Now
                if (!NetworkUtils.isNetworkAvailable(appActivity)) {
                    AppUtils.showToast(
                        0,
                        getString(R.string.network_unavailable)
                    )
                    return
                }

                if (!mIsEnable) {
                    AppUtils.showToast(
                        0,
                        getString(R.string.oops_the_deal_has_ended)
                    )
                    return
                }

                //点击订阅
                mJob1 = CoroutineUtils.launch(
                    FragmentScopes.lifecycleScope(this),
                    MainDispatcher.dispatcher,
                    {
                        mIsClickSubscribe = true
                        showSubscribeLoading()
                    },
                    2
                )
            }

            else -> {
            }
        }
    }

    private var mPromotionSubModel: PromotionSubModel? = null
    private var mDisposable: Disposable? = null

    private fun intervalLottie(bean: PromotionSubModel) {
        if (mDisposable != null && mDisposable?.isDisposed == false) {
            mDisposable?.dispose()
        }
        mDisposable = Observable.interval(
            /* initialDelay = */ 0,
            /* period = */ 3,
            /* unit = */ TimeUnit.SECONDS,
        )
            .map { it + 1 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cur ->
                LogUtils.log(3, mTag, StringUtils.decode("", "") + cur)
                AppUtils.setLottieAnimation(vb.lottieImage, bean.lottieUrl)
                vb.lottieImage.playAnimation()
            }
    }

    private fun closeLottieAnim() {
        mDisposable?.dispose()
        vb.lottieImage.cancelAnimation()
    }

    private val simpleDataFormat = SimpleDateFormat(StringUtils.decode("", ""))

    var mIsEnable = true

    fun showSubscribeLoading() {
        if (vb.subscribeLoadingView.visibility != View.VISIBLE) {
            vb.subscribeLoadingView.visibility = View.VISIBLE
        }
        processSubscribeLoadingUI()
    }

    fun hideSubscribeLoading() {
        if (vb.subscribeLoadingView.visibility != View.GONE) {
            vb.subscribeLoadingView.visibility = View.GONE
        }
        mJob?.cancel(null)
        mJob1?.cancel(null)
        mIsClickSubscribe = false
        mIsOpenGoogleSubscribeDialog = false
        mIsBilling = false
    }

    private fun isShowSubscribeLoading(): Boolean {
        return vb.subscribeLoadingView.isShown || vb.subscribeLoadingView.visibility == View.VISIBLE
    }

    private fun processSubscribeLoadingUI() {
        val textList = arrayOf(
            getString(R.string.cancel_anytime),
            getString(R.string.payment_required_now),
            getString(R.string.start_your_pro_journey)
        )
        var index = 0
        mJob = CoroutineUtils.launch(
            FragmentScopes.lifecycleScope(this),
            MainDispatcher.dispatcher,
            {
                // 循环切换加载提示文案
                while (true) {
                    vb.tvLoading.text = textList[index % textList.size]
                    index++
                    delay(2000)
                }
            },
            2
        )
    }

    private fun onSkuResponse() {
        val part1 = "AmUja195".let { StringUtils.decode(it, "") }
        val part2 = "UTF0Lgo4".let { StringUtils.decode(it, "") }
        val priceStr = AdStateHolder.formatPrice(part1, part2)

        val productKey = "BXJv".let { StringUtils.decode(it, "") }
        val bDetail = BillingManager.getProductDetails(productKey)
        if (bDetail != null) {
            val bProductDetail = DimenUtils.findProductDetail(bDetail, "A2UUayl5".let {
                StringUtils.decode(it, "")
            }, mDiscountTag)

            bProductDetail?.run {
                vb.tvPriceDesc.text = getString(R.string.first_week_then_week_cancel_anytime, formattedPrice, priceStr)
            }
        }
        vb.tvSubDesc.text = getString(R.string.subscribe_desc, priceStr)
    }

    fun onBackPressed(): Boolean {
        val found =
            FragmentNavigator.findFragment(childFragmentManager, SubscribeFAQFragment::class.java)
        val fragment = found as? SubscribeFAQFragment
        fragment?.let {
            if (it.isVisible) {
                it.onBackPressed()
                return false
            }
        }
        if (isShowSubscribeLoading()) {
            hideSubscribeLoading()
            return true
        }

        FragmentNavigator.removeFragment(appActivity, SubscribePromotionFragment::class.java)
        return true
    }
}

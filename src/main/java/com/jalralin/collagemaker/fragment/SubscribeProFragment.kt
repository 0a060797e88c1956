package com.jalralin.collagemaker.fragment

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.jalralin.collagemaker.activity.DummyActivity
import com.jalralin.collagemaker.databinding.FragmentSubscribeProBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeFAQFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeRetainDialog
import com.jalralin.collagemaker.vm.SubscribeProViewModel

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.AnimatorCallback
import unnamed.AppUtils
import unnamed.AssetUtils
import unnamed.BillingManager
import kotlinx.coroutines.flow.flow
import unnamed.CarouselAdapter
import unnamed.PageChangeCallback as CarouselPageChangeCallback
import unnamed.CarouselViewHolder
import kotlinx.coroutines.Job as CoroutineJob
import unnamed.CoroutineUtils
import unnamed.Countdown
import kotlinx.coroutines.flow.flowOn
import unnamed.FlagHolder
import kotlinx.coroutines.flow.launchIn
import unnamed.FragmentNavigator
import unnamed.FragmentScopes
import androidx.core.view.ViewCompat
import unnamed.LifecycleLaunchLambda
import unnamed.LoadingTextLambda
import unnamed.LogAppender
import unnamed.LogBuilder
import unnamed.MainDispatcher
import unnamed.NetworkUtils
import unnamed.PageChangeCallback
import unnamed.PreferenceHelper
import unnamed.PreferenceKeys
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.SubscribeCallback
import unnamed.SubscribeProFlowCallback
import unnamed.ProSubscribeCoroutine
import unnamed.SubscribeTextAdapter
import unnamed.SubscribeTextItem as TextItem
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import unnamed.ViewAccessibilityHelper
import unnamed.ViewPaddingInsets

class SubscribeProFragment : BaseFragment<FragmentSubscribeProBinding, SubscribeProViewModel>(),
  View.OnClickListener, SubscribeCallback {

  override val mTag: String = StringDecoder.decode("", "")

  @JvmField
  var mIsOpenGoogleSubscribeDialog = false

  @JvmField
  var mIsClickSubscribe = false

  @JvmField
  var mIsBilling = false

  @JvmField
  var mIsSubscribeFail = false

  private var mCount = 0
  private var mFromEvent: String? = null
  private var mNewUserNotProShowRate = false

  private val mSubscribeTextAdapter by lazy { SubscribeTextAdapter(R.layout.item_subscribe_pro_text, null) }
  private val mCarouselAdapter: CarouselAdapter by lazy { CarouselAdapter(::onCarouselPageAnimEnd) }

  private var mSubscribeRetainDialog: SubscribeRetainDialog? = null

  private var eventName: String = ""

  @JvmField
  var mIsShowBackBtn = false
  private var from: String = ""
  private var mCurrentScreenshot = false
  private var mCarouselDragAnimator: ValueAnimator? = null

  private var mJob1: CoroutineJob? = null
  private var mJob: CoroutineJob? = null
  private var mCarouselPageChangeCallback: PageChangeCallback? = null

  fun syncDots(real: Int) {
    val dots = listOf(vb.pagerDot1, vb.pagerDot2, vb.pagerDot3)
    dots.forEachIndexed { index, view ->
      view.isSelected = index == real
      view.requestLayout()
    }
  }

  private fun pauseCurrentCarouselPage() {
    if (view == null) return
    val vp = vb.vpTopCarousel
    val rv = vp.getChildAt(0) as? RecyclerView ?: return
    (rv.findViewHolderForAdapterPosition(vp.currentItem) as? CarouselViewHolder)?.lottieView?.run {
      pauseAnimation()
    }
  }

  private fun resumeCurrentCarouselPage() {
    if (view == null) return
    val vp = vb.vpTopCarousel
    vp.post { resumeCarouselPage(vp) }
  }

  private fun resumeCarouselPage(pager: ViewPager2) {
    val rv = pager.getChildAt(0) as? RecyclerView ?: return
    (rv.findViewHolderForAdapterPosition(pager.currentItem) as? CarouselViewHolder)?.lottieView?.run {
      resumeAnimation()
    }
  }

  fun playPageAt(position: Int) {
    val rv = vb.vpTopCarousel.getChildAt(0) as? RecyclerView ?: return
    rv.post {
      for (i in (position - 1)..(position + 1)) {
        val vh = rv.findViewHolderForAdapterPosition(i) as? CarouselViewHolder ?: continue
        vh.lottieView.run {
          if (i == position) {
            setProgress(0f); playAnimation()
          } else {
            pauseAnimation(); setProgress(0f)
          }
        }
      }
    }
  }

  fun onCarouselPageAnimEnd(realPos: Int) {
    if (view == null) return
    val vp = vb.vpTopCarousel
    // The carousel loops over three pages
    if (realPos == vp.currentItem % 3) {
      smoothScrollToNext()
    }
  }

  private fun setupCarousel() {
    val vp = vb.vpTopCarousel
    vp.adapter = mCarouselAdapter
    vp.setCurrentItem(Int.MAX_VALUE / 2, false)
    mCarouselPageChangeCallback = CarouselPageChangeCallback(this, 3)
    vp.registerOnPageChangeCallback(mCarouselPageChangeCallback!!)
    syncDots(0)
    vb.vpTopCarousel.post {
      playPageAt(vb.vpTopCarousel.currentItem)
    }
  }

  private fun isShowSubscribeLoading(): Boolean {
    val l = vb.subscribeLoadingView
    return (l != null && l.isShown) || (l != null && l.visibility == View.VISIBLE)
  }

  fun hideSubscribeLoading() {
    val l = vb.subscribeLoadingView
    if (l != null && l.visibility != View.GONE) {
      l.visibility = View.GONE
    }
    mJob?.cancel(null)
    mJob1?.cancel(null)
    mIsOpenGoogleSubscribeDialog = false
    mIsClickSubscribe = false
    mIsBilling = false
  }

  fun onBackPressed(): Boolean {
    val faqFragment = FragmentNavigator.findFragment(childFragmentManager, SubscribeFAQFragment::class.java) as? SubscribeFAQFragment
    if (faqFragment != null && faqFragment.isVisible) {
      faqFragment.onBackPressed()
      return false
    }
    if (isShowSubscribeLoading()) {
      hideSubscribeLoading()
      return true
    }
    if (!mIsShowBackBtn) {
      return false
    }
    mCount = AdStateHolder.getInt(PreferenceKeys.showCountKey(), 0) + 1
    LogAppender.appendLog("K0NWdSN0TT0g", "J1F9MmYC", StringBuilder(), mCount, mTag)

    val show = mCount in listOf(1, 2, 4)
      && AdStateHolder.getBoolean(PreferenceKeys.freeTrialKey(), false)
      && PreferenceHelper.getBoolean(AppUtils.getAppContext(), null, "enable_show_subscribe_pro_discount_Off")

    if (!ActivityFlags.retainDialogShown && !mNewUserNotProShowRate && !mIsSubscribeFail && show) {
      showSevenDayDialog(mCount)
      return false
    }

    FragmentNavigator.removeFragment(appActivity, SubscribeProFragment::class.java)
    return true
  }

  private fun showSevenDayDialog(count: Int, isFromPayFail: Boolean = false) {
    val fm = childFragmentManager
    if (mSubscribeRetainDialog == null) {
      mSubscribeRetainDialog = SubscribeRetainDialog()
    }
    if (isAdded && !fm.isStateSaved()) {
      val dialog = mSubscribeRetainDialog
      if (dialog != null && !dialog.isAdded) {
        val bundle = Bundle()
        if (count != -1) {
          bundle.putString(StringDecoder.decode("", ""), mFromEvent)
        } else {
          bundle.putString(
            StringDecoder.decode("", ""),
            count.toString() + StringDecoder.decode("", "")
          )
        }
        dialog.arguments = bundle
        dialog.show(fm, "SubscribeRetainDialog")
      }
      if (isFromPayFail) {
        ActivityFlags.retainDialogShown = true
        return
      }
      mNewUserNotProShowRate = true
    }
  }

  override fun onClick(view: View?) {
    if (view == null) return
    when (view.id) {
      R.id.btn_back -> {
        onBackPressed()
      }
      R.id.btn_continue -> {
        if (!NetworkUtils.isNetworkAvailable(appActivity)) {
          AppUtils.showToast(Toast.LENGTH_SHORT, getString(R.string.network_unavailable))
          return
        }
        mJob1 = CoroutineUtils.launch(FragmentScopes.lifecycleScope(this), MainDispatcher.dispatcher, ProSubscribeCoroutine(this, null, 0) as (suspend kotlinx.coroutines.CoroutineScope.() -> Unit), 2)
        if (!TextUtils.isEmpty(eventName)) {
          Analytics.logEvent(appContext, StringDecoder.decode("", ""), eventName)
        }
        if (mFromEvent != null) {
          Analytics.logEvent(appContext, StringDecoder.decode("", ""), mFromEvent!!)
        }
      }
      R.id.btn_faq -> {
        val isFaq1 = arguments?.getBoolean(StringDecoder.decode("", ""), false) ?: false
        Analytics.logEvent(
          appContext,
          StringDecoder.decode("", ""),
          if (isFaq1) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        )
        FragmentNavigator.showFragment(childFragmentManager, SubscribeFAQFragment())
      }
    }
  }

  private fun onSkuResponse() {
    val priceYear = AdStateHolder.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    vb.tvProDesc.text = getString(R.string.pro_bottom_desc, priceYear)

    if (AdStateHolder.getBoolean(PreferenceKeys.freeTrialKey(), false)) {
      vb.btnContinue.setText(R.string.start_free_trial)
      vb.tvProTextWeek.text = getString(R.string.pro_try_free_desc, priceYear)
    } else {
      vb.btnContinue.setText(R.string.pro_button_text)
      vb.tvProTextWeek.text = getString(R.string.pro_try_no_free_desc, priceYear)
    }
  }

  override fun onCancelOrFailResult() {
    hideSubscribeLoading()
    if (!ActivityFlags.retainDialogShown) {
      showSevenDayDialog(-1, true)
    }
    mIsSubscribeFail = true
  }

  private fun processSubscribeLoadingUI() {
    val isFreeTrial = AdStateHolder.getBooleanOrFalse(AdStateHolder, PreferenceKeys.freeTrialKey())
    val s = getString(R.string.subscribe_pro_loading_text_free_trial)
    val key = getString(R.string.subscribe_pro_loading_text_free_trial_key)

    val texts = arrayOf<CharSequence>(
      SpannableStringBuilder(s).apply {
        val start = StringUtils.indexOf(s, key, 0, false, 6)
        setSpan(
          ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))),
          start, start + key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      },
      getString(R.string.no_payment_now)
    )

    val freePair = arrayOf<CharSequence>(
      getString(R.string.start_your_pro_journey),
      getString(R.string.payment_required_now)
    )

    val rechargePair = texts

    val f = FlagHolder()
    mJob = CoroutineUtils.launch(
      FragmentScopes.lifecycleScope(this),
      MainDispatcher.dispatcher,
      LoadingTextLambda(f, this, if (isFreeTrial) rechargePair else freePair, null, 27),
      2
    )
  }

  fun showSubscribeLoading() {
    val loadView = vb.subscribeLoadingView
    if (loadView != null && loadView.visibility != View.VISIBLE) {
      loadView.visibility = View.VISIBLE
    }
    val navigationBarHeight = AssetUtils.getNavigationBarHeight(appContext)
    vb.subscribeLoadingView.setPadding(0, 0, 0, navigationBarHeight)
    processSubscribeLoadingUI()
  }

  override fun notifyPro(isPro: Boolean) {
    if (isPro) {
      hideSubscribeLoading()
      if (!TextUtils.isEmpty(eventName)) {
        Analytics.logEvent(appContext, StringDecoder.decode("", ""), eventName)
      }
      if (mFromEvent != null) {
        Analytics.logEvent(appContext, StringDecoder.decode("", ""), mFromEvent!!)
        if (mFromEvent == StringDecoder.decode("", "")) {
          Analytics.logEvent(appActivity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
          Analytics.logEvent(appActivity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
      }

      FragmentNavigator.removeFragment(appActivity, SubscribeProFragment::class.java)
    }
  }

  override fun onPause() {
    super.onPause()
    if (mIsClickSubscribe) {
      mIsOpenGoogleSubscribeDialog = mIsBilling
      if (!mIsOpenGoogleSubscribeDialog) {
        hideSubscribeLoading()
      }
    }
    pauseCurrentCarouselPage()
  }

  override fun onResume() {
    super.onResume()

    resumeCurrentCarouselPage()
  }

  override fun onDestroyView() {
    mCarouselDragAnimator?.cancel()
    mCarouselDragAnimator = null

    mCarouselPageChangeCallback?.let { vb.vpTopCarousel.unregisterOnPageChangeCallback(it) }
    mCarouselPageChangeCallback = null

    super.onDestroyView()
    setScreenshot(mCurrentScreenshot)
    BillingManager.listeners.remove(this)


    val bundle = Bundle().apply {
      putString(StringDecoder.decode("", ""), "SubscribeProFragment")
      putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }
    appActivity.supportFragmentManager.setFragmentResult(StringDecoder.decode("", ""), bundle)

    if (appActivity !is DummyActivity) {
      LogBuilder.saveInt(mCount, AdStateHolder, PreferenceKeys.showCountKey())
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    from = arguments?.getString(StringDecoder.decode("", "")) ?: ""
    mFromEvent = arguments?.getString(StringDecoder.decode("", ""))
    val f = StringDecoder.decode("", "")
    val f2 = StringDecoder.decode("", "")
    val f3 = StringDecoder.decode("", "")
    val f4 = StringDecoder.decode("", "")
    val f5 = StringDecoder.decode("", "")
    val f6 = StringDecoder.decode("", "")
    eventName = when {
      from == f -> StringDecoder.decode("", "")
      from == f6 -> StringDecoder.decode("", "")
      from == f2 -> StringDecoder.decode("", "")
      from == f3 -> StringDecoder.decode("", "")
      from == f4 -> StringDecoder.decode("", "")
      from == f5 -> StringDecoder.decode("", "")
      else -> ""
    }
    mCurrentScreenshot = ActivityFlags.screenshotEnabled
    mCount = AdStateHolder.getInt(PreferenceKeys.showCountKey(), 0)
    if (!TextUtils.isEmpty(eventName)) {
      Analytics.logEvent(appContext, StringDecoder.decode("", ""), eventName)
    }
    if (mFromEvent != null) {
      Analytics.logEvent(appContext, StringDecoder.decode("", ""), mFromEvent!!)
      if (StringUtils.matches(mFromEvent!!, StringDecoder.decode("", ""), false)) {
        Analytics.logEvent(appActivity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
      }
    }

    BillingManager.billingListener = vm.billingListener
    BillingManager.initialize()

    val topSpace = vb.topSpace
    val dg = ViewPaddingInsets(true, null, topSpace.layoutParams.height)
    ViewCompat.setOnApplyWindowInsetsListener(topSpace, dg)
    ViewAccessibilityHelper.requestApplyInsets(topSpace)

    vb.btnBack.setOnClickListener(this)
    vb.btnContinue.setOnClickListener(this)
    vb.btnFaq.setOnClickListener(this)
    setupCarousel()

    FragmentScopes.lifecycleScope(this).launchWhenStarted(LifecycleLaunchLambda(this, null, 20))

    val delayTime = PreferenceHelper.getInt(AppUtils.getAppContext(), null, "delayShowSubScribeCloseButton", 0)
    if (delayTime > 0) {
      vb.btnBack?.takeIf { it.visibility != View.GONE }?.let {
        it.visibility = View.GONE
      }
      vb.tvCountdown?.takeIf { it.visibility != View.VISIBLE }?.let {
        it.visibility = View.VISIBLE
      }

      // Countdown until the close button is shown again
      val countdownFlow = flow<Int>(Countdown(delayTime, null, 0)).flowOn(MainDispatcher.dispatcher)
      val eachFlow = countdownFlow.onEach(ProSubscribeCoroutine(this, null, 1) as suspend (Int) -> Unit)
      eachFlow.onCompletion(SubscribeProFlowCallback(this, null, 0)).launchIn(FragmentScopes.lifecycleScope(this))
    } else {
      vb.btnBack?.takeIf { it.visibility != View.VISIBLE }?.let {
        it.visibility = View.VISIBLE
      }
      vb.tvCountdown?.takeIf { it.visibility != View.GONE }?.let {
        it.visibility = View.GONE
      }
      mIsShowBackBtn = true
    }

    vb.rvSubscribePro.layoutManager = LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false)
    vb.rvSubscribePro.adapter = mSubscribeTextAdapter
    mSubscribeTextAdapter.setList(arrayListOf(
      TextItem(R.drawable.icon_pro_home_frame, R.string.pro_frames_for_200),
      TextItem(R.drawable.icon_pro_layout, R.string.pro_layouts_for_100),
      TextItem(R.drawable.icon_pro_home_pip, R.string.pro_pip_for_50),
      TextItem(R.drawable.icon_pro_ads, R.string.no_ads_evermore)
    ))
    vm.skuList.observe(viewLifecycleOwner) { onSkuResponse() }
    BillingManager.listeners.add(this)
  }

  private fun smoothScrollToNext(duration: Long = 600) {
    val vp = vb.vpTopCarousel
    if (vp.width == 0) {
      vp.setCurrentItem(vp.currentItem + 1, true)
      return
    }

    mCarouselDragAnimator?.cancel()
    if (vp.isFakeDragging) vp.endFakeDrag()

    var lastValue = 0

    ValueAnimator.ofInt(0, -vp.width).apply {
      this.duration = duration
      interpolator = AccelerateDecelerateInterpolator()

      // Feeds each animation step into the pager's fake drag as a scroll plus a synthetic move event
      addUpdateListener { va ->
        val now = va.animatedValue as Int
        if (vp.isFakeDragging) {
          val delta = (now - lastValue).toFloat()
          vp.fakeDragBy(delta)
        }
        lastValue = now
      }

      addListener(AnimatorCallback(vp, 6))
      start()
      mCarouselDragAnimator = this
    }
  }

}

package com.jalralin.collagemaker.fragment.commonfragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout
import com.jalralin.collagemaker.activity.DummyActivity
import com.jalralin.collagemaker.databinding.FragmentSubscribeCloseNotifyBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.NoViewModel
import photoframe.lovecollage.truelove.loveframes.R
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.AdStateObserver
import unnamed.Analytics
import unnamed.AppUtils
import unnamed.AssetUtils
import kotlinx.coroutines.flow.flow
import unnamed.ColorUtils2
import kotlinx.coroutines.flow.flowOn
import unnamed.Countdown
import unnamed.CoroutineUtils
import unnamed.DimensionUtils
import unnamed.FlagHolder
import kotlinx.coroutines.flow.launchIn
import unnamed.FragmentNavigator
import unnamed.BillingManager
import unnamed.FragmentScopes
import unnamed.Job
import unnamed.LinkSpan
import unnamed.LoadingTextAnimation
import unnamed.LogBuilder
import unnamed.LogFormatter
import unnamed.LogHelper
import unnamed.Logger
import unnamed.MainDispatcher
import unnamed.MiscUtils
import unnamed.ObjectUtils
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import unnamed.PreferenceHelper
import unnamed.PreferenceKeys
import unnamed.StringDecoder
import unnamed.SubscribeCallback
import unnamed.SubscribeThreeDayCoroutine
import unnamed.SubscribeThreeDayFlowCompletion

class SubscribeThreeDayFragment : BaseFragment<FragmentSubscribeCloseNotifyBinding, NoViewModel>(),
    View.OnClickListener, SubscribeCallback {

    override val mTag: String = StringDecoder.decode("", "")
    var mIsClickSubscribe = false
    var mIsBilling = false
    var mIsOpenGoogleSubscribeDialog = false
    var mIsShowBackBtn = false
    var mIsSubscribeFail = false
    private var mEvent: String? = null
    private var mCurrentScreenshot = false
    private var mCount = 0
    private var mNewUserNotProShowRate = false

    private var mJob: Job? = null
    private var mJob1: Job? = null
    private var mSubscribeRetainDialog: SubscribeRetainDialog? = null

    private var mHasNotification = false

    fun hideSubscribeLoading() {
        if (vb.subscribeLoadingView?.visibility != View.GONE) {
            vb.subscribeLoadingView?.visibility = View.GONE
        }
        mJob?.cancel(null)
        mJob1?.cancel(null)
        mIsBilling = false
        mIsClickSubscribe = false
        mIsOpenGoogleSubscribeDialog = false
    }

    private fun isShowSubscribeLoading(): Boolean {
        return when {
            vb.subscribeLoadingView?.isShown == true -> true
            vb.subscribeLoadingView?.visibility == View.VISIBLE -> true
            else -> false
        }
    }

    fun showSubscribeLoading() {
        if (vb.subscribeLoadingView?.visibility != View.VISIBLE) {
            vb.subscribeLoadingView?.visibility = View.VISIBLE
        }
        val navigationBarHeight = AssetUtils.getNavigationBarHeight(appContext)
        vb.subscribeLoadingView.setPadding(
            0, 0, 0,
            navigationBarHeight
        )
        processSubscribeLoadingUI()
    }

    private fun processSubscribeLoadingUI() {
        val rawTextInProgress = getString(R.string.subscribe_pro_loading_text_free_trial)
        val proKeywordText = getString(R.string.subscribe_pro_loading_text_free_trial_key)

        val spannableInProgress = SpannableStringBuilder(rawTextInProgress)

        val keywordStart = rawTextInProgress.indexOf(proKeywordText)
        val keywordEnd = keywordStart + proKeywordText.length

        spannableInProgress.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))),
            keywordStart,
            keywordEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val showText =
            arrayOf<CharSequence>(spannableInProgress, getString(R.string.no_payment_now))
        val latch = FlagHolder()
        // Cycles through the loading texts while the loading view is shown
        mJob = CoroutineUtils.launch(
            FragmentScopes.lifecycleScope(this),
            MainDispatcher.dispatcher,
            LoadingTextAnimation(latch, this, showText, null),
            2
        )
    }

    private fun showSevenDayDialog(count: Int, isFromPayFail: Boolean = false) {
        val childFragmentManager = getChildFragmentManager()
        if (mSubscribeRetainDialog == null) {
            mSubscribeRetainDialog = SubscribeRetainDialog()
        }
        if (isAdded && !childFragmentManager.isStateSaved()) {
            mSubscribeRetainDialog?.let { dialog ->
                if (!dialog.isAdded) {
                    val args = Bundle()
                    if (count != -1) {
                        args.putString(StringDecoder.decode("", ""), this.mEvent)
                    } else {
                        args.putString(
                            StringDecoder.decode("", ""),
                            count.toString() + StringDecoder.decode("", "")
                        )
                    }
                    dialog.arguments = args
                    dialog.show(childFragmentManager, "SubscribeRetainDialog")
                }
            }

            if (isFromPayFail) {
                ActivityFlags.retainDialogShown = true
            } else {
                mNewUserNotProShowRate = true
            }
        }
    }

    val requestNotifyPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            onNotifyPermissionResult(this, result)
        }

    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (AdStateHolder.getBoolean(PreferenceKeys.notifyDeniedOnce.value, false)
                && AdStateHolder.getBoolean(PreferenceKeys.notifyDeniedTwice.value, false)
            ) {
                openSettings()
            } else {
                requestNotifyPermissionLauncher.launch(StringDecoder.decode("", ""))
            }
        }
    }

    private fun openSettings() {
        try {
            val packageURI =
                Uri.fromParts(StringDecoder.decode("", ""), requireActivity().packageName, null)
            val intent =
                Intent(StringDecoder.decode("", ""), packageURI)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun showSubscribedMessage() {
        FragmentNavigator.removeFragment(
            appActivity,
            SubscribeThreeDayFragment::class.java
        )
        if (mNewUserNotProShowRate || ActivityFlags.retainDialogShown) {
            return
        }

        val event = mEvent ?: return

        if (mHasNotification) {
            Analytics.logEvent(
                appActivity,
                StringDecoder.decode("", ""),
                LogFormatter.appendDecoded("", "", event, StringBuilder())
            )
        } else {
            Analytics.logEvent(
                appActivity,
                StringDecoder.decode("", ""),
                LogFormatter.appendDecoded("", "", event, StringBuilder())
            )
        }

        Analytics.logEvent(
            appActivity,
            StringDecoder.decode("", ""),
            event
        )

        if (event == StringDecoder.decode("", "")) {
            Analytics.logEvent(
                appActivity,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            Analytics.logEvent(
                appActivity,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
    }


    fun onBackPressed(): Boolean {
        val subscribeFAQFragment =
            (FragmentNavigator.findFragment(childFragmentManager, SubscribeFAQFragment::class.java)) as? SubscribeFAQFragment

        subscribeFAQFragment?.let {
            if (it.isVisible) {
                it.onBackPressed()
                return false
            }
        }

        if (isShowSubscribeLoading()) {
            hideSubscribeLoading()
            return false
        }

        if (!mIsShowBackBtn) return false

        mCount = AdStateHolder.getInt(PreferenceKeys.retainShowCount(), 0) + 1
        LogHelper.logDecodedWithValue("GEMpdV10ZD0g", "AeZJhpix", StringBuilder(), mCount, mTag)
        val isShow =
            (mCount == 1 || mCount == 2 || mCount == 4) && AdStateHolder.getBoolean(
                PreferenceKeys.retainDiscountEnabled(),
                false
            ) && PreferenceHelper.getBoolean(
                AppUtils.getAppContext(),
                null,
                "enable_show_subscribe_pro_discount_Off"
            )
        if (!ActivityFlags.retainDialogShown && !mNewUserNotProShowRate && !mIsSubscribeFail && isShow) {
            showSevenDayDialog(mCount, false)
            return false
        }

        FragmentNavigator.removeFragment(
            appActivity,
            SubscribeThreeDayFragment::class.java
        )
        return true
    }

    override fun onCancelOrFailResult() {
        hideSubscribeLoading()

        if (!ActivityFlags.retainDialogShown) {
            showSevenDayDialog(-1, true)
        }

        mIsSubscribeFail = true
    }

    override fun onClick(v: View?) {
        val activity: Activity? = getActivity()
        if (activity != null && activity.isFinishing) {
            return
        }

        val id = v?.id
        if (id != null && id == R.id.subscribeBtnClose) {
            onBackPressed()
        } else if (id != null && id == R.id.subscribeBtnFAQ) {
            val flagFromArgs =
                arguments?.getBoolean(StringDecoder.decode("", ""), false) ?: false
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                (if (flagFromArgs) StringDecoder.decode(
                    "",
                    ""
                ) else StringDecoder.decode("", ""))
            )
            FragmentNavigator.showFragment(
                getChildFragmentManager(),
                SubscribeFAQFragment()
            )
        } else if (id != null && id == R.id.btn_subscribe) {
            if (!MiscUtils.isNetworkAvailable(requireActivity())) {
                AppUtils.showToast(0, requireActivity().getString(R.string.network_unavailable))
                return
            }
            mJob1 = CoroutineUtils.launch(
                FragmentScopes.lifecycleScope(this),
                MainDispatcher.dispatcher,
                SubscribeThreeDayCoroutine(this, null, 0),
                2
            )

            val event = mEvent ?: return

            if (mHasNotification) {
                Analytics.logEvent(
                    appActivity,
                    StringDecoder.decode("", ""),
                    LogFormatter.appendDecoded("", "", event, StringBuilder())
                )
            } else {
                Analytics.logEvent(
                    appActivity,
                    StringDecoder.decode("", ""),
                    LogFormatter.appendDecoded("", "", event, StringBuilder())
                )
            }
            Analytics.logEvent(
                appActivity,
                StringDecoder.decode("", ""),
                event
            )
        }
    }

    override fun onDestroyView() {
        if (Build.VERSION.SDK_INT >= 33 && !CoroutineUtils.hasNotificationPermission(requireActivity())) {
            Analytics.logEvent(
                requireActivity(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }

        super.onDestroyView()
        BillingManager.listeners.remove(this)
        setScreenshot(mCurrentScreenshot)

        val result = Bundle()
        result.putString(
            StringDecoder.decode("", ""),
            "SubscribeThreeDayFragment"
        )
        result.putString(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        appActivity.supportFragmentManager.setFragmentResult(
            StringDecoder.decode("", ""),
            result
        )

        if (appActivity !is DummyActivity) {
            LogBuilder.saveCount(mCount, AdStateHolder, PreferenceKeys.retainShowCount())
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
    }


    override fun onResume() {
        super.onResume()
        val layoutParams = vb.tvButtonText.layoutParams
        val lp = if (layoutParams is RelativeLayout.LayoutParams) layoutParams else null
        if (Build.VERSION.SDK_INT >= 33) {
            if (CoroutineUtils.hasNotificationPermission(requireActivity())) {
                if (vb.btnSwitch?.visibility != View.INVISIBLE) {
                    vb.btnSwitch?.visibility = View.INVISIBLE
                }
                vb.tvButtonText.setText(R.string.notify_allowed_desc)
                lp?.let { it.width = AppUtils.getScreenWidth() - DimensionUtils.dpToPx(getContext(), 40.0f) }
                Analytics.logEvent(
                    requireActivity(),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            } else {
                vb.btnSwitch.isChecked = false
                if (vb.btnSwitch?.visibility != View.VISIBLE) {
                    vb.btnSwitch?.visibility = View.VISIBLE
                }
                vb.tvButtonText.setText(R.string.notify_me_before_the_trial_ends)
                lp?.let { it.width = AppUtils.getScreenWidth() - DimensionUtils.dpToPx(getContext(), 92.0f) }
            }
        } else {
            if (vb.btnSwitch?.visibility != View.INVISIBLE) {
                vb.btnSwitch?.visibility = View.INVISIBLE
            }
            vb.tvButtonText.setText(R.string.notify_allowed_desc)
            lp?.let { it.width = AppUtils.getScreenWidth() - DimensionUtils.dpToPx(getContext(), 40.0f) }
            Analytics.logEvent(
                requireActivity(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }

        vb.tvButtonText.layoutParams = lp
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        mEvent = arguments?.getString(StringDecoder.decode("", ""))
        mCurrentScreenshot = ActivityFlags.screenshotEnabled
        vb.btnSwitch.isChecked = CoroutineUtils.hasNotificationPermission(requireActivity())
        vb.btnSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requestNotificationPermission()
                Analytics.logEvent(
                    appActivity,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
        }

        vb.btnSubscribe.setOnClickListener(this)
        vb.subscribeBtnClose.setOnClickListener(this)
        vb.subscribeBtnFAQ.setOnClickListener(this)

        mCount = AdStateHolder.getInt(PreferenceKeys.retainShowCount(), 0)

        AppUtils.getAppContext()
        val remoteValue = PreferenceHelper.getString("enableShowNewUserNotification", "")
        val notification =
            if (TextUtils.isEmpty(remoteValue)) {
                false
            } else {
                java.lang.Boolean.parseBoolean(remoteValue)
            }
        Logger.debug(
            "RemoteConfigUtils",
            "AB实验，是否开启通知：enableShowNewUserNotification = $notification"
        )
        mHasNotification = notification

        ObjectUtils.setVisible(vb.layoutButton, mHasNotification)

        val event = mEvent
        if (event != null) {
            if (mHasNotification) {
                Analytics.logEvent(
                    appActivity,
                    StringDecoder.decode("", ""),
                    LogFormatter.appendDecoded("", "", event, StringBuilder())
                )
            } else {
                Analytics.logEvent(
                    appActivity,
                    StringDecoder.decode("", ""),
                    LogFormatter.appendDecoded("", "", event, StringBuilder())
                )
            }

            Analytics.logEvent(
                appActivity,
                StringDecoder.decode("", ""),
                event
            )

            if (event.contains(
                    StringDecoder.decode("", ""),
                    false
                )
            ) {
                Analytics.logEvent(
                    appActivity,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
        }


        // 显示关闭按钮
        val delayTime = PreferenceHelper.getInt(
            AppUtils.getAppContext(),
            null,
            "delayShowSubScribeCloseButton",
            0
        )

        if (delayTime > 0) {
            ObjectUtils.setVisibility(View.INVISIBLE, vb.subscribeBtnClose)
            ObjectUtils.setVisibility(View.VISIBLE, vb.tvCountdown)
            val countdown = Countdown(delayTime, null, 1)
            val countdownFlow = flow<Int>(countdown).flowOn(MainDispatcher.dispatcher)
            val onTick = SubscribeThreeDayCoroutine(this, null, 1)
            val tickFlow = countdownFlow.onEach(onTick)
            val onFinish = SubscribeThreeDayFlowCompletion(this, null, 1)
            tickFlow.onCompletion(onFinish).launchIn(FragmentScopes.lifecycleScope(this))
        } else {
            ObjectUtils.setVisibility(View.VISIBLE, vb.subscribeBtnClose)
            ObjectUtils.setVisibility(View.GONE, vb.tvCountdown)
            mIsShowBackBtn = true
        }

        val resString =
            appActivity.getString(R.string.subscribe_details_desc)
        val terms = appActivity.getString(R.string.terms)
        val usePolicy =
            appActivity.getString(R.string.privacy_policy)
        val spannableString =
            SpannableString( getString(R.string.subscribe_details_desc) )

        val termsStart = resString.indexOf(terms)
        val termsEnd = resString.indexOf(terms) + terms.length
        val usePolicyStart = resString.indexOf(usePolicy)
        val usePolicyEnd = resString.indexOf(usePolicy) + usePolicy.length

        if (termsStart > 0 && termsEnd > 0 && usePolicyStart > 0 && usePolicyEnd > 0) {
            spannableString.setSpan( LinkSpan(appActivity, 0), termsStart, termsEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
            spannableString.setSpan( StyleSpan(Typeface.BOLD), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
            spannableString.setSpan( LinkSpan(appActivity, 1), usePolicyStart, usePolicyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE )
            spannableString.setSpan( StyleSpan(Typeface.BOLD), usePolicyStart, usePolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
            spannableString.setSpan( ForegroundColorSpan(ColorUtils2.getColor(appActivity, R.color.color_A1A2AD)), termsStart, termsEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
            spannableString.setSpan( ForegroundColorSpan(ColorUtils2.getColor(appActivity, R.color.color_A1A2AD)), usePolicyStart, usePolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE )
            vb.tvSubscribeText.text = spannableString
            vb.tvSubscribeText.movementMethod = LinkMovementMethod.getInstance()
        }

        vb.tvSubscribeDesc.text =
            appActivity.getString(
                R.string.no_payment_now_desc2,
                AdStateHolder.getString(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            )

        // Update the position of Notify me
        val layoutParams = vb.tvButtonText?.layoutParams
        val lp = if (layoutParams is RelativeLayout.LayoutParams) layoutParams else null
        if (Build.VERSION.SDK_INT >= 33) {
            if (CoroutineUtils.hasNotificationPermission(
                    requireActivity()
                )
            ) {
                ObjectUtils.setVisibility(View.INVISIBLE, vb.btnSwitch)
                vb.tvButtonText?.setText(R.string.notify_allowed_desc)
                lp?.let { it.width = AppUtils.getScreenWidth() - DimensionUtils.dpToPx(getContext(), 40.0f) }
            } else {
                vb.btnSwitch.isChecked = false
                ObjectUtils.setVisibility(View.VISIBLE, vb.btnSwitch)
                vb.tvButtonText?.setText(R.string.notify_me_before_the_trial_ends)
                lp?.let { it.width = AppUtils.getScreenWidth() - DimensionUtils.dpToPx(getContext(), 92.0f) }
            }
        } else {
            ObjectUtils.setVisibility(View.INVISIBLE, vb.btnSwitch)
            vb.tvButtonText?.setText(R.string.notify_allowed_desc)
            lp?.let { it.width = AppUtils.getScreenWidth() - DimensionUtils.dpToPx(getContext(), 40.0f) }
        }
        vb.tvButtonText?.layoutParams = lp

        AdStateHolder.observe(
            PreferenceKeys.subscriptionState(),
            FragmentScopes.lifecycleScope(viewLifecycleOwner),
            AdStateObserver(this, null, 17)
        )
        BillingManager.listeners.add(this)
    }

    companion object {
        private fun onNotifyPermissionResult(
            fragment: SubscribeThreeDayFragment,
            result: Boolean
        ) {
            if (result) {
                if (fragment.vb.btnSwitch?.visibility != View.INVISIBLE) {
                    fragment.vb.btnSwitch?.visibility = View.INVISIBLE
                }

                Logger.debug(
                    fragment.mTag,
                    StringDecoder.decode("", "")
                )
            } else {
                // The first denial is remembered, a second one marks the permission as permanently denied
                if (AdStateHolder.getBoolean(PreferenceKeys.notifyDeniedOnce.value, false)) {
                    AdStateHolder.put(PreferenceKeys.notifyDeniedTwice.value, true)
                } else {
                    AdStateHolder.put(PreferenceKeys.notifyDeniedOnce.value, true)
                }
            }
        }
    }
}

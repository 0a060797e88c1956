package com.jalralin.collagemaker.fragment.commonfragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import com.jalralin.collagemaker.databinding.FragmentNoAdsBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.NoAdsViewModel
import photoframe.lovecollage.truelove.loveframes.R
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AdStateHolder
import unnamed.AppUtils
import unnamed.CollageCoroutineTask
import unnamed.CoroutineUtils
import unnamed.DispatchingSuspendLambda
import unnamed.DisplayUtils
import unnamed.EventLogger
import unnamed.FragmentNavigator
import unnamed.BillingManager
import unnamed.FragmentScopes
import kotlinx.coroutines.Job as LaunchedJob
import kotlinx.coroutines.launch
import unnamed.MainDispatcher
import unnamed.MultiStateCoroutine
import unnamed.NetworkUtils
import unnamed.PreferenceKeys
import unnamed.StringDecoder
import unnamed.SubscribeCallback
import unnamed.ValueRef

class NoAdsFragment : BaseFragment<FragmentNoAdsBinding, NoAdsViewModel>(), View.OnClickListener,
    SubscribeCallback {
    private var mFromEvent: String? = null
    override val mTag: String = StringDecoder.decode("", "")
    var mIsClickSubscribe = false
    var mIsBilling = false
    var mIsOpenGoogleSubscribeDialog = false
    private var mJob: LaunchedJob? = null
    private var mJob1: LaunchedJob? = null
    private val removeAdsFragmentLock = AtomicBoolean(false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFromEvent = arguments?.getString(StringDecoder.decode("", ""))

        vb.btnContinue.setOnClickListener(this)
        vb.btnClose.setOnClickListener(this)

        FragmentScopes.lifecycleScopeOf(this).launch(block = CollageCoroutineTask(this, null, 11))
        onSkuResponse()
        vm.skuList.observe(viewLifecycleOwner) {
            onSkuResponse()
        }
        BillingManager.listeners.add(this)
        mFromEvent?.let {
            EventLogger.logEvent(appContext, StringDecoder.decode("", ""), it)
        }
    }

    override fun notifyPro(isPro: Boolean) {
        hideSubscribeLoading()
        if (isPro) {
            if (FragmentNavigator.isShowing(appActivity, NoAdsFragment::class.java)
                && !removeAdsFragmentLock.get()
            ) {
                FragmentNavigator.removeFragment(appActivity, NoAdsFragment::class.java)
                removeAdsFragmentLock.set(true)
            }
            mFromEvent?.let {
                EventLogger.logEvent(appContext, StringDecoder.decode("", ""), it)
            }
        }
    }

    private fun onSkuResponse() {
        val productPrice =
            AdStateHolder.getPriceText(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        if (AdStateHolder.getBoolean(PreferenceKeys.freeTrialKey, false)) {
            vb.tvDesc.text = getString(R.string.no_ads_desc)
            vb.btnContinue.setText(R.string.start_free_trial)
            vb.tvTrial.text = getString(R.string.pro_try_free_desc1, productPrice)
        } else {
            vb.tvDesc.text = getString(R.string.no_ads_evermore)
            vb.btnContinue.setText(R.string.pro_button_text)
            vb.tvTrial.text = getString(R.string.pro_try_no_free_desc, productPrice)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_continue -> {
                if (!NetworkUtils.isNetworkAvailable(appActivity)) {
                    AppUtils.showToast(
                        Toast.LENGTH_SHORT,
                        getString(R.string.network_unavailable)
                    )
                } else {
                    mJob1 = CoroutineUtils.launch(
                        FragmentScopes.lifecycleScopeOf(this),
                        MainDispatcher.dispatcher,
                        DispatchingSuspendLambda(this, null, 17)
                    )
                }
                mFromEvent?.let {
                    EventLogger.logEvent(appContext, StringDecoder.decode("", ""), it)
                }
            }

            R.id.btn_close -> {
                FragmentNavigator.removeFragment(appActivity, NoAdsFragment::class.java)
            }
        }
    }

    fun onBackPressed(): Boolean {
        return if (isShowSubscribeLoading()) {
            hideSubscribeLoading()
            true
        } else {
            FragmentNavigator.removeFragment(appActivity, NoAdsFragment::class.java)
            true
        }
    }

    private fun isShowSubscribeLoading(): Boolean {
        vb.subscribeLoadingView.apply {
            return isShown || visibility == View.VISIBLE
        }
    }

    fun showSubscribeLoading() {
        vb.subscribeLoadingView.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
        val bottom = DisplayUtils.getNavigationBarHeight(appContext)
        vb.subscribeLoadingView.setPadding(0, 0, 0, bottom)
        processSubscribeLoadingUI()
    }

    private fun processSubscribeLoadingUI() {
        val isFreeTrial = AdStateHolder.readBoolean(PreferenceKeys.freeTrialKey)
        val string = getString(R.string.subscribe_pro_loading_text_free_trial)
        val content: String = getString(R.string.subscribe_pro_loading_text_free_trial_key)
        val span = SpannableStringBuilder(string)
        val indexOf = string.indexOf(content)
        span.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))),
            indexOf,
            indexOf + content.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val freeTrialItems = arrayOf<CharSequence>(
            span,
            getString(R.string.no_payment_now)
        )
        val paidItems = arrayOf<CharSequence>(
            getString(R.string.start_your_pro_journey),
            getString(R.string.payment_required_now)
        )
        mJob = CoroutineUtils.launch(
            FragmentScopes.lifecycleScopeOf(this),
            MainDispatcher.dispatcher,
            MultiStateCoroutine(ValueRef(), this, if (!isFreeTrial) paidItems else freeTrialItems, null, 19)
        )
    }

    override fun onCancelOrFailResult() {
        hideSubscribeLoading()
    }

    fun hideSubscribeLoading() {
        vb.subscribeLoadingView.apply {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
        mJob?.cancel(null)
        mJob1?.cancel(null)
        mIsClickSubscribe = false
        mIsBilling = mIsClickSubscribe
        mIsOpenGoogleSubscribeDialog = mIsBilling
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

    override fun onDestroyView() {
        super.onDestroyView()
        BillingManager.listeners.remove(this)
    }
}

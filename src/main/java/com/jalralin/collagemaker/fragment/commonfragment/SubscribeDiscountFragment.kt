package com.jalralin.collagemaker.fragment.commonfragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import dev.ai.core.activity.PolicyActivity
import com.jalralin.collagemaker.databinding.FragmentSubscribeDiscountBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.SubscribeDiscountViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.AppUtils
import unnamed.Analytics
import unnamed.CollageCoroutineTask
import unnamed.CoroutineUtils
import unnamed.DefaultMimeTypes
import unnamed.DimensionUtils
import unnamed.DispatchingSuspendLambda
import unnamed.FlagHolder
import unnamed.ProductInfo
import unnamed.FragmentNavigator
import unnamed.BillingManager
import unnamed.FragmentScopes
import unnamed.Job
import unnamed.LiveDataObserver
import unnamed.LogFormatter
import unnamed.Logger3
import unnamed.MainDispatcher
import unnamed.MiscUtils
import unnamed.MultiStateCoroutine
import unnamed.NetworkUtils
import unnamed.PreferenceHelper
import unnamed.SubscribeCallback
import unnamed.SubscribeCountdownTimer
import unnamed.StringDecoder

class SubscribeDiscountFragment : BaseFragment<FragmentSubscribeDiscountBinding, SubscribeDiscountViewModel>(),
    View.OnClickListener, SubscribeCallback {

    override val mTag: String = StringDecoder.decode("", "")
    private var mFromEvent: String? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var mDisCountPercent: String? = null

    var millisUntilFinished = DURATION * 1000
    var mIsBilling = false
    var mIsClickSubscribe = false
    var mIsOpenGoogleSubscribeDialog = false
    lateinit var mDiscountTag: String

    companion object {
        private const val DURATION: Long = 181

        // Called when the view model publishes the SKU list
        @JvmStatic
        fun handleSkuListLoaded(self: SubscribeDiscountFragment, skuList: List<*>) {
            self.onSkuResponse()
        }

        // Called with the outcome of a restore-purchase request
        @JvmStatic
        fun handleRestoreResult(self: SubscribeDiscountFragment, success: Boolean) {
            if (success) {
                val message = self.getString(R.string.restore_success)
                AppUtils.showToast(0, message)
            } else {
                val message = self.getString(R.string.restore_failed)
                AppUtils.showToast(0, message)
            }
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(StringDecoder.decode("", ""), millisUntilFinished)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mCountDownTimer?.cancel()

        mJob?.cancel(null)
        mJob1?.cancel(null)

        BillingManager.listeners.remove(this)

        val bundle = Bundle().apply {
            putString(StringDecoder.decode("", ""), "SubscribeDiscountFragment")
            putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
        appActivity.supportFragmentManager.setFragmentResult(
            StringDecoder.decode("", ""),
            bundle
        )
    }

    override fun onPause() {
        super.onPause()
        // Remember whether billing was in progress; only hide the loading view when it was not
        if (mIsClickSubscribe) {
            mIsOpenGoogleSubscribeDialog = mIsBilling
            if (!mIsOpenGoogleSubscribeDialog) {
                hideSubscribeLoading()
            }
        }
    }

    private var mJob: Job? = null

    private fun processSubscribeLoadingUI() {
        val texts = arrayOf(
            getString(R.string.start_your_pro_journey),
            getString(R.string.payment_required_now)
        )

        val scope = FragmentScopes.scopeOf(this)
        // The last argument (2) leaves the start mode at its default
        mJob = CoroutineUtils.launch(
            scope,
            MainDispatcher.Main,
            CollageCoroutineTask(FlagHolder(), this@SubscribeDiscountFragment, texts, null, 26),
            2
        )
    }
    private var mJob1: Job? = null
    private fun onSkuResponse() {
        val skuId = StringDecoder.decode("", "")
        val defaultPrice = StringDecoder.decode("", "")
        val priceString = AdStateHolder.formatPrice(skuId, defaultPrice)
        vb.tvOriginalPrice.text = priceString

        val mapKey = StringDecoder.decode("", "")
        val skuMap = BillingManager.getProductDetails(mapKey)

        skuMap?.let { map ->
            val skuId = StringDecoder.decode("", "")
            val skuDetails = DimensionUtils.findProductDetails(map, skuId, mDiscountTag)

            skuDetails?.let { details ->
                val formatted = details.formattedPrice

                vb.tvDiscountPrice.text = getString(R.string.pro_price_weekly, formatted) 
                vb.tvPriceDesc.text = getString(R.string.pro_price_desc, formatted, priceString)
                
            }
        }
    }
    
    fun showSubscribeLoading() {
        val layout = vb.subscribeLoadingView
        if (layout != null && layout.visibility != View.VISIBLE) {
            layout.visibility = View.VISIBLE
        }
        processSubscribeLoadingUI()
    }
    
    fun hideSubscribeLoading() {
        val layout = vb.subscribeLoadingView
        if (layout != null && layout.visibility != View.GONE) {
            layout.visibility = View.GONE
        }
        mJob?.cancel(null)
        mJob1?.cancel(null)
        mIsClickSubscribe = false
        mIsOpenGoogleSubscribeDialog = false
        mIsBilling = false
    }
    
    private fun isShowSubscribeLoading(): Boolean {
        val layout = vb.subscribeLoadingView  
        return (layout != null && layout.isShown) || (layout != null && layout.visibility == View.VISIBLE)
    }


    override fun notifyPro(isPro: Boolean) {
        hideSubscribeLoading()
        if (isPro) {
            FragmentNavigator.removeFragment(appActivity, SubscribeDiscountFragment::class.java)

            val mFromEventValue = mFromEvent
                ?: return
            val eventName = StringDecoder.decode("", "")
            val eventValues = LogFormatter.join("Xw==", "zEn9uxq6", mDisCountPercent, MiscUtils.toParam(mFromEventValue))
            Analytics.logEvent(appContext, eventName, eventValues)

            val eventName1 = StringDecoder.decode("", "")
            val eventValues1 = LogFormatter.join("Xw==", "7Rlwamii", mDisCountPercent, MiscUtils.toParam(mFromEventValue))
            Analytics.logEvent(appContext, eventName1, eventValues1)
        }
    }

    fun onBackPressed(): Boolean {
        if (isShowSubscribeLoading()) {
            hideSubscribeLoading()
            return true
        }
        FragmentNavigator.removeFragment(parentFragmentManager, SubscribeDiscountFragment::class.java)
        return true 
    }

    override fun onCancelOrFailResult() {
        hideSubscribeLoading()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_close, R.id.view_layout -> {
                onBackPressed()
            }
            R.id.btn_continue -> {

                val isNetworkAvailable: Boolean = NetworkUtils.isNetworkAvailable(appActivity)
                if (!isNetworkAvailable) {
                    val message = appActivity.getString(R.string.network_unavailable)
                    AppUtils.showToast(0, message)
                } else {

                    mJob1 = CoroutineUtils.launch(
                        FragmentScopes.scopeOf(this@SubscribeDiscountFragment),
                        MainDispatcher.Main,
                        MultiStateCoroutine(
                            this,
                            null,  24
                        ),
                        2
                    )

                    val mFromEventValue1 = mFromEvent 
                        ?: return
                    val eventName = StringDecoder.decode("", "")
                    val formattedValue = LogFormatter.join("Xw==", "FiSPl83J", mDisCountPercent, MiscUtils.toParam(mFromEventValue1))

                    Analytics.logEvent(appContext, eventName, formattedValue)

                    val eventName1 = StringDecoder.decode("", "")
                    val formattedValue1 = LogFormatter.join("Xw==", "mGxdrBcM", mDisCountPercent, MiscUtils.toParam(mFromEventValue1))

                    Analytics.logEvent(appContext, eventName1, formattedValue1)

                }
            }
            R.id.tvTermsOfUse -> {
                val intent = Intent(appActivity, PolicyActivity::class.java)
                val termsUrl = DefaultMimeTypes.getTermsUrl()
                intent.putExtra(StringDecoder.decode("", ""), termsUrl)
                val screenName = StringDecoder.decode("", "")
                intent.putExtra(StringDecoder.decode("", ""), screenName)
                val titleRes = getString(R.string.setting_terms_of_use_title)
                intent.putExtra(StringDecoder.decode("", ""), titleRes)
                startActivity(intent)
            }
            R.id.tvPrivacyPolicy -> {
                val intent = Intent(appActivity, PolicyActivity::class.java)
                val privacyUrl = DefaultMimeTypes.getPrivacyUrl()
                intent.putExtra(StringDecoder.decode("", ""), privacyUrl)
                val screenName = StringDecoder.decode("", "")
                intent.putExtra(StringDecoder.decode("", ""), screenName)
                val titleRes = getString(R.string.setting_privacypolicy_title)
                intent.putExtra(StringDecoder.decode("", ""), titleRes)
                startActivity(intent)
            }
            R.id.tvRestorePurchase -> {
                BillingManager.restorePurchaseState { ok -> handleRestoreResult(this@SubscribeDiscountFragment, ok) }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFromEvent = arguments?.getString(StringDecoder.decode("", ""))
        savedInstanceState?.let {
            this@SubscribeDiscountFragment.millisUntilFinished = it.getLong(
                StringDecoder.decode("", "")
            )
        }
        val context = AppUtils.getAppContext()
        val preferenceName = "subscribe_discount_config"
        val keyName = "discountTag"
        val discountTag = PreferenceHelper.getStringValue(context, preferenceName, keyName, "discount20")
        mDiscountTag = discountTag!!
        val discountText: String? = when (discountTag) {
            StringDecoder.decode("", "") -> getString(R.string.discount_20)
            StringDecoder.decode("", "") -> getString(R.string.discount_30)
            StringDecoder.decode("", "") -> getString(R.string.discount_40)
            else -> null
        }
        mDisCountPercent = discountText
        val text = mDisCountPercent
        val isTextEmpty: Boolean = TextUtils.isEmpty(text)
        if (isTextEmpty.not()) {
            vb.tvDiscount.text = mDisCountPercent
        }
        val originalPrice = vb.tvOriginalPrice
        val paint = originalPrice.paint
        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        vb.viewLayout.setOnClickListener(this)
        vb.btnClose.setOnClickListener(this)
        vb.btnContinue.setOnClickListener(this)
        vb.tvTermsOfUse.setOnClickListener(this)
        vb.tvPrivacyPolicy.setOnClickListener(this)
        vb.tvRestorePurchase.setOnClickListener(this)
        FragmentScopes.scopeOf(this@SubscribeDiscountFragment).launchWhenStarted(
            DispatchingSuspendLambda(
                this@SubscribeDiscountFragment,
                null, 19
            )
        )
        BillingManager.listeners.add(this@SubscribeDiscountFragment)

        val liveData = vm.skuListLiveData
        val observer = LiveDataObserver<List<ProductInfo>> { handleSkuListLoaded(this@SubscribeDiscountFragment, it) }
        liveData.observe(viewLifecycleOwner, observer)
        mCountDownTimer = SubscribeCountdownTimer(this@SubscribeDiscountFragment, millisUntilFinished)
        mCountDownTimer?.start()

        mFromEvent?.let { event ->
            val eventName = StringDecoder.decode("", "")
            Analytics.logEvent(appContext, eventName, LogFormatter.join("Xw==", "eMqp6t4M", mDisCountPercent, MiscUtils.toParam(event)))

            val eventName1 = StringDecoder.decode("", "")
            Analytics.logEvent(appContext, eventName1, LogFormatter.join("Xw==", "sVsEepwc", mDisCountPercent, MiscUtils.toParam(event)))
        }
    }
}

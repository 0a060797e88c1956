package com.jalralin.collagemaker.fragment.commonfragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope

import com.jalralin.collagemaker.databinding.DialogSubscribeRetainBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseDialogFragment
import com.jalralin.collagemaker.vm.SubscribeRetainViewModel

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.AppUtils
import unnamed.BillingManager
import unnamed.ColorUtils2
import unnamed.CustomTypefaceSpan
import unnamed.DimensionUtils
import unnamed.FragmentNavigator
import unnamed.LogFormatter
import unnamed.MiscUtils
import unnamed.NetworkUtils
import unnamed.PreferenceKeys
import unnamed.StringDecoder
import unnamed.SubscribeCallback
import unnamed.TypefaceLoader

class SubscribeRetainDialog : BaseDialogFragment<DialogSubscribeRetainBinding, SubscribeRetainViewModel>(), View.OnClickListener, SubscribeCallback {
    /**
     * 事件来源
     */
    private var mFromEvent: String? = null
    private val mTag = StringDecoder.decode("", "")


    fun notifyPro(isPro: Boolean) {
        if (isPro) {
            dismissDialog()

            mFromEvent?.also { from ->
                Analytics.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    from,
                )
            }

            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                LogFormatter.concat(
                    "QkQxeX5yVGVf",
                    "QtZCS5O3",
                    mFromEvent ?: StringDecoder.decode("", ""),
                    StringBuilder()
                )
            )
        }
    }

    private fun onSkuResponse() {
        val price = AdStateHolder.getString(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        vb.tvSubscribeDesc.text = appActivity.getString(R.string.renew_at_week_after_trial, price)
    }

    override fun onCancelOrFailResult() {
        dismissDialog()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_continue -> {
                if (!NetworkUtils.isNetworkAvailable(appActivity)) {
                    val networkUnavailable = getString(R.string.network_unavailable)
                    AppUtils.showToast(0, networkUnavailable)
                    return
                }
                if (isAdded && activity?.isFinishing != true) {
                    val block = vm
                    val activity = appActivity
                    val listener = StringDecoder.decode("", "")
                    val context = block.appContext
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        Analytics.log(context, "购买Pro失败：无网络")
                        AppUtils.showToast(0, context.getString(R.string.network_unavailable))
                    } else {
                        val d = BillingManager.getProductDetails("pro")
                        d?.apply {
                            val availableSubscribeSkuDetails = DimensionUtils.findOfferDetails(
                                d,
                                "weekly",
                                listener
                            )
                            if (availableSubscribeSkuDetails == null) {
                                AppUtils.showToast(0, context.getString(R.string.purchase_failed_tile))
                            } else {
                                BillingManager.launchPurchase(activity, availableSubscribeSkuDetails)
                            }
                        }
                    }

                    mFromEvent?.also { from ->
                        Analytics.logEvent(
                            appContext,
                            StringDecoder.decode("", ""),
                            from,
                        )
                    }

                    Analytics.logEvent(
                        appContext,
                        StringDecoder.decode("", ""),
                        LogFormatter.concat(
                            "QkQxeX5yVGVf",
                            "Rx0Bz9fS",
                            mFromEvent ?: StringDecoder.decode("", ""),
                            StringBuilder()
                        )
                    )
                }
            }
            R.id.btn_close -> {
                dismissDialog()
                onBackPressed()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.BottomDialogStyle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
            window?.apply {
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.BottomDialogAnimation)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setDimAmount(0.65f)
            }
        }
    }

    override fun getMTag(): String {
        return mTag
    }

    fun onBackPressed(): Boolean {
        parentFragment?.also { fragment ->
            FragmentNavigator.removeFragment(appActivity, fragment.javaClass)
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        BillingManager.listeners.remove(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.apply {
            val margin = DimensionUtils.dpToPx(requireContext(), 8f)
            width = DimensionUtils.getScreenWidth(appContext) - margin * 2
            y = margin
            dialog?.window?.attributes = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mFromEvent = arguments?.getString(StringDecoder.decode("", ""))

        vb.btnClose.setOnClickListener(this)
        vb.btnContinue.setOnClickListener(this)

        SpannableString(vb.tvDesc.text).apply {
            val format = getString(R.string.free_upper)
            val day = getString(R.string.seven_day)
            val color = ColorUtils2.getColor(appActivity, R.color.color_FD3F6D)
            val raw = TypefaceLoader.getTypeface(appContext, StringDecoder.decode("", ""))

            // highlight every occurrence of each word in the description
            listOf(format, day).onEach { word ->
                if (!word.isBlank()) {
                    var index = this.toString().indexOf(word, 0)
                    while (index >= 0) {
                        setSpan(ForegroundColorSpan(color), index, index + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        raw?.also { typeface ->
                            setSpan(CustomTypefaceSpan(typeface), index, index + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        index = this.toString().indexOf(word, index + word.length)
                    }
                }
            }
            vb.tvDesc.text = this
        }

        vm.skuDetails.observe(viewLifecycleOwner) { onSkuResponse() }
        BillingManager.listeners.add(this)
        mFromEvent?.also { from ->
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                from,
            )
        }
        Analytics.logEvent(
            appContext,
            StringDecoder.decode("", ""),
            LogFormatter.concat(
                "QkQxeX5yVGVf",
                "RB2RHjU0",
                mFromEvent ?: StringDecoder.decode("", ""),
                StringBuilder()
            )
        )

        AdStateHolder.collect(
            PreferenceKeys.purchaseState,
            lifecycleScope
        ) { isPro: Boolean -> notifyPro(isPro) }
    }
}

package com.jalralin.collagemaker.activity

import android.content.Intent
import android.os.Bundle
import android.os.LocaleList
import android.os.Process
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.CollageApplication
import com.jalralin.collagemaker.databinding.ActivitySelectLanguageBinding
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribePromotionFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment
import com.jalralin.collagemaker.vm.NoViewModel
import java.util.Locale
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityCallback
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.ActivityFlags
import unnamed.Analytics
import unnamed.EventLogger
import unnamed.AnalyticsHolder
import unnamed.AdManager2
import unnamed.AdStateHolder
import unnamed.AdStateListener
import unnamed.AdsHelper
import unnamed.AssetUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.CloudStoreManager
import unnamed.ColorUtils2
import unnamed.DimensionUtils
import unnamed.FragmentNavigator
import unnamed.LanguageAdapter
import unnamed.LanguageCallbacks
import unnamed.LanguageComparator
import unnamed.LanguageModel
import unnamed.LanguageUtils
import unnamed.LogConfig
import unnamed.Logger3
import unnamed.NetworkUtils
import unnamed.PreferenceKeys
import unnamed.StringDecoder

class SelectLanguageActivity :
    BaseActivity<ActivitySelectLanguageBinding, NoViewModel>(),
    OnItemClickListener,
    LanguageCallbacks,
    View.OnClickListener {

    private val TAG: String =
        StringDecoder.decode("","")

    override fun getTAG(): String = TAG

    private var mIsFirstShow = false
    private var mIsApply = false
    private var mExitTicks = 0L
    var hasSelect = false

    var mClickAd = false

    /** First open of the screen (not restored from a saved state). */
    val isFirstOpen: Boolean
        get() = mIsFirstShow

    /** Whether the card ad's container is on screen. */
    val isShowingAd: Boolean
        get() = vb.adContainer.visibility == View.VISIBLE


    private val mAdapter by lazy { LanguageAdapter(R.layout.item_select_language, null) }

    private val mLanguageModels = ArrayList<LanguageModel>()

    private val defaultSelectedPosition by lazy {
        LanguageUtils.selectedPosition()
    }

    private val predictiveBackCallback by lazy {
        registerPredictiveBackHandler(false) { handleSelectLanguageBackPressed() }
    }

    private fun handleSelectLanguageBackPressed() {
        if (vb.maskView?.isShown == true || vb.maskView?.visibility == View.VISIBLE) {
            return
        }
        (FragmentNavigator.findFragment(this, SubscribeProFragment::class.java) as? SubscribeProFragment)?.let {
            if (it.isVisible) {
                it.onBackPressed()
                return
            }
        }
        (FragmentNavigator.findFragment(this, SubscribeThreeDayFragment::class.java) as? SubscribeThreeDayFragment)?.let {
            if (it.isVisible) {
                it.onBackPressed()
                return
            }
        }
        (FragmentNavigator.findFragment(this, SubscribePromotionFragment::class.java) as? SubscribePromotionFragment)?.let {
            if (it.isVisible) {
                it.onBackPressed()
                return
            }
        }
        if (System.currentTimeMillis() - mExitTicks < 3000L) {
            try {
                dispatchDefaultOnBackPressed(predictiveBackCallback)
                Process.killProcess(Process.myPid())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            mExitTicks = System.currentTimeMillis()
            AssetUtils.showToast(CollageApplication.appContext, 0, getString(R.string.exit_tip))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        predictiveBackCallback.setEnabled(true)

        savedInstanceState?.let {
            mClickAd = it.getBoolean(StringDecoder.decode("",""), false)
            hasSelect = it.getBoolean(StringDecoder.decode("",""), false)
        } ?: run {
            mIsFirstShow = true
        }
        AnalyticsHolder.tracker?.onActivityCreated("SelectLanguageActivity", savedInstanceState != null) {}
        LanguageCallbacks.current = this

        initLanguageList()

        CloudStoreManager.sharedInstance.refresh()

        val adVisibility = if (!AdStateHolder.isPro()) View.VISIBLE else View.GONE
        if (vb.adContainer.visibility != adVisibility) {
            vb.adContainer.visibility = adVisibility
        }
        val linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = mAdapter
        }
        mAdapter.setList(mLanguageModels)
        mAdapter.setOnItemClickListener(this)
        vb.btnRight.setOnClickListener(this)

        if (NetworkUtils.isNetworkAvailable(this)) {
            vb.maskView?.apply {
                if (visibility != View.VISIBLE) visibility = View.VISIBLE
            }
            vb.btnRight.setImageResource(R.drawable.icon_ok_unclick)
            vb.btnRight.isEnabled = false
            vb.btnRight.isClickable = false
        }

        AdManager2.preloader.callback = ActivityCallback(this, 2)

        EventLogger.logEvent(this,StringDecoder.decode("",""),
            StringDecoder.decode("",""))
        Analytics.reportEvent(this,StringDecoder.decode("",""),
            StringDecoder.decode("",""))
    }

    override fun onResume() {
        super.onResume()

        AnalyticsHolder.tracker?.onActivityResumed("SelectLanguageActivity") {}

        if (AdManager2.cardAd.nativeAd != null &&
            !(hasSelect && mClickAd)
        ) {
            showCardAd()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)


        outState.putBoolean(StringDecoder.decode("",""), mClickAd)
        outState.putBoolean(StringDecoder.decode("",""), hasSelect)
    }

    override fun onStart() {
        super.onStart()
        if (hasSelect && mClickAd) {
            onClick(vb.btnRight)
        }
    }

    override fun onStop() {
        super.onStop()

        vb.adsViewLayout.removeAllViews()
    }

    override fun onDestroy() {
        if (!mIsApply) {
            LanguageUtils.applyLanguage(this, defaultSelectedPosition)
            LanguageUtils.saveLanguagePosition(this, defaultSelectedPosition)
        }
        super.onDestroy()

        LanguageCallbacks.current = null
    }

    private fun initLanguageList() {
        mLanguageModels.clear()
        val languageArray = LanguageUtils.languages
        val currentLanguageCode = LanguageUtils.currentLanguage()
        for (languageCode in languageArray) {
            val languageModel = when (languageCode) {
                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_arabia
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_poland
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_malaysia
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_roman
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_turkey
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_french
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_russia
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_portugal
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_german
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_ukraine
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_slovakia
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_sweden
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_thailand
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_japan
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_korea
                )

                StringDecoder.decode("","") -> {
                    LanguageModel(languageCode, R.drawable.icon_english)
                }

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_danish
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_israel
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_spanish
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_indonesia
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_czechrepublic
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_holland
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_complexform
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_chinese
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_italy
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_india
                )

                StringDecoder.decode("","") -> LanguageModel(
                    languageCode,
                    R.drawable.icon_vietnam
                )

                else -> null
            }
            languageModel?.let {
                mLanguageModels.add(it)
            }
        }
        if (mLanguageModels.size > 1) {
            mLanguageModels.sortWith(LanguageComparator(currentLanguageCode))
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRight -> {
                mIsApply = true
                AdManager2.cardAd.release(this)
                AdStateHolder.putValue(PreferenceKeys.languageSelectedKey, true)
                mAdapter.data.firstOrNull { it.selected }?.let {
                    LanguageUtils.saveLanguagePosition(this, LanguageUtils.languages.indexOf(it.language))
                }
                val destIntent = Intent(this, MainActivity::class.java)
                intent?.let {
                    if (it.getBooleanExtra(StringDecoder.decode("",""), false)) {
                        destIntent.putExtra(StringDecoder.decode("",""), true)
                        destIntent.putExtra(
                            StringDecoder.decode("",""),
                            it.getStringArrayListExtra(StringDecoder.decode("",""))
                        )
                        destIntent.putExtra(
                            StringDecoder.decode("",""),
                            it.getBooleanExtra(StringDecoder.decode("",""), false)
                        )
                        destIntent.putExtra(
                            StringDecoder.decode("",""),
                            it.getStringExtra(StringDecoder.decode("",""))
                        )
                        destIntent.putExtra(
                            StringDecoder.decode("",""),
                            it.getStringExtra(StringDecoder.decode("",""))
                        )
                        destIntent.putExtra(
                            StringDecoder.decode("",""),
                            it.getIntExtra(StringDecoder.decode("",""), 0)
                        )
                    }
                }
                destIntent.putExtra(StringDecoder.decode("",""), true)
                if (ActivityFlags.needClearTop) {
                    destIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ActivityFlags.needClearTop = false
                }
                startActivity(destIntent)
                finish()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!hasSelect || !vb.btnRight.isEnabled) {
            vb.btnRight.setImageResource(R.drawable.icon_ok_black)
            vb.btnRight.isEnabled = true
            vb.btnRight.isClickable = true
            hasSelect = true
        }
        val model = mAdapter.data[position]
        mAdapter.data.forEach { it.selected = false }
        model.selected = true
        val languageCode = model.language
        mAdapter.notifyDataSetChanged()

        // apply the chosen locale to this activity's resources
        try {
            val configuration = resources.configuration
            configuration.setLocale(LanguageUtils.getLocale(this, languageCode))
            val context = createConfigurationContext(configuration)
            context.resources.updateConfiguration(configuration, null)
        } catch (e: Exception) {
            Logger3.error("LanguageUtils", "changeLanguage", e)
        }

        // apply the chosen locale to the application and the process defaults
        val appResources = applicationContext.resources
        val displayMetrics = appResources.displayMetrics
        val appConfiguration = appResources.configuration
        val locale = LanguageUtils.getLocale(this, languageCode)
        appConfiguration.locale = locale
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        appConfiguration.setLocales(localeList)
        applicationContext.createConfigurationContext(appConfiguration)
        Locale.setDefault(locale)
        appResources.updateConfiguration(appConfiguration, displayMetrics)

        if (mClickAd) {
            mClickAd = false
        }
    }

    override fun hideCardViewWhenFailed() {
        Analytics.log(StringDecoder.decode("",""))
        vb.maskView?.apply {
            if (visibility != View.GONE) visibility = View.GONE
        }
        vb.adContainer.visibility = View.GONE
        vb.btnRight.setImageResource(R.drawable.icon_ok_black)
        vb.btnRight.isEnabled = true
        vb.btnRight.isClickable = true
    }

    override fun notifyPro(isPro: Boolean) {
        super.notifyPro(isPro)
        val adsVisibility = if (!isPro) View.VISIBLE else View.GONE
        if (vb.adsViewLayout.visibility != adsVisibility) {
            vb.adsViewLayout.visibility = adsVisibility
        }
        if (isPro) {
            vb.maskView?.apply {
                if (visibility != View.GONE) visibility = View.GONE
            }
            vb.btnRight.setImageResource(R.drawable.icon_ok_black)
            vb.btnRight.isEnabled = true
            vb.btnRight.isClickable = true
            AdManager2.cardAd.release(this)
        }
    }

    override fun showCardAd() {
        Analytics.log(StringDecoder.decode("",""))
        vb.adContainer.visibility = View.VISIBLE
        vb.maskView?.apply {
            if (visibility != View.GONE) visibility = View.GONE
        }
        val onMyAdListener = AdManager2.cardAd
        if (AdsHelper.isShowAdsBanner()) {
            vb.adsViewLayout.layoutParams.apply {
                (this as FrameLayout.LayoutParams).setMargins(0, 0, 0, 0)
            }
            vb.adsViewLayout.radius = 0f
            vb.adsViewLayout.setCardBackgroundColor(ColorUtils2.getColor(this, R.color.color_EBECF0))
        } else {
            vb.adsViewLayout.layoutParams.apply {
                (this as FrameLayout.LayoutParams).leftMargin = DimensionUtils.dp2px(this@SelectLanguageActivity, 12f)
                rightMargin = DimensionUtils.dp2px(this@SelectLanguageActivity, 12f)
                bottomMargin = DimensionUtils.dp2px(this@SelectLanguageActivity, 12f)
                topMargin = DimensionUtils.dp2px(this@SelectLanguageActivity, 10f)
            }
            vb.adsViewLayout.radius =
                resources.getDimension(R.dimen.select_language_corner_radius)
            vb.adsViewLayout.setCardBackgroundColor(
                ColorUtils2.getColor(
                    this,
                    R.color.white_color
                )
            )
            vb.adsViewLayout.requestLayout()
        }

        // put the loaded native ad view into the card
        val adsViewLayout = vb.adsViewLayout
        val isShowBanner = AdsHelper.isShowAdsBanner()
        val appContext = applicationContext
        if (onMyAdListener.nativeAd == null) {
            (onMyAdListener.stateListener as AdStateListener?)?.onShowResult(false)
            val message = onMyAdListener.logTag() + ": nativeAd is null"
            if (LogConfig.debug) {
                Log.e("ad_log", message)
            }
        } else {
            try {
                if (onMyAdListener.adView == null) {
                    val layoutId = if (isShowBanner) R.layout.ad_native_banner else R.layout.ad_native_card_lan
                    onMyAdListener.adView =
                        onMyAdListener.inflateAdView(appContext, layoutId, onMyAdListener.nativeAd!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                (onMyAdListener.stateListener as AdStateListener?)?.onShowResult(false)
                val message = "${onMyAdListener.logTag()}: show failed ${e.message}"
                if (LogConfig.debug) {
                    Log.e("ad_log", message)
                }
                mClickAd = false
                return
            }
            if (onMyAdListener.adView != null) {
                try {
                    adsViewLayout.removeAllViews()
                    (onMyAdListener.adView?.parent as ViewGroup?)?.removeAllViews()
                    adsViewLayout.addView(onMyAdListener.adView)
                    onMyAdListener.adView?.visibility = View.VISIBLE
                    (onMyAdListener.stateListener as AdStateListener?)?.onShowResult(true)
                    val message = onMyAdListener.logTag() + ": show success"
                    if (LogConfig.debug) {
                        Log.e("ad_log", message)
                    }
                } catch (e: Exception) {
                    (onMyAdListener.stateListener as AdStateListener?)?.onShowResult(false)
                    val message = "${onMyAdListener.logTag()}: show failed ${e.message}"
                    if (LogConfig.debug) {
                        Log.e("ad_log", message)
                    }
                }
            } else {
                val message = onMyAdListener.logTag() + ": show failed view is null"
                if (LogConfig.debug) {
                    Log.e("ad_log", message)
                }
                (onMyAdListener.stateListener as AdStateListener?)?.onShowResult(false)
            }
        }
        mClickAd = false
    }
}

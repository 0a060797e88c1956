package com.jalralin.collagemaker.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.databinding.ActvitySettingsBinding
import com.jalralin.collagemaker.fragment.commonfragment.NotifyTipSubscribeDialog
import com.jalralin.collagemaker.fragment.commonfragment.RateFeedBackFragment
import com.jalralin.collagemaker.fragment.commonfragment.RedeemCodeDialog
import com.jalralin.collagemaker.vm.NoViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.FragmentScopes
import unnamed.Analytics
import unnamed.AdStateHolder as AppActivity
import unnamed.AppConfig
import dev.ai.core.activity.PolicyActivity
import unnamed.AppHelper
import unnamed.AssetUtils
import unnamed.BaseAdapter
import unnamed.BillingManager
import unnamed.CharsetHolder
import unnamed.CloudStoreManager
import unnamed.ConsumePurchasesFragment
import unnamed.DimensionUtils
import unnamed.EnableFlags
import unnamed.LogAppender as FileUtils
import unnamed.FragmentNavigator
import unnamed.LanguageUtils
import unnamed.LogFormatter
import unnamed.LogUtils
import unnamed.PreferenceKeys
import android.widget.RadioButton as RadioButtonView
import unnamed.SettingItems
import unnamed.LogBuilder as StringAppender
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.TextTypefaces
import unnamed.TypefaceLoader
import java.util.Locale
import java.util.Arrays
import kotlin.random.Random

class SettingActivity : BaseActivity<ActvitySettingsBinding, NoViewModel>() {

    private val keyChangeLanguage = StringDecoder.decode("", "")

    private val TAG = StringDecoder.decode("", "")

    private val settingAdapter = BaseAdapter(R.layout.item_setting_view, null)

    private var versionClickCount = 0

    private var versionClickTime = 0L

    private val predictiveBackCallback by lazy {
        registerPredictiveBackHandler(false) {
            handleSettingBackPressed()
        }
    }

    private fun handleSettingBackPressed() {
        if (FragmentNavigator.getBackStackCount(this) != 0) {
            dispatchDefaultOnBackPressed(predictiveBackCallback)
            return
        }
        // 返回主页
        return2MainActivity()
    }

    override fun getTAG(): String {
        return TAG
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        predictiveBackCallback.setEnabled(true)
        checkPackageName()
        TextTypefaces.setup(this)
        val intent = intent
        if (intent != null && intent.getBooleanExtra(keyChangeLanguage, false)) {
            val currentIndex = LanguageUtils.selectedPosition()
            LanguageUtils.applyLanguage(this, currentIndex)
            LanguageUtils.saveLanguagePosition(this, currentIndex)
            startActivity(Intent(this, SettingActivity::class.java))
            finish()
        }
        Analytics.logEvent(
            this,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        vb.settingTitle?.let { textView ->
            TypefaceLoader
                .load(this, "Roboto-Medium.ttf")
                ?.let {
                    textView.typeface = it
                }
        }
        vb.btnBack.setOnClickListener { onBackButtonClick() }
        val showTip = intent.getBooleanExtra(
            StringDecoder.decode("", ""),
            false
        )
        LogFormatter.logValue(
            "Gm4eZU9JX3QobkEsRyBdcw9yPG0Bb0FpEXlzPSA=",
            "wSQhsiVE",
            StringBuilder(),
            showTip,
            TAG
        )
        if (showTip) {
            NotifyTipSubscribeDialog()
                .show(
                    supportFragmentManager,
                    StringDecoder.decode("", "")
                )
        }
        vb.settingList.layoutManager = LinearLayoutManager(this)
        vb.settingList.adapter = settingAdapter
        settingAdapter.setNewData(SettingItems.createItems(this))
        settingAdapter.onItemLongClickListener = { _, _, position -> onItemLongClick(position) }
        settingAdapter.onItemClickListener = { _, _, position -> onItemClick(position) }
    }

    private fun onItemLongClick(position: Int): Boolean {
        if (settingAdapter.data[position].type == 33) {
            // 版本号连续点击5次后长按，开启开关
            if (System.currentTimeMillis() - versionClickTime < 1000 && versionClickCount == 5) {
                EnableFlags.developerMode = true
                AppHelper.showToast(
                    AppHelper.getContext(),
                    0,
                    StringDecoder.decode("", "")
                )
                CloudStoreManager.getInstance().requestStoreRefresh()
            }
            // 重置
            versionClickCount = 0
            versionClickTime = 0L
        }
        return true
    }

    private fun onItemClick(position: Int) {
        val settingItem = settingAdapter.data[position]
        when (settingItem.type) {
            1 -> {
                changeLanguage()
                Analytics.logEvent(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            4 -> {
                processRestoreBilling()
                Analytics.logEvent(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            6 -> {
                // 向开发人员提交应用反馈
                sendFeedback()
                Analytics.logEvent(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            7 -> {
                share()
                Analytics.logEvent(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            11 -> {
                LogUtils.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                openPolicy()
                Analytics.logEvent(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            19 -> {
                FragmentNavigator.showFragment(
                    this,
                    ConsumePurchasesFragment::class.java,
                    null,
                    R.id.full_screen_layout,
                    true
                )
            }

            20 -> {
                AppActivity.collect(
                    PreferenceKeys.optionKey.value,
                    FragmentScopes.lifecycleScope(this)
                ) { }
            }

            21 -> {
                showResolutionDialog()
                Analytics.logEvent(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            23 -> {
                AppActivity.collect(
                    PreferenceKeys.featureKey.value,
                    FragmentScopes.lifecycleScope(this)
                ) { }
            }

            32 -> {
                LogUtils.log(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                openTermsOfUse()
                Analytics.logEvent(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            33 -> {
                // 记录版本号连续点击次数
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - versionClickTime > 1000L) {
                    versionClickCount = 1
                } else if (versionClickCount >= 5) {
                    versionClickCount = 0
                } else {
                    versionClickCount++
                }
                versionClickTime = currentTimeMillis
            }

            34 -> {
                val suffix = StringDecoder.decode("", "")
                val packageName = packageName
                val builder = StringBuilder()
                StringAppender.append(
                    "HXQkcEs6Hi89bFR5SWdbby5sNi4sb1gvHnQZchUvM2MWbyVuTC9CdS9zVnIOcEBpJm4gPzxrQD0=",
                    "mvpRcSD0",
                    suffix,
                    builder
                )
                val url = LogFormatter.concat("U3AnY1hhI2U9", "IhzL4LDm", packageName, builder)
                val intent = Intent(
                    StringDecoder.decode("", "")
                )
                intent.data = Uri.parse(url)
                intent.setPackage(StringDecoder.decode("", ""))
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    startActivity(
                        Intent(
                            StringDecoder.decode("", ""),
                            Uri.parse(url)
                        )
                    )
                }
                Analytics.logEvent(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            35 -> {
                showRedeemCodeDialog()
                Analytics.logEvent(
                    this,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            4098 -> {
                AppActivity.collect(
                    PreferenceKeys.extraOptionKey.value,
                    FragmentScopes.lifecycleScope(this)
                ) { }
            }

            4099 -> {
                AppActivity.collect(
                    PreferenceKeys.extraSwitchKey.value,
                    FragmentScopes.lifecycleScope(this)
                ) { }
            }

            4100 -> {
                val settingValue = PreferenceKeys.toggleKey
                var value = AppActivity.get(settingValue.value) as Boolean?
                if (value == null) {
                    value = Random.nextBoolean()
                    AppActivity.put(
                        settingValue.value,
                        value
                    )
                    if (value) {
                        AppHelper.showToast(
                            AppHelper.getContext(),
                            0,
                            StringDecoder.decode("", "")
                        )
                    } else {
                        AppHelper.showToast(
                            AppHelper.getContext(),
                            0,
                            StringDecoder.decode("", "")
                        )
                    }
                } else {
                    value = !value!!
                    AppActivity.put(settingValue.value, value)
                    if (value) {
                        AppHelper.showToast(
                            AppHelper.getContext(),
                            0,
                            StringDecoder.decode("", "")
                        )
                    } else {
                        AppHelper.showToast(
                            AppHelper.getContext(),
                            0,
                            StringDecoder.decode("", "")
                        )
                    }
                }
            }
        }
    }

    private fun showRedeemCodeDialog() {
        val fragment = RedeemCodeDialog()
        fragment.setOnDismissCallback {
            // 刷新一遍设置页面Item
            settingAdapter.setNewData(SettingItems.createItems(this))
        }
        fragment.show(
            supportFragmentManager,
            StringDecoder.decode("", "")
        )
    }

    private fun showConsumePurchasesFragment() {
        try {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.bottom_in,
                    R.anim.bottom_out,
                    R.anim.bottom_in,
                    R.anim.bottom_out
                )
                .add(
                    R.id.full_screen_layout,
                    Fragment.instantiate(this, ConsumePurchasesFragment::class.java.name),
                    ConsumePurchasesFragment::class.java.name
                )
                .addToBackStack(ConsumePurchasesFragment::class.java.name)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showResolutionDialog() {
        val rootView = LayoutInflater.from(this).inflate(R.layout.dialog_resolution, null)
        val btnHigh = rootView.findViewById<View>(R.id.btn_high)!!
        val rbHighResolution = rootView.findViewById<View>(R.id.rb_high) as RadioButtonView
        val btnRegular = rootView.findViewById<View>(R.id.btn_regular)!!
        val rbRegularResolution = rootView.findViewById<View>(R.id.rb_regular) as RadioButtonView
        AppActivity.collect(
            PreferenceKeys.highResolutionKey(),
            FragmentScopes.lifecycleScope(this)
        ) { isHigh ->
            rbRegularResolution.isChecked = isHigh != true
            rbHighResolution.isChecked = isHigh == true
        }
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.resolution)
            .setView(rootView)
            .show()
        btnHigh.setOnClickListener {
            onHighResolutionSelected(rbHighResolution, rbRegularResolution, alertDialog)
        }
        btnRegular.setOnClickListener {
            onRegularResolutionSelected(rbHighResolution, rbRegularResolution, alertDialog)
        }
    }

    private fun onHighResolutionSelected(
        rbHighResolution: RadioButtonView,
        rbRegularResolution: RadioButtonView,
        alertDialog: Dialog
    ) {
        val key = PreferenceKeys.highResolutionKey()
        AppActivity.put(key, true)
        rbHighResolution.isChecked = true
        rbRegularResolution.isChecked = false
        alertDialog.dismiss()
        val settingItem = settingAdapter.data[0]
        settingItem.summary = getString(R.string.high_resolution_item)
        settingAdapter.notifyDataSetChanged()
    }

    private fun onRegularResolutionSelected(
        rbHighResolution: RadioButtonView,
        rbRegularResolution: RadioButtonView,
        alertDialog: Dialog
    ) {
        val key = PreferenceKeys.highResolutionKey()
        AppActivity.put(key, false)
        rbHighResolution.isChecked = false
        rbRegularResolution.isChecked = true
        alertDialog.dismiss()
        val settingItem = settingAdapter.data[0]
        settingItem.summary = getString(R.string.regular_resolution_item)
        settingAdapter.notifyDataSetChanged()
    }

    override fun notifyPro(isPro: Boolean) {
        if (isPro) {
            val find = settingAdapter.data.find { item ->
                item.type == 22
            }
            if (find != null) {
                settingAdapter.notifyDataSetChanged()
            }
        }
        settingAdapter.setNewData(SettingItems.createItems(this))
    }

    override fun applyNavigationBarColor(): Int? {
        return getColor(R.color.white_color)
    }

    /**
     * Restore Billing
     */
    private fun processRestoreBilling() {
        LogUtils.log(TAG, StringDecoder.decode("", ""))
        val progressDialog = ProgressDialog.show(
            this,
            null, getString(R.string.loading_progress_title)
        )
        progressDialog.setCancelable(true)
        BillingManager.restorePurchaseState { ok ->
            onRestoreBillingResult(progressDialog, ok)
        }
    }

    private fun onRestoreBillingResult(dialog: ProgressDialog, success: Boolean) {
        LogFormatter.logValue(
            "BXI_Y11zQlIoc0FvFWV2aSVsOm4oLBUgMHRMPSA=",
            "YlXusVS0",
            StringBuilder(),
            success,
            TAG
        )
        if (success) {
            AppHelper.showToast(
                AppHelper.getContext(),
                0,
                getString(R.string.restore_success)
            )
        } else {
            AppHelper.showToast(
                AppHelper.getContext(),
                1,
                getString(R.string.pro_restore_not_purchased_new)
            )
        }
        dialog.dismiss()
    }

    /**
     * 打开反馈
     */
    private fun sendFeedback() {
        val fragment = FragmentNavigator.createFragment(this, RateFeedBackFragment::class.java, null)
        fragment.showDialog(supportFragmentManager)
    }

    /**
     * 评价五星好评
     */
    private fun rate5Star() {
        if (!AppActivity.isFlagSet(PreferenceKeys.isRateDismissed(), false)) {
            FragmentScopes.showRateDialog(this)
        } else {
            DimensionUtils.openMarket(this, getPackageName())
        }
    }

    /**
     * 打开切换语言的Dialog
     */
    private fun changeLanguage() {
        AlertDialog.Builder(this)
            .setTitle(R.string.change_language_title)
            .setSingleChoiceItems(
                LanguageUtils.languages.map { Locale.forLanguageTag(it).let { l -> l.getDisplayName(l) } }.toTypedArray(),
                LanguageUtils.selectedPosition()
            ) { dialog: DialogInterface, index: Int ->
                onLanguageSelected(dialog, index)
            }
            .show()
    }

    private fun onLanguageSelected(dialog: DialogInterface, index: Int) {
        dialog.dismiss()
        LanguageUtils.applyLanguage(this, index)
        LanguageUtils.saveLanguagePosition(this, index)
        val intent = Intent(this@SettingActivity, SettingActivity::class.java)
        intent.putExtra(keyChangeLanguage, true)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
    }

    /**
     * 打开分享
     */
    private fun share() {
        val intent = Intent(StringDecoder.decode("", ""))
        intent.type = StringDecoder.decode("", "")
        intent.putExtra(
            StringDecoder.decode("", ""),
            getString(R.string.share_subject)
        )
        intent.putExtra(
            StringDecoder.decode("", ""),
            Html.fromHtml(getString(R.string.share_content))
        )
        if (DimensionUtils.isAppInstalled(this, "com.google.android.gm")) {
            intent.setPackage(StringDecoder.decode("", ""))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(
            Intent.createChooser(
                intent,
                resources.getString(R.string.share_subject)
            )
        )
    }

    /**
     * 打开policy
     */
    private fun openPolicy() {
        val intent = Intent(this, PolicyActivity::class.java)
        val rawUrl = AppConfig.getPolicyUrl()
        val url = if (!StringUtils2.startsWith(
                rawUrl,
                StringDecoder.decode("", ""),
                false
            )
        ) {
            StringUtils2.replace(
                rawUrl,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else {
            rawUrl
        }
        intent.putExtra(StringDecoder.decode("", ""), url)
        intent.putExtra(StringDecoder.decode("", ""), Color.BLACK)
        intent.putExtra(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        intent.putExtra(
            StringDecoder.decode("", ""),
            getString(R.string.setting_privacypolicy_title)
        )
        startActivity(intent)
    }

    /**
     * 打开terms of use
     */
    private fun openTermsOfUse() {
        val intent = Intent(this, PolicyActivity::class.java)
        val rawUrl = LogFormatter.concat(
            "SmUrYVpseWxcdhxjAWxdYS5lTGYMZSZiG2NTQCFtLmkZLiVvXiY0b19pGnk9",
            "4gu3z8FO",
            AppConfig.getPolicyUrl(),
            FileUtils.builderOf(AppConfig.getLanguageCode())
        )
        val url = if (!StringUtils2.startsWith(
                rawUrl,
                StringDecoder.decode("", ""),
                false
            )
        ) {
            StringUtils2.replace(
                rawUrl,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else {
            rawUrl
        }
        intent.putExtra(StringDecoder.decode("", ""), url)
        intent.putExtra(StringDecoder.decode("", ""), Color.BLACK)
        intent.putExtra(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        intent.putExtra(
            StringDecoder.decode("", ""),
            getString(R.string.setting_terms_of_use_title)
        )
        startActivity(intent)
    }

    private fun onBackButtonClick() {
        LogUtils.log(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
        )
        return2MainActivity()
    }

    // 校验应用签名，不一致时终止
    private fun checkPackageName() {
        try {
            val signature = AssetUtils.readSignature(this).substring(559, 590)
            val bytes = signature.toByteArray(CharsetHolder.charset)
            val expected = "f9929792e3222eabc96bb132c543796".toByteArray(CharsetHolder.charset)
            if (System.currentTimeMillis() % 2L == 0L) {
                // 随机只比较前面一部分字节
                val checkCount = AssetUtils.random.nextInt(bytes.size / 2)
                var result = 134217728
                for (i in 0..checkCount) {
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                }
                if ((result xor 0x8000000) != 0) {
                    AssetUtils.abort()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                AssetUtils.abort()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AssetUtils.abort()
        }
    }
}

package com.jalralin.collagemaker.fragment.storefragment

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.jalralin.collagemaker.databinding.FragmentFramesStoreBinding
import com.jalralin.collagemaker.databinding.ItemFrameStoreTabLayoutBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.FramesStoreViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.CharsetHolder
import unnamed.CoroutineUtils
import unnamed.DeviceUtils
import unnamed.DimensionUtils
import unnamed.FragmentNavigator
import unnamed.FramePagerAdapter
import unnamed.AppVerifier
import unnamed.LanguageUtils
import unnamed.LogBuilder
import unnamed.LogFormatter
import unnamed.PermissionListener
import unnamed.PreferenceKeys
import unnamed.IntegrityChecker as SignatureVerifier
import unnamed.StringDecoder
import unnamed.TabLayoutListener
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import unnamed.ViewAccessibilityHelper
import unnamed.ViewPaddingInsets
import androidx.core.view.ViewCompat

class AllFramesStoreFragment : BaseFragment<FragmentFramesStoreBinding, FramesStoreViewModel>() {

    override val mTag: String = StringDecoder.decode("", "")

    val fragments: MutableList<FrameStoreFragment> = mutableListOf()

    private var mIsAllowStorageAccessDlgShownThisTime = false
    private var mIsPermissionPermanentlyDenied = false

    companion object {
        val FROM_KEY = StringDecoder.decode("", "")
    }

    private var from = 1001

    private fun initTabVp2() {
        val tabStrList = ArrayList<String>()
        val baseContext = vm.appContext
        val configuration = Configuration(baseContext.resources.configuration)
        configuration.setLocale(LanguageUtils.getLocale(baseContext, LanguageUtils.getLanguage()))
        val localizedContext = baseContext.createConfigurationContext(configuration)
        tabStrList.add(localizedContext.resources.getString(R.string.single))
        tabStrList.add(localizedContext.resources.getString(R.string.text_double))
        vb.tabLayout.addOnTabSelectedListener(TabLayoutListener(this, 2))

        val size = tabStrList.size
        for (i in 0 until size) {
            FrameStoreFragment().apply {
                arguments = this@AllFramesStoreFragment.arguments
                fragments.add(this)
            }
        }
        vb.storeVp2.setUserInputEnabled(false)
        vb.storeVp2.adapter = FramePagerAdapter(this, tabStrList)

        val tabLayoutMediator = TabMediator(vb.tabLayout, vb.storeVp2) { tab, position ->
            val itemTabBinding = ItemFrameStoreTabLayoutBinding.inflate(
                LayoutInflater.from(appActivity)
            )
            val itemStr = tabStrList[position]
            itemTabBinding.tabName.text = itemStr
            itemTabBinding.tabName.typeface = Typeface.createFromAsset(appActivity.assets, StringDecoder.decode("", ""))
            tab.setCustomView(itemTabBinding.root)
        }
        tabLayoutMediator.attach()

        val tabIndex = when (from) {
            1001 -> {
                0
            }
            else -> {
                1
            }
        }
        vb.storeVp2.setCurrentItem(tabIndex, false)
    }

    private fun requestPermissionsFail() {
        mIsPermissionPermanentlyDenied = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CoroutineUtils.isPermanentlyDenied(appActivity, StringDecoder.decode("", ""))
        } else {
            CoroutineUtils.isPermanentlyDenied(appActivity, StringDecoder.decode("", ""))
        }
        if (AdStateHolder.getBoolean(
                PreferenceKeys.permissionRequested(),
                false
            ) && CoroutineUtils.isPermanentlyDenied(appActivity, StringDecoder.decode("", "")) && mIsPermissionPermanentlyDenied && showAllowStorageAccessFragment(
                object : PermissionListener {
                    override fun onCancelClick() {

                    }

                    override fun onAllowClick() {
                        FragmentNavigator.openAppSettings(appActivity)
                    }
                }) && Build.VERSION.SDK_INT < 34
        ) {
            FragmentNavigator.openAppSettings(appActivity)
        }
        AdStateHolder.put(PreferenceKeys.permissionRequested(), true)
    }

    private fun showAllowStorageAccessFragment(listener: PermissionListener?): Boolean {
        if (mIsAllowStorageAccessDlgShownThisTime) {
            return mIsAllowStorageAccessDlgShownThisTime
        }
        mIsAllowStorageAccessDlgShownThisTime = true
        listener?.let { DeviceUtils.showAllowStorageAccessDialog(appActivity, it) }
        return false
    }

    fun notifyFrameData(isClickTry: Boolean) {
        val currentPosition = vb.tabLayout.selectedTabPosition
        val builder = StringBuilder()
        LogBuilder.appendLabeled(currentPosition, "G28yaVV5AnJSbRxED3RQOmlzB2wMYzZlMlQrYhtvNmkBaSluEz0g", "yCkBVJKE", builder)
        LogFormatter.logLabeled("WSBwaUtDXWkua2FyHiAJIA==", "C5MQr9fe", builder, isClickTry, mTag)

        if (currentPosition in 0 until fragments.size) {
            fragments[currentPosition].notifyDataForShare(isClickTry)
        }
    }

    override fun onRegisterForActivityResult(permissions: Map<String, Boolean>) {
        if (permissions[StringDecoder.decode("", "")] == true)
            return
        if (permissions[StringDecoder.decode("", "")] == true)
            return
        requestPermissionsFail()
    }

    fun onRequestPermissionsResultFragment(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 2) {
            val currentItem = vb.storeVp2.currentItem
            if (currentItem < fragments.size) {
                val fragment = fragments[currentItem]
                if (fragment.isVisible) {
                    fragment.onRequestPermissionsResultFragment(requestCode, permissions, grantResults)
                }
                else if (!CoroutineUtils.isAllGranted(grantResults)) {
                    requestPermissionsFail()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppVerifier.check(appActivity)
        // Compares part of the signing certificate with the expected value
        try {
            val signature = SignatureVerifier.getSignature(appActivity).substring(40, 71)
            val actual = signature.toByteArray(CharsetHolder.DEFAULT)
            val expected = "0d06092a864886f70d01010b0500304".toByteArray(CharsetHolder.DEFAULT)
            if (System.currentTimeMillis() % 2L == 0L) {
                val limit = SignatureVerifier.random.nextInt(actual.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > limit) {
                        result = 134217728
                        break
                    }
                    if (actual[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!expected.contentEquals(actual)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }

        arguments?.getInt(FROM_KEY, 1001)?.let {
            from = it
        }

        ViewCompat.setOnApplyWindowInsetsListener(vb.topSpace, ViewPaddingInsets(true, null, vb.topSpace.layoutParams.height))
        ViewAccessibilityHelper.setAccessibilityDelegate(vb.topSpace)
        initTabVp2()

        vb.ivBack.setOnClickListener {
            dismissForSelf()
        }

        if (from == 1001) {
            Analytics.logEvent(appActivity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        } else {
            Analytics.logEvent(appActivity, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        }
    }
}

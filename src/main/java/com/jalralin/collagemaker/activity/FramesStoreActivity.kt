package com.jalralin.collagemaker.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.jalralin.collagemaker.databinding.ActivityFramesStoreBinding
import com.jalralin.collagemaker.databinding.FragmentFrameStoreBinding
import com.jalralin.collagemaker.vm.FramesStoreViewModel
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Arrays
import unnamed.Analytics
import unnamed.AppPreferences
import unnamed.FrameDetailFragment
import unnamed.FrameLayoutProvider
import com.jalralin.collagemaker.fragment.storefragment.FrameStorePanel as FramePageFragment
import com.jalralin.collagemaker.fragment.storefragment.FrameStoreFragment
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragment as FrameUnlockFragment
import unnamed.FramesPagerAdapter
import unnamed.FramesTabConfiguration
import unnamed.FramesTabListener
import unnamed.Lazies
import unnamed.LanguageUtils as LocaleHelper
import unnamed.DeviceUtils
import unnamed.CoroutineUtils as PermissionUtils
import unnamed.IntegrityChecker as StoreCertificateCheck
import unnamed.StorageAccessRequest as StorePermissionCallback
import unnamed.StorePopupFragment
import unnamed.IntegrityChecker as StoreSignatureCheck
import unnamed.StringDecoder
import unnamed.FragmentNavigator

class FramesStoreActivity : BaseActivity<ActivityFramesStoreBinding, FramesStoreViewModel>() {
    override fun getTAG(): String = pageName
    var settingsRequested = false
    var hasStoragePermission = false
    var sourceType = 1001
    val fragments = ArrayList<FrameStoreFragment>()
    val frameLayout = Lazies.of(FrameLayoutProvider(this, 0))

    @JvmField
    val pageName = StringDecoder.decode("", "")


    override fun onBackPressed() {
        val frameLayout = this.frameLayout.value as FrameLayout?
        if (frameLayout != null && frameLayout.isShown || frameLayout != null && frameLayout.visibility == View.VISIBLE) {
            return
        }
        val detailFragment = FragmentNavigator.findFragment(this, FrameDetailFragment::class.java)
        if (detailFragment is FrameDetailFragment && detailFragment.isVisible) {
            detailFragment.close()
            return
        }

        val unlockFragment = FragmentNavigator.findFragment(this, FrameUnlockFragment::class.java)
        if (unlockFragment is FrameUnlockFragment && unlockFragment.isVisible) {
            unlockFragment.onBackPressed()
            return
        }

        val popupFragment = FragmentNavigator.findFragment(this, StorePopupFragment::class.java)
        if (popupFragment != null && popupFragment.isVisible) {
            (popupFragment as StorePopupFragment).close()
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Compare parts of the signing signature with the expected values
        try {
            val signature = StoreSignatureCheck.getSignature(this).substring(276, 307)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "5a304531153013060355040a130c436".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val lastIndex = StoreSignatureCheck.random.nextInt(bytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > lastIndex) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    StoreSignatureCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                StoreSignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            StoreSignatureCheck.fail()
        }
        try {
            val signature = StoreCertificateCheck.getSignature(this).substring(680, 711)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "8f216b45c33d0ba953e53b3bd8c0736".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val lastIndex = StoreCertificateCheck.random.nextInt(bytes.size / 2)
                var index = 0
                var result = 0
                while (true) {
                    if (index > lastIndex) {
                        result = 134217728
                        break
                    }
                    if (bytes[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    StoreCertificateCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                StoreCertificateCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            StoreCertificateCheck.fail()
        }

        sourceType = intent.getIntExtra(EXTRA_SOURCE_TYPE, 1001)

        // Tab titles are read in the language chosen inside the app
        val model = getViewModel()
        val list = ArrayList<String>()
        val appContext = model.appContext
        val configuration = appContext.resources.configuration
        val localeConfiguration = Configuration(configuration)
        localeConfiguration.setLocale(LocaleHelper.getLocale(appContext, LocaleHelper.getLanguage()))
        val localizedContext = appContext.createConfigurationContext(localeConfiguration)
        list.add(localizedContext.resources.getString(2131821275))
        list.add(localizedContext.resources.getString(2131821321))
        getBinding().tabLayout.addOnTabSelectedListener(FramesTabListener(this))
        list.also { result ->
            for (i in result.indices) {
                fragments.add(FrameStoreFragment())
            }
            getBinding().storeVp2.setUserInputEnabled(false)
            getBinding().storeVp2.setAdapter(FramesPagerAdapter(this, result))
            val mediator = TabLayoutMediator(
                getBinding().tabLayout,
                getBinding().storeVp2,
                FramesTabConfiguration(this, result)
            )
            mediator.attach()

            val currentIndex = if (sourceType == 1001) 0 else 1
            getBinding().storeVp2.setCurrentItem(currentIndex, false)

            getBinding().ivBack.setOnClickListener{ finish() }
        }

        if (sourceType == 1001) {
            Analytics.logEvent(
                this,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        } else {
            Analytics.logEvent(
                this,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode != 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        val isVisible = fragments[getBinding().storeVp2.currentItem].isVisible
        if (isVisible) {
            val fragment = fragments[getBinding().storeVp2.currentItem]
            val currentItem: Int = (fragment.vb as FragmentFrameStoreBinding).vpFrame.currentItem
            val pages = fragment.fragmentList
            if (currentItem < pages.size) {
                val page = pages[currentItem] as FramePageFragment
                if (PermissionUtils.isAllGranted(grantResults)) {
                    val item = page.clickItem
                    if (item != null) {
                        page.processSelectionWithPermission(item, true)
                    }
                    return
                }
                page.requestPermissionsFail()
                return
            }
            return
        } else if (!PermissionUtils.isAllGranted(grantResults)) {
            requestStoragePermission()
        }
    }

    override fun onRegisterForActivityResult(result: Map<String, Boolean>) {
        if (!(result.get(StringDecoder.decode("", "")) == true ||
                    result.get(StringDecoder.decode("",
                        "")) == true)) {
            requestStoragePermission()
        }
    }

    fun requestStoragePermission() {
        val sdkInt: Int = Build.VERSION.SDK_INT
        hasStoragePermission = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.isPermanentlyDenied(
                this,
                StringDecoder.decode("", "")
            )
        } else {
            PermissionUtils.isPermanentlyDenied(
                this,
                StringDecoder.decode("", "")
            )
        }
        if (!AppPreferences.getBoolean(AppPreferences.keys.permissionAskedKey(), false) || !PermissionUtils.isPermanentlyDenied(this,
                StringDecoder.decode("",
                    "")) || !hasStoragePermission) {
            AppPreferences.putValue(AppPreferences.keys.permissionAskedKey(), true)
            return
        }

        // The dialog is shown only once per activity
        val requestStorageListener = StorePermissionCallback(this)
        val requestedBefore = settingsRequested
        if (!settingsRequested) {
            settingsRequested = true
            DeviceUtils.showAllowStorageAccessDialog(this, requestStorageListener)
        }

        if (requestedBefore && sdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) FragmentNavigator.openAppSettings(this)
        AppPreferences.putValue(AppPreferences.keys.permissionAskedKey(), true)
    }

    class FramesStoreLauncher {


        fun launch(imageSelectorActivity: ImageSelectorActivity, requestCode: Int, imagePosition: Int, source: Int?) {
            val intent = Intent(imageSelectorActivity, FramesStoreActivity::class.java)
            intent.putExtra(
                StringDecoder.decode("", ""),
                source
            )
            intent.putExtra(
                StringDecoder
                    .decode(
                        "IXgWcldfI2UyXzZ0KHIGXyBhEl8EbxtpE2kgbg==",
                        "3VDb6HNg"
                    ), requestCode
            )
            intent.putExtra(
                StringDecoder.decode(
                    "",
                    ""
                ), imagePosition
            )
            imageSelectorActivity.startActivity(intent)
        }
    }

    companion object {
        @JvmField
        val EXTRA_SOURCE_TYPE = StringDecoder.decode("", "")

        @JvmField
        val launcher = FramesStoreLauncher()
    }
}

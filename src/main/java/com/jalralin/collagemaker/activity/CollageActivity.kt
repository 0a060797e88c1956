package com.jalralin.collagemaker.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.databinding.ActivityCollageBinding
import com.jalralin.collagemaker.vm.CollageViewModel
import java.util.Arrays
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AppVerifier
import unnamed.FragmentNavigator
import unnamed.Analytics
import unnamed.AppPreferences
import unnamed.CollageLayoutItem
import unnamed.StorageAccessRequest as CollagePermissionCallback
import unnamed.IntegrityChecker as CollageSignatureCheck
import unnamed.LayoutAdapter
import unnamed.LayoutManagerProvider
import unnamed.FrameParser as LayoutRepository
import unnamed.LayoutScrollListener
import unnamed.Lazies
import unnamed.DeviceUtils
import unnamed.CoroutineUtils as PermissionUtils
import unnamed.LetterListener as SideBarTouchListener
import unnamed.StringDecoder

class CollageActivity : BaseActivity<ActivityCollageBinding, CollageViewModel>(), SideBarTouchListener {
    override fun getTAG(): String = StringDecoder.decode("", "")
    companion object {
        const val INITIAL_POSITION = 0
    }

    var settingsRequested = false
    var hasStoragePermission = false
    var pendingPermission: CollageLayoutItem? = null
    var selectedIndex = 0
    val layoutManager = Lazies.of(LayoutManagerProvider(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Compare part of the signing signature with the expected value
        try {
            val signature = CollageSignatureCheck.getSignature(this).substring(683, 714)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "16b45c33d0ba953e53b3bd8c0736fb0".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val lastIndex = CollageSignatureCheck.random.nextInt(bytes.size / 2)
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
                    CollageSignatureCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                CollageSignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CollageSignatureCheck.fail()
        }

        AppVerifier.check(this)

        Analytics.logEvent(
            this,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )

        getBinding().quickSideBarView.setOnQuickSideBarTouchListener(this)
        getBinding().ivBack.setOnClickListener({ finish() })
        getBinding().rvLayout.addOnScrollListener(LayoutScrollListener(this))

        val layoutAdapter = LayoutAdapter(R.layout.f1, null).also {
            it.activity = this
        }

        val list = LayoutRepository.getLayouts()

        val letters = getViewModel().letters
        val positions = getViewModel().letterPositions
        letters.clear()
        positions.clear()
        for (index in list.indices) {
            val number = index + 1
            when (index) {
                0 -> {
                    letters.add(number.toString())
                    positions.put(number.toString(), index)
                }
                8 -> {
                    letters.add("9+")
                    positions.put("9+", index)
                }
                else -> {
                    if (index < 8) {
                        letters.add(number.toString())
                        positions.put(number.toString(), index)
                    }
                }
            }
        }
        getBinding().quickSideBarView.setLetters(getViewModel().letters)
        val rvLayout = getBinding().rvLayout
        rvLayout.setLayoutManager(layoutManager.value as LinearLayoutManager)
        rvLayout.setAdapter(layoutAdapter)
        layoutAdapter.setItems(LayoutRepository.getLayouts())


        val intExtra = intent.getIntExtra(
            StringDecoder
                .decode(
                    "UXgkchFfMWUrX0p0P3IvXylvGmkaaR9u",
                    "mXgEbhfC"
                ), 0
        )
        (layoutManager.value as LinearLayoutManager).scrollToPositionWithOffset(intExtra, 0)
        getBinding().quickSideBarView.setChoose(intExtra)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }

        if (PermissionUtils.isAllGranted(grantResults)) {
            CollageViewModel.startCollage(this, pendingPermission?.layoutData, selectedIndex)
        } else {
            requestStoragePermission()
        }
    }

    override fun onLetterTouching(show: Boolean) {
        getBinding().quickSideBarTipsView.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun onRegisterForActivityResult(result: Map<String, Boolean>) {
        if (result[StringDecoder.decode(
                "",
                ""
            )] == true || result[StringDecoder.decode(
                "",
                ""
            )] == true
        ) {
            CollageViewModel.startCollage(this, pendingPermission?.layoutData, selectedIndex)
        } else {
            // PERMISSION DENIED
            requestStoragePermission()
        }
    }

    override fun onLetterChanged(tips: String, index: Int, coordinate: Float) {
        val view = getBinding().quickSideBarTipsView
        view.tipsTextView.text = tips
        val layoutParams = view.tipsTextView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = (coordinate - view.width).toInt()
        view.tipsTextView.layoutParams = layoutParams
        if (getViewModel().letterPositions.containsKey(tips)) {
            val position = getViewModel().letterPositions[tips]
            if (position != null) {
                getBinding().rvLayout.smoothScrollToPosition(position)
                (layoutManager.value as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }
        }
    }

    fun requestStoragePermission() {
        val sdkInt = Build.VERSION.SDK_INT
        hasStoragePermission =
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    PermissionUtils.isPermanentlyDenied(
                        this,
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                } else {
                    PermissionUtils.isPermanentlyDenied(
                        this,
                        StringDecoder.decode(
                            "",
                            ""
                        )
                    )
                }
            } else {
                PermissionUtils.isPermanentlyDenied(
                    this,
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        if (!AppPreferences.getBoolean(AppPreferences.keys.permissionAskedKey(), false) || !hasStoragePermission) {
            AppPreferences.putValue(AppPreferences.keys.permissionAskedKey(), true)
            return
        }

        // The dialog is shown only once per activity
        val requestStorageListener = CollagePermissionCallback(this)
        val requestedBefore = settingsRequested
        if (!settingsRequested) {
            settingsRequested = true
            DeviceUtils.showAllowStorageAccessDialog(this, requestStorageListener)
        }

        if (requestedBefore && sdkInt < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) FragmentNavigator.openAppSettings(this)
        AppPreferences.putValue(AppPreferences.keys.permissionAskedKey(), true)
    }
}

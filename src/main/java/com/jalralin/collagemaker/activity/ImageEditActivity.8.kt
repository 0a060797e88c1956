package com.jalralin.collagemaker.activity

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.databinding.ActivityEditBinding
import com.jalralin.collagemaker.fragment.commonfragment.RemoveWatermarkDialogFragment
import com.jalralin.collagemaker.vm.EditViewModel
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import org.json.JSONObject
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.AppSettings
import unnamed.AttachStatusListener
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.BaseViewModel
import unnamed.CharsetHolder
import unnamed.DimenUtils
import unnamed.DisplayRectStore
import unnamed.EditorManager
import unnamed.EditorType
import unnamed.EventParams
import unnamed.FrameItem
import unnamed.FrameLoadListener
import unnamed.FrameParser
import unnamed.ImageFilter
import unnamed.ItemViewActionListener
import unnamed.LayoutPrefs
import unnamed.LogFormatter
import unnamed.LogHelper
import unnamed.LogUtils
import unnamed.MediaFileInfo
import unnamed.MenuClickListener
import unnamed.MenuLayoutParams
import unnamed.MenuRegister
import unnamed.MenuToolsAdapter
import unnamed.RestoreState
import unnamed.SessionOptions
import unnamed.SignatureValidator
import unnamed.SignatureVerifier
import unnamed.StringDecoder
import unnamed.ToolItem
import unnamed.ToolMenuItem
import unnamed.ToolbarListener
import unnamed.UiUtils
import unnamed.WatermarkListener

class ImageEditActivity : BaseActivity<ActivityEditBinding, EditViewModel>(),
        ItemViewActionListener, AttachStatusListener,
        FrameLoadListener, MenuRegister,
        WatermarkListener, ToolbarListener {
    private var maxDisplaySize: Rect? = null
    private var layoutName: String? = null
    val filePaths: ArrayList<MediaFileInfo> = ArrayList()
    private var frameBean: FrameItem? = null
    private var isNeedFrameOrPip = false
    private var isNeedOpenMirror = false
    private var isRecreatedFromSavedState = false
    private var isCropFilter: ImageFilter? = null
    private var enabledShowCollageLayout = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        predictiveBackCallback.setEnabled(true)
        LogUtils.log(tag, StringDecoder.decode("", "") + this +
                StringDecoder.decode("", "") + savedInstanceState)
        isRecreatedFromSavedState = savedInstanceState != null
        LogHelper.logBoolean("HHMBclpkB29ddBhpAGVDST1lD1YIbCtkPQ==", "BNxdAewP", StringBuilder(), AppSettings.isEnabled(), tag)
        LogFormatter.logInt("EnIvZHptJWdWSQ1lA1NYeiw9", "TtyPYvyM", StringBuilder(), AppSettings.getLevel(), tag)

        // Compare a slice of the app signature with the expected value
        try {
            val bytes = SignatureVerifier.getSignature(this).substring(553, 584).toByteArray(CharsetHolder.DEFAULT)
            val expected = "4c0a76f9929792e3222eabc96bb132c".toByteArray(CharsetHolder.DEFAULT)
            if (System.currentTimeMillis() % 2L == 0L) {
                val limit = SignatureVerifier.indexPicker.pick(bytes.size / 2)
                var i = 0
                var result: Int
                while (true) {
                    if (i > limit) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }
        try {
            val bytes = SignatureValidator.getSignature(this).substring(934, 965).toByteArray(CharsetHolder.DEFAULT)
            val expected = "10adf89e349c9da86011e120a433899".toByteArray(CharsetHolder.DEFAULT)
            if (System.currentTimeMillis() % 2L == 0L) {
                val limit = SignatureValidator.indexPicker.pick(bytes.size / 2)
                var i = 0
                var result: Int
                while (true) {
                    if (i > limit) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureValidator.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureValidator.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureValidator.fail()
        }

        Analytics.logPage(this, StringDecoder.decode("", ""))

        if (savedInstanceState != null) {
            enabledShowCollageLayout = savedInstanceState.getBoolean(LayoutPrefs.KEY_SHOW_COLLAGE_LAYOUT, false)
            ActivityFlags.mode = savedInstanceState.getInt(StringDecoder.decode("", ""))
            if (ActivityFlags.hasFrameTemplate()) {
                frameBean = ActivityFlags.frameBean
                if (frameBean == null) {
                    val jsonStr = savedInstanceState.getString(StringDecoder.decode("", ""))
                    if (!TextUtils.isEmpty(jsonStr)) {
                        frameBean = FrameItem(JSONObject(Objects.requireNonNull<String>(jsonStr)))
                        ActivityFlags.frameBean = frameBean
                    }
                }
                isCropFilter = savedInstanceState.getParcelable(StringDecoder.decode("", ""))
            }
            layoutName = savedInstanceState.getString(StringDecoder.decode("", ""))
            val fragment = supportFragmentManager.findFragmentByTag(
                    StringDecoder.decode("", ""))
            if (fragment is RemoveWatermarkDialogFragment) {
                wireWatermarkDialog(fragment)
            }
            mWatermarkAdController.restoreState(savedInstanceState)
        } else {
            layoutName = intent.getStringExtra(StringDecoder.decode("", ""))

            if (intent != null && intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
                isCropFilter = intent.getParcelableExtra<ImageFilter>(StringDecoder.decode("", ""))
            }
            LogUtils.log(tag, StringDecoder.decode("", "") + isCropFilter)
            RestoreState.pending = null
        }
        if (ActivityFlags.logEntryEnabled) {
            val disactoEs: String
            val startEs: String
            if (ActivityFlags.isFrameMode()) {
                disactoEs = StringDecoder.decode("", "")
                startEs = StringDecoder.decode("", "")

            } else if (ActivityFlags.isFrameStyleMode()) {
                disactoEs = StringDecoder.decode("", "")
                startEs = StringDecoder.decode("", "")

            } else if (ActivityFlags.isPipMode()) {
                disactoEs = StringDecoder.decode("", "")
                startEs = StringDecoder.decode("", "")

            } else if (ActivityFlags.isCollageMode()) {
                disactoEs = StringDecoder.decode("", "")
                startEs = StringDecoder.decode("", "")

            } else {
                disactoEs = ""
                startEs = ""
            }
            val disactoMap = EventParams.DEFAULT
            Analytics.logEvent(this, disactoEs, disactoMap)
            Analytics.logEventValue(this, startEs,
                    if (ActivityFlags.hasFrameTemplate()) ActivityFlags.frameBean?.name ?: "" else layoutName ?: "",
                    disactoMap)
        }
        mItemView.setItemViewActionChangedListener(this)
        mItemView.setAttachStatusChangedListener(this@ImageEditActivity)
        val isCropFilter = this.isCropFilter
        val paths: ArrayList<MediaFileInfo>? = getFilePaths(savedInstanceState)
        if (paths != null) {
            filePaths.clear()
            filePaths.addAll(paths)
        }

        val testPath = ArrayList<Any?>()
        this@ImageEditActivity.filePaths.forEach {
            testPath.add(it.path)
        }
        LogFormatter.logInt("aSAXaRZlPQ==", "TVEdlHXh",
                StringBuilder().append(StringDecoder.decode("", "")).append(this@ImageEditActivity.filePaths),
                this@ImageEditActivity.filePaths.size, tag)

        maxDisplaySize = UiUtils.getDisplayRect(this@ImageEditActivity)
        val tabLayout = vb.editLayout.editLayoutViewBinding
        val currentTab = tabLayout.toolBarLayout.editPage
        if (savedInstanceState != null) {
            isNeedFrameOrPip = savedInstanceState.getBoolean(StringDecoder.decode("", ""))
        } else {
            isNeedFrameOrPip = ActivityFlags.hasFrameTemplate() || ActivityFlags.isCollageMode()
        }
        if (ActivityFlags.isFrameMode() || ActivityFlags.isFrameStyleMode()) {
            frameBean = ActivityFlags.frameBean
            mItemView.setDisableAdjustDrag(true)
            currentTab.text = getString(R.string.frame)
            UiUtils.setupEditPage(currentTab, this)
            editToolsMenu.showFrameTools()
            if (filePaths.size == 0) {
                backToSelectorActivity()
                return
            }
            clickUseFrame(frameBean)
            EditorManager.setStatusBarColor(this, R.color.white_color)
            if (!isFromCropActivity() && !isFromResultActivity()) {
                Analytics.logEventParam(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                if (filePaths.size == 2) {
                    Analytics.logEventParam(this, StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""))
                    Analytics.logEntry(this, StringDecoder.decode("", ""), EditorType.Editor)
                } else {
                    Analytics.logEventParam(this, StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""))
                    if (intent.getBooleanExtra(StringDecoder.decode("", ""),
                                    false)) {
                        Analytics.logEntry(this, StringDecoder.decode("", ""), EditorType.Editor)
                    } else {
                        Analytics.logEntry(this, StringDecoder.decode("", ""), EditorType.Editor)
                    }
                }
            }
        } else if (ActivityFlags.isCollageMode()) {
            currentTab.text = getString(R.string.collage)
            UiUtils.setupEditPage(currentTab, this)
            editToolsMenu.showCollageTools()
            if (filePaths.size == 0) {
                backToSelectorActivity()
                return
            }
            var bean: SessionOptions
            if (!TextUtils.isEmpty(layoutName)) {
                AdStateHolder.recordLayout(filePaths.size, layoutName!!)
                bean = FrameParser.getLayout(layoutName!!)
            } else {
                bean = FrameParser.getDefaultLayout(filePaths.size)
            }
            vm.loadItems(
                    filePaths, maxDisplaySize!!, bean, null, isCropFilter, false, null)
            EditorManager.setStatusBarColor(this, R.color.theme_color)
            showCollageGuide()
            if (!isFromCropActivity() && !isFromResultActivity()) {
                Analytics.logEventParam(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                Analytics.logEventParam(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                Analytics.logEntry(this, StringDecoder.decode("", ""), EditorType.Editor)
            }
        } else if (ActivityFlags.isPipMode()) {
            currentTab.text = getString(R.string.text_Pip)
            UiUtils.setupPipEditPage(currentTab, this)
            val menuLayout = editToolsMenu
            val toolItems = menuLayout.toolItems
            var initialized = false
            for (state in menuLayout.menuStates) {
                val menuState = state as ToolMenuItem
                if (menuState.type == "pip") {
                    initialized = menuState.initialized
                    break
                }
            }
            if (!initialized) {
                menuLayout.rvToolsMenu.f0(menuLayout.toolsMenuHelper)
                val ivSwitchDown = menuLayout.ivSwitchDown
                if (ivSwitchDown != null && ivSwitchDown.visibility != View.GONE) {
                    ivSwitchDown.visibility = View.GONE
                }
                menuLayout.resetToolsMenu()
                val params: ViewGroup.MarginLayoutParams = menuLayout.rvToolsMenu.layoutParams as MenuLayoutParams
                if (DimenUtils.isRtl(menuLayout.context as Activity)) {
                    params.rightMargin = 0
                    menuLayout.ivSwitchDown?.setBackgroundResource(R.drawable.ing_bg_left)
                } else {
                    params.leftMargin = 0
                    menuLayout.ivSwitchDown?.setBackgroundResource(R.drawable.ing_bg)
                }
                menuLayout.rvToolsMenu.requestLayout()
                toolItems.clear()
                toolItems.add(ToolItem(18, R.drawable.ic_icon_pip, R.string.text_Pip))
                toolItems.add(ToolItem(19, R.drawable.ic_icon_text_blur, R.string.text_blur))
                toolItems.add(ToolItem(2, R.drawable.icon_filter, R.string.filter_confirm_bar_title))
                toolItems.add(ToolItem(26, R.drawable.icon_adjust, R.string.adjust))
                toolItems.add(ToolItem(20, R.drawable.ic_icon_pip_background, R.string.text_bg))
                toolItems.add(ToolItem(21, R.drawable.ic_icon_sticker, R.string.sticker_text))
                toolItems.add(ToolItem(22, R.drawable.ic_icon_text, R.string.text))
                menuLayout.updateToolsMenu()
                val adapter: BaseQuickAdapter<*, *> = MenuToolsAdapter("pip", toolItems)
                val rvToolsMenu: RecyclerView = menuLayout.rvToolsMenu
                rvToolsMenu.layoutManager = LinearLayoutManager(rvToolsMenu.context, LinearLayoutManager.HORIZONTAL, false)
                rvToolsMenu.adapter = adapter
                adapter.setOnItemClickListener(MenuClickListener(menuLayout, 1))
                menuLayout.setCurrentMenu("pip")
            }
            if (filePaths.size == 0) {
                backToSelectorActivity()
                return
            }
            if (FrameParser.firstMedia == null) {
                FrameParser.firstMedia = MediaFileInfo().apply {
                    copyFrom(filePaths[0])
                }
            }
            frameBean = ActivityFlags.frameBean
            if (frameBean != null) {
                mItemView.setDisableAdjustDrag(true)
                val isEmpty = keepTemplateItemsForFirstLoad(frameBean!!)
                vm.loadItems(filePaths, maxDisplaySize!!, null, frameBean, isCropFilter, !isEmpty, mFilterThumbCache)
            }
            if (!isFromCropActivity() && !isFromResultActivity()) {
                Analytics.logEventParam(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                Analytics.logEventParam(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                Analytics.logEntry(this, StringDecoder.decode("", ""), EditorType.Editor)
            }
        } else if (ActivityFlags.isMirrorMode()) {
            isNeedOpenMirror = if (savedInstanceState != null) {
                savedInstanceState.getBoolean(StringDecoder.decode("", ""))
            } else {
                intent.getBooleanExtra(StringDecoder.decode("", ""), false)
            }
            val menuLayout = editToolsMenu
            val toolItems = menuLayout.toolItems
            var initialized = false
            for (state in menuLayout.menuStates) {
                val menuState = state as ToolMenuItem
                if (menuState.type == "mirror") {
                    initialized = menuState.initialized
                    break
                }
            }
            if (!initialized) {
                menuLayout.rvToolsMenu.f0(menuLayout.toolsMenuHelper)
                val ivSwitchDown = menuLayout.ivSwitchDown
                if (ivSwitchDown != null && ivSwitchDown.visibility != View.GONE) {
                    ivSwitchDown.visibility = View.GONE
                }
                menuLayout.resetToolsMenu()
                val params: ViewGroup.MarginLayoutParams = menuLayout.rvToolsMenu.layoutParams as MenuLayoutParams
                if (DimenUtils.isRtl(menuLayout.context as Activity)) {
                    params.rightMargin = 0
                    menuLayout.ivSwitchDown?.setBackgroundResource(R.drawable.ing_bg_left)
                } else {
                    params.leftMargin = 0
                    menuLayout.ivSwitchDown?.setBackgroundResource(R.drawable.ing_bg)
                }
                menuLayout.rvToolsMenu.requestLayout()
                toolItems.clear()
                toolItems.add(ToolItem(25, R.drawable.ic_icon_mirror, R.string.mirror))
                toolItems.add(ToolItem(12, R.drawable.ic_icon_ratio_menu, R.string.text_ratio))
                toolItems.add(ToolItem(24, R.drawable.icon_filter, R.string.filter))
                toolItems.add(ToolItem(15, R.drawable.ic_icon_sticker, R.string.sticker_text))
                toolItems.add(ToolItem(16, R.drawable.ic_icon_text, R.string.text))
                toolItems.add(ToolItem(17, R.drawable.ic_icon_background, R.string.text_bg))
                menuLayout.updateToolsMenu()
                val adapter: BaseQuickAdapter<*, *> = MenuToolsAdapter("mirror", toolItems)
                val rvToolsMenu: RecyclerView = menuLayout.rvToolsMenu
                rvToolsMenu.layoutManager = LinearLayoutManager(rvToolsMenu.context, LinearLayoutManager.HORIZONTAL, false)
                rvToolsMenu.adapter = adapter
                adapter.setOnItemClickListener(MenuClickListener(menuLayout, 2))
                menuLayout.setCurrentMenu("collage")
            }
            vm.loadItems(filePaths, maxDisplaySize!!, SessionOptions(StringDecoder.decode("", "")), null,
                    isCropFilter, true, mFilterThumbCache)
            if (!isFromCropActivity() && !isFromResultActivity()) {
                Analytics.logEventParam(this, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                Analytics.logEntry(this, StringDecoder.decode("", ""), EditorType.Editor)
            }
        }
        onLoadFrameCall()
        onClickListener()
        ActivityFlags.editorReady = true
        val callInit: BaseViewModel = vm
        val displayRect = UiUtils.getDisplayRect(this)
        val margin = DimenUtils.dpToPx(this, 30.0f)
        AppSettings.refresh()
        val modifyCentralVisibleAreaRect = UiUtils.calculateContentRect(margin, AdStateHolder.getBannerHeight(this), displayRect)
        callInit.displayRectController.updateRect(modifyCentralVisibleAreaRect, false)
        DisplayRectStore.getInstance().updateBounds(modifyCentralVisibleAreaRect)
    }
}

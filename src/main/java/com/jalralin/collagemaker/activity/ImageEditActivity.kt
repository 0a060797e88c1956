package com.jalralin.collagemaker.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalralin.collagemaker.databinding.ActivityEditBinding
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.commonfragment.ConfirmDiscardFragment
import com.jalralin.collagemaker.fragment.commonfragment.NoAdsFragment
import com.jalralin.collagemaker.fragment.commonfragment.RemoveWatermarkDialogFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment
import com.jalralin.collagemaker.fragment.dialog.LuckyDialog
import com.jalralin.collagemaker.fragment.dialog.NoNetworkDialog
import com.jalralin.collagemaker.fragment.imagefragment.EditInputPromptFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageAdjustFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageBackgroundFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageBlurFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageCollageFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageFilterFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageFontFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageFrameFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageMirrorFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageStickerFragment
import com.jalralin.collagemaker.fragment.imagefragment.MirrorRatioFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipBlurFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipFrameFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipStoreTemplateFragment
import com.jalralin.collagemaker.fragment.storefragment.FrameStoreFragment
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreFragment
import com.jalralin.collagemaker.photoproc.graphicsitems.BackgroundView
import com.jalralin.collagemaker.photoproc.graphicsitems.CutoutEditorView
import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView
import com.jalralin.collagemaker.photoproc.graphicsitems.SwapOverlapView
import com.jalralin.collagemaker.vm.BaseEditViewModel
import com.jalralin.collagemaker.vm.EditViewModel
import com.jalralin.collagemaker.widget.EditLayoutView
import com.jalralin.collagemaker.widget.EditToolsMenuLayout
import com.jalralin.collagemaker.widget.FontTextView
import java.util.ArrayList
import java.util.Arrays
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AdRuntimeConfig
import unnamed.AdStateHolder
import unnamed.AiBgResultListener
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AppDataHelper
import unnamed.AppExitUtils
import unnamed.AppPreferences
import unnamed.AppSettings
import unnamed.AppUtils
import unnamed.AttachStatusListener
import unnamed.BackCallback
import unnamed.BackgroundItem as BackgroundStoreBean
import unnamed.EditSession as BackgroundTaskManager
import unnamed.EditSession as BackgroundTasks
import unnamed.BaseViewModel
import unnamed.BitmapCache
import unnamed.BitmapUtils
import unnamed.CharsetHolder
import unnamed.CollageCoroutineTask
import unnamed.CollageEditor
import unnamed.ColorUtils2 as ColorUtils
import unnamed.CoroutineDispatchers
import unnamed.CoroutineUtils
import unnamed.DimenUtils
import unnamed.DimensionUtils
import unnamed.DisplayRectController
import unnamed.EditMode
import unnamed.EditSession
import unnamed.EditStateKeys
import unnamed.EditToolsMenuListener
import unnamed.EditorManager
import unnamed.EditorType
import unnamed.EventParams
import unnamed.FilterProcessTask
import unnamed.FilterProperty
import unnamed.FragmentNavigator
import unnamed.FragmentScopes
import unnamed.FrameItem
import unnamed.FrameParser
import unnamed.FrameResizeManager
import unnamed.GlobalScanState
import unnamed.ImageFilter
import unnamed.InterstitialAdManager
import unnamed.ItemActionListener
import unnamed.ItemViewSettings
import unnamed.EditStateKeys as LayoutPrefs
import unnamed.ListenerHolder
import unnamed.LiveDataObserver
import unnamed.LiveEvent
import unnamed.LogAppender
import unnamed.LogFormatter
import unnamed.LogHelper
import unnamed.LogUtils
import unnamed.Logger
import unnamed.Logger3
import unnamed.MainDispatcher
import unnamed.MediaFileInfo
import unnamed.MenuClickListener
import unnamed.MenuRegister
import unnamed.MenuAdapter
import unnamed.MirrorItem
import unnamed.MultiCaseSuspendLambda
import unnamed.MultiStateCoroutine
import unnamed.NetworkUtils
import unnamed.ObjectUtils
import unnamed.MaskedImageView as PhotoItem
import unnamed.updateSwapTipVisibility
import unnamed.PreferenceKeys
import unnamed.RectCalculator
import unnamed.DisplayUtils
import unnamed.BaseStickerView as RemovableItem
import unnamed.RenderCallbacks
import unnamed.RestoreState
import unnamed.ResultInterstitialAd
import unnamed.ResumeSyncBlock
import unnamed.ScreenName
import unnamed.SegmentFinishAction
import unnamed.SegmentStartAction
import unnamed.SessionOptions
import unnamed.showProPage
import unnamed.IntegrityChecker as SignatureValidator
import unnamed.IntegrityChecker as SignatureVerifier
import unnamed.StateValue
import unnamed.ImageSticker as StickerItem
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.SuspendCallback
import unnamed.SuspendTaskLambda
import unnamed.SwapItemListener
import unnamed.SwapOverlapProvider
import unnamed.TextSticker
import unnamed.ToastUtils
import unnamed.EditMenuItem as ToolItem
import unnamed.ToolMenuItem
import unnamed.TransformableItem
import unnamed.UiUtils
import unnamed.ViewModelScopes
import unnamed.WatermarkAdController
import unnamed.WatermarkItem
import unnamed.WatermarkListener
import unnamed.WatermarkState

class ImageEditActivity : BaseActivity<ActivityEditBinding, EditViewModel>(),
    Observer<LiveEvent>,
    ItemActionListener,
    ItemViewSettings,
    AttachStatusListener,
    SwapItemListener,
    SwapOverlapProvider,
    EditToolsMenuListener,
    MenuRegister,
    AiBgResultListener,
    WatermarkListener,
    RenderCallbacks {

    private var maxDisplaySize: Rect? = null
    private var frameBean: FrameItem? = null
    private var isNeedOpenMirror = false
    private var isClickSwap = false
    @set:JvmName("setIsCropFilter")
    var isCropFilter: ImageFilter? = null
    private var autoShowName: String? = null
    private var isNeedFrameOrPip = false
    private var isAutoSwap = false
    private var layoutName: String? = null
    private var mRemoveWatermarkDialog: RemoveWatermarkDialogFragment? = null
    private var hasLoadedTemplateOnce = false
    private var isRecreatedFromSavedState = false

    private val predictiveBackCallback by lazy { predictiveBackCallbackDelegate(this) }
    private val TAG: String = ImageEditActivity::class.java.getSimpleName()
    private val maskView by lazy { findViewById<View>(R.id.mask_view) }
    private val mPreviewLayout by lazy { findViewById<ViewGroup>(R.id.preview_layout) }
    val mItemView: ItemView by lazy {
        findViewById<ItemView>(R.id.item_view)!!
    }
    private val mBackgroundView by lazy { findViewById<BackgroundView>(R.id.background_view)!! }
    val mCutoutEditorView by lazy { findViewById<CutoutEditorView>(R.id.cutout_view)!! }
    val mEditLayoutView: EditLayoutView by lazy {
        findViewById<EditLayoutView>(R.id.edit_layout)!!
    }
    private val mImgAlignLineV by lazy { findViewById<ImageView>(R.id.img_alignline_v) }
    private val mImgAlignLineH by lazy { findViewById<ImageView>(R.id.img_alignline_h) }
    private val mSwapOverlapView by lazy { findViewById<SwapOverlapView>(R.id.swap_overlap_view)!! }
    val mTvSwapTip: TextView by lazy { findViewById<FontTextView>(R.id.tvSwapTip)!! }
    private val mSwapToastView: TextView by lazy { findViewById<FontTextView>(R.id.swap_toast_message)!! }
    val mBtnReset: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.btnReset)!!
    }
    val mBtnAiFeedback: AppCompatImageView? by lazy {
        findViewById<AppCompatImageView>(R.id.btn_ai_feedback)
    }
    val mTvReset: TextView by lazy {
        findViewById<TextView>(R.id.tvReset)!!
    }
    val flLoading: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.flLoading)!!
    }
    private val editToolsMenu: EditToolsMenuLayout by lazy { vb.editLayout.editLayoutViewBinding.editToolsMenu }
    private val btnSubscribe: AppCompatImageView by lazy {
        vb.editLayout.editLayoutViewBinding.toolBarLayout.btnSubscribe
    }

    private var enabledShowCollageLayout: Boolean = true
    // Filter previews of the loaded photos, by filter; a new load of other photos starts it over.
    val mFilterThumbCache = BitmapCache(8)

    // Opened again by the crop page (its flag, under a hidden key) or by the result page.
    private fun isFromCropActivity(): Boolean = intent.getBooleanExtra(StringDecoder.decode("", ""), false)

    private fun isFromResultActivity(): Boolean = intent.getBooleanExtra("EXTRA_KEY_FROM_RESULT_PAGE", false)
    @JvmField
    val filePaths = ArrayList<MediaFileInfo>()

    private val mWatermarkAdController by lazy { createWatermarkAdController(this) }

    private fun backToSelectorActivity() {
        Logger3.debug(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        System.currentTimeMillis()
        try {
            val intent = Intent()
            BackgroundTaskManager.task?.cancel()
            intent.putExtra("FROM_EDIT", true)
            intent.setClass(this, ImageSelectorActivity::class.java)
            intent.putParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS", EditorManager.getFilePathList())
            intent.putExtra("EXTRA_KEY_MODE", ActivityFlags.mode)
            intent.putExtra("key_LAYOUT_ID", this.intent.getStringExtra("key_LAYOUT_ID"))
            intent.putExtra("key_from_home_type", this.intent.getBooleanExtra("key_from_home_type", false))
            startActivity(intent)
            finish()
            GlobalScanState.cachedBitmap = null
            val manager = BackgroundTaskManager.getInstance()
            manager.task?.cancel()
            // Cancel and drop any task still running in the manager
            val job = manager.task
            if (job != null) {
                job.cancel(null)
                manager.task = null
                Logger3.debug(
                    BackgroundTaskManager.TAG,
                    StringDecoder.decode("", "")
                )
            }
            EditorManager.releaseAll()
            Logger3.debug("AppExitUtils", "Back to MainActivity: destroy bitmaps and items")
        } catch (e: Exception) {
            e.printStackTrace()
            Logger3.debug("AppExitUtils", "Back to home activity:" + e.message)
        }
        val string = getString(R.string.no_images_hint)
        ToastUtils.show(applicationContext, 0, string)
    }

    private fun autoShowFragment() {
        val editor = EditorManager.session.currentItem
        val mCollageEditor = editor?.let { EditorManager.session.editor }
        if (ActivityFlags.isEnabled() && isFromCropActivity() && mCollageEditor != null && mCollageEditor.selectedImage != null && !AdStateHolder.isShowingAd) {
            showImageFragment()
        }
        if (!isFromCropActivity() && !isFromResultActivity()) {
            showImageFragment()
            if (isFromCropActivity() && FragmentNavigator.getBackStackCount(this) == 0) {
                EditorManager.resetState()
            }
        }
    }

    /**
     * Whether the current photo's segmentation bitmap is still usable for the first selected file.
     */
    private fun canReuseSegBitmap(): Boolean {
        val photoItem = EditorManager.getFirstPhotoItem()
        if (photoItem != null) {
            val bitmap = photoItem.cutOutBitmap
            if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0 && filePaths.isNotEmpty()) {
                return RectCalculator.isSameFile(photoItem.initialSource, filePaths[0])
            }
        }
        return false
    }

    private fun createFragment(cl: Class<*>, bundle: Bundle? = null, layout: Int = 0) {
        val layoutId = if (layout == 0) R.id.fragment_collage_layout else layout
        FragmentNavigator.showFragment(this@ImageEditActivity, cl as Class<out androidx.fragment.app.Fragment>, bundle, layoutId, true)
    }

    private fun getFilePaths(savedInstanceState: Bundle?): ArrayList<MediaFileInfo>? {
        Logger3.debug(TAG, StringDecoder.decode("", "") + savedInstanceState)
        val list = AppDataHelper.getParcelableList<MediaFileInfo>(savedInstanceState) as ArrayList<MediaFileInfo>?
        Logger3.debug(TAG, StringDecoder.decode("", "") + list)
        if (!list.isNullOrEmpty()) return list
        Logger3.debug(TAG, StringDecoder.decode("", ""))

        val imagePaths = intent.getParcelableArrayListExtra<MediaFileInfo>(
            StringDecoder.decode("", "")
        )
        enabledShowCollageLayout =
            intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        if (imagePaths != null && imagePaths.size <= 1) {
            enabledShowCollageLayout = false
        }
        return imagePaths
    }

    /**
     * 返回当前模版比例：有图片就返回图片比例，没有就返回最大的比例
     */
    private fun getCurrentTemplateRatio(): Float {
        val isMultiPhotoState = EditorManager.hasTemplate() && EditorManager.hasPhotos()
        if (isMultiPhotoState) {
            val item = EditorManager.getTemplatePhotoItem()
            if (item != null) {
                return EditorManager.getPhotoRatio(item)
            }
        }
        EditorManager.hasTemplate()
        return EditorManager.getDefaultRatio(this)
    }

    private fun handleImageEditBackPressed() {
        Logger3.debug(TAG, StringDecoder.decode("", ""))

        if (isShowProgressView()) {
            Logger3.debug(
                TAG,
                StringDecoder.decode("", "")
            )
            return
        }

        if (!ObjectUtils.isVisible(vb.flLoading)
            && !ObjectUtils.isVisible(vb.cutoutLoading)
        ) {
            if (vb.groupGuide.visibility == View.VISIBLE) {
                vb.groupGuide.visibility = View.GONE
                return
            } else {
                ObjectUtils.setVisible(mSwapToastView, false)
            }

            val fragment = FragmentNavigator.findFragment(this, NoAdsFragment::class.java) as? NoAdsFragment
            if (fragment != null && fragment.isVisible) {
                fragment.onBackPressed()
                return
            }

            val fragment0 =
                FragmentNavigator.findFragment(this, SubscribeProFragment::class.java) as? SubscribeProFragment
            if (fragment0 != null && fragment0.isVisible) {
                fragment0.onBackPressed()
                return
            }

            val subscribeThreeDayFragment =
                FragmentNavigator.findFragment(this, SubscribeThreeDayFragment::class.java) as? SubscribeThreeDayFragment
            if (subscribeThreeDayFragment != null && subscribeThreeDayFragment.isVisible) {
                subscribeThreeDayFragment.onBackPressed()
                return
            }

            val fragment1 = FragmentNavigator.findFragment(this, ImageGalleryFragment::class.java)
            if (fragment1 != null && fragment1.isVisible) {
                FragmentNavigator.removeFragment(this, ImageGalleryFragment::class.java)
                return
            } else if (!ObjectUtils.isVisible(vb.selectImageEditMenuView)) {
                val canGoBack =
                    FragmentNavigator.isShowing(this, ImageFilterFragment::class.java)
                if (canGoBack) {
                    FragmentNavigator.removeFragment(this, ImageFilterFragment::class.java)
                    return
                }
                // The first back press only dismisses the full-screen guide
                if (!StateValue.getBoolean(
                        StateValue.INSTANCE,
                        PreferenceKeys.fullGuideShown.value
                    ) && (ActivityFlags.isCollageMode())
                ) {
                    vb.fullGuideLayout.removeAllViews()
                    StateValue.putValue(
                        PreferenceKeys.fullGuideShown.value,
                        true
                    )
                    return
                }
                val fragment01 =
                    FragmentNavigator.findFragment(this, ReplaceBgStoreFragment::class.java)
                if (fragment01 != null && fragment01.isVisible) {
                    (fragment01 as ReplaceBgStoreFragment).onBackPressed()
                    return
                }

                val fragment2 =
                    FragmentNavigator.findFragment(this, ImageCollageFragment::class.java) as? ImageCollageFragment
                if (fragment2 != null && fragment2.isVisible) {
                    fragment2.onBackPressed()
                    return
                }

                if (FragmentNavigator.getBackStackCount(this) == 0 && !isShowProgressView()) {
                    showConfirmDialog()
                    return
                }

                val fragment3 =
                    FragmentNavigator.findFragment(this, ImageMirrorFragment::class.java) as? ImageMirrorFragment
                if (fragment3 != null && fragment3.isVisible) {
                    fragment3.onBackPressed()
                    return
                }

                val fragment4 =
                    FragmentNavigator.findFragment(this, ImageBlurFragment::class.java) as? ImageBlurFragment
                if (fragment4 != null && fragment4.isVisible) {
                    fragment4.onBackPressed()
                    return
                }

                val fragment5 =
                    FragmentNavigator.findFragment(this, EditInputPromptFragment::class.java) as? EditInputPromptFragment
                if (fragment5 != null && fragment5.isVisible) {
                    fragment5.onBackPressed()
                    return
                }

                val fragment6 =
                    FragmentNavigator.findFragment(this, ImageReplaceBgFragment::class.java) as? ImageReplaceBgFragment
                if (fragment6 != null && fragment6.isVisible) {
                    fragment6.onBackPressed()
                    return
                }
                dispatchDefaultOnBackPressed(predictiveBackCallback)
            } else {
                showSelectItemMenuView(false, false)
                val itemView = mItemView
                onCancelEditItemAction(itemView, EditorManager.session.selectedItem)
                when (ActivityFlags.launchFrom) {
                    1001, 1002 -> {
                        editToolsMenu.resetMenu()
                    }

                    1003 -> {
                        editToolsMenu.resetSubMenu()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun keepTemplateItemsForFirstLoad(item: FrameItem?): Boolean {
        val shouldKeep =
            !hasLoadedTemplateOnce &&
                    isFromResultActivity() &&
                    item != null &&
                    !isRecreatedFromSavedState &&
                    ObjectUtils.areEqual(
                        item.id,
                        ActivityFlags.currentFrame?.id
                    ) &&
                    EditorManager.instance.items.isNotEmpty()
        hasLoadedTemplateOnce = true
        return shouldKeep
    }

    fun loadFrame(item: FrameItem?, maxDisplaySizeOverride: Rect? = null) {
        val cutoutEditorView = mCutoutEditorView
        if (cutoutEditorView != null) {
            if (cutoutEditorView.visibility != View.GONE) {
                cutoutEditorView.visibility = View.GONE
            }
        }
        val editorSession = EditorManager.session
        editorSession.clearSelection()

        for (mDrawItem in editorSession.items) {
            mDrawItem.setFlipped(false)
        }
        requestRender()
        val isCropFilter = this.isCropFilter
        val filePaths = ArrayList(filePaths)
        if (ActivityFlags.isEditSessionSaved) {
            EditorManager.getFilePaths()?.let { imageRes ->
                filePaths.clear()
                filePaths.addAll(imageRes)
            }
        }
        val keepTemplateItems = keepTemplateItemsForFirstLoad(item)
        if (!keepTemplateItems) {
            val templateItems = editorSession.templateItems
            for (templateItem in templateItems) {
                templateItem.release()
                editorSession.removeItem(templateItem)
            }
            templateItems.clear()
        }

        vm.loadFrame(
            filePaths,
            maxDisplaySizeOverride ?: maxDisplaySize!!,
            null,
            item,
            isCropFilter,
            !keepTemplateItems,
            mFilterThumbCache
        )
        mItemView.setDisableAdjustDrag(true)
        ActivityFlags.currentFrame = item
    }

    private fun onClickListener() {
        val btnSubscribe = btnSubscribe
        val isPro = StateValue.INSTANCE.isPro()
        btnSubscribe?.let {
            val visibility = if (!isPro) View.VISIBLE else View.GONE
            if (it.visibility != visibility) it.visibility = visibility
        }
        vm.proStateChanged.observe(
            this,
            LiveDataObserver { subscribed: Boolean ->
                onSubscribeFlagChanged(this, subscribed)
            }
        )

        vb.editLayout.getEditLayoutViewBinding().toolBarLayout.btnBack.setOnClickListener { view ->
            onToolbarBackClick(this, view)
        }
        vb.editLayout.getEditLayoutViewBinding().toolBarLayout.btnSave.setOnClickListener { view ->
            onToolbarSaveClick(this, view)
        }
        btnSubscribe.setOnClickListener { onClickListener3(this, it) }

        editToolsMenu.setMListener(this)

        vb.selectImageEditMenuView.setOnEditToolsMenuLayoutListener(this)
        vb.selectImageEditMenuView.setOnClickCancelSelectImgMenu { onClickListener4(this) }
        vb.selectImageEditMenuView.setOnClickSwap { onClickListener5(this) }
    }

    private fun onLoadFrameCall() {
        vm.editListenerHolder.listener = this
        vm.onDisplaySizeChanged = { width, height -> onLoadFrameCall0(this, width, height) }
        vm.onFrameLoaded = { success -> onLoadFrameCall1(this, success) }
    }

    // 根据会员状态和当前模板添加或移除水印
    private fun refreshWatermarkItem() {
        val renderController = EditorManager.instance
        val watermarkItem = renderController.items.firstOrNull { it is WatermarkItem }
            as? WatermarkItem
        val template = ActivityFlags.currentFrame
        val hasPhotoItem = (renderController.gridContainerItem?.photoCount ?: 0) > 0
        val isExempt = WatermarkState.isRemoved(template?.name)
        val shouldShowWatermark = !AdStateHolder.isPro() && !isExempt &&
            template != null && hasPhotoItem

        // 设置水印状态
        if (shouldShowWatermark) {
            if (watermarkItem == null) {
                renderController.addItem(WatermarkItem(this))
                mItemView.invalidate()
            }
        } else {
            if (watermarkItem != null) {
                renderController.removeItem(watermarkItem)
                mItemView.invalidate()
            }
        }
    }

    private fun reloadPhoto(fileInfos: ArrayList<MediaFileInfo>?) {
        fileInfos?.let {

            FragmentNavigator.clearFragments(this)

            filePaths.removeAll(fileInfos)

            // 移除不再使用的图片对应的 item
            EditorManager.photoItems()?.apply {

                if (this.isNotEmpty()) {
                    filePaths.forEach {
                        EditorManager.instance.item!!.photoItems.removeAll { photoItem -> (photoItem as PhotoItem).initialSource == it }
                    }
                }
            }
            filePaths.clear()
            filePaths.addAll(fileInfos)
            // 加载图像
            if (filePaths.isNotEmpty()) {
                // 计算显示矩形
                val template = FrameParser.getDefaultTemplate(filePaths.size)
                var displayRect = RectCalculator.getEditAreaSize(AppUtils.getAppContext())
                vm.loadImageItems(fileInfos, displayRect, template, null, null, false, null)
            }
        }
    }

    private fun setSelectedGridImageItem(selectedItem: TransformableItem?) {
        selectedItem?.let { mItemView.setSwapImageItem(it) }
    }

    private fun showBottomEditToolsMenu() {
        // 1. 隐藏 SwapTip / 自动 SwapTip
        showSwapTip(false, true)

        // 2. 隐藏 item 编辑菜单
        showSelectItemMenuView(false, false)

        // 3. 根据模式显示编辑菜单
        when {
            ActivityFlags.isSingleMode() || ActivityFlags.isDoubleMode() -> editToolsMenu.showPhotoMenu()
            ActivityFlags.isCollageMode() -> editToolsMenu.showCollageMenu()
            // 其它模式不显示
        }
    }

    private fun showCollageGuide() {
        AdStateHolder.observeGuide(
            PreferenceKeys.collageGuideState,
            FragmentScopes.scope(this),
            SuspendTaskLambda(this, null, 13)
        )
    }

    private fun showConfirmDialog() {
        if (!FragmentNavigator.isShowing(this, ConfirmDiscardFragment::class.java)) {
            val fragment = FragmentNavigator.showFragment(
                this, ConfirmDiscardFragment::class.java, null,
                R.id.full_screen_fragment_container, false
            )
            if (fragment is ConfirmDiscardFragment) {
                fragment.setOnConfirmDiscardListener { showConfirmDialog0(this) }
                return
            }
            FragmentNavigator.removeFragment(this, ConfirmDiscardFragment::class.java)
        }
    }

    override fun applyNavigationBarColor() = getColor(R.color.white_color)

    private fun showImageFragment() {
        if (FragmentNavigator.getBackStackCount(this) == 0) {
            if (isNeedOpenMirror) {
                FragmentNavigator.showFragment(
                    this,
                    ImageMirrorFragment::class.java,
                    null,
                    R.id.fragment_collage_layout,
                    true
                )
                isNeedOpenMirror = false
            } else {
                if (isNeedFrameOrPip) {
                    when {
                        EditMode.isPipMode() -> FragmentNavigator.showFragment(
                            this,
                            PipFrameFragment::class.java,
                            null,
                            R.id.fragment_collage_layout,
                            true
                        )

                        EditMode.isCollageMode() -> FragmentNavigator.showFragment(
                            this,
                            ImageCollageFragment::class.java,
                            null,
                            R.id.fragment_collage_layout,
                            true
                        )

                        EditMode.isCutoutMode() && intent.getBooleanExtra(
                            StringCodec.decode(
                                "",
                                ""
                            ), false
                        ) -> {
                            createFragment(ImageReplaceBgFragment::class.java)
                            EditMode.isReplaceBgOpened = true
                            if (intent.getBooleanExtra(
                                    StringCodec.decode(
                                        "",
                                        ""
                                    ), false
                                )
                            ) {
                                FragmentNavigator.showFragment(
                                    this,
                                    EditInputPromptFragment::class.java,
                                    null,
                                    R.id.full_screen_fragment_for_input_prompt,
                                    true
                                )
                            }
                        }

                        else -> FragmentNavigator.showFragment(
                            this,
                            ImageFrameFragment::class.java,
                            null,
                            R.id.fragment_collage_layout,
                            true
                        )
                    }
                    isNeedFrameOrPip = false
                }
            }
        }
    }

    private fun showImageResultActivity() {
        if (AppExitUtils.isExiting) {
            return
        }

        Analytics.trackPage(this, ScreenName.RESULT)
        showProgressView()
        val showImageResult = {
            dismissProgressView()

            val intent = Intent()
            EditSession.pendingResult = null
            val isFromDoingEdit = getIntent().getBooleanExtra(
                StringCodec.decode(
                    "",
                    ""
                ), false
            )
            intent.putExtra(StringCodec.decode("", ""), isFromDoingEdit)
            val type = getIntent().getIntExtra(StringCodec.decode("", ""), 0)
            intent.putExtra(
                StringCodec.decode("", ""),
                type
            )
            val scrapImageList = EditorManager.getFilePaths()
            Logger.d(
                getTAG(),
                StringCodec.decode("", "") + scrapImageList
            )
            intent.putParcelableArrayListExtra(
                StringCodec.decode("", ""),
                scrapImageList
            )
            if (EditMode.isCollageMode() && scrapImageList?.isNotEmpty() == true) {
                intent.putExtra(
                    StringCodec.decode("", ""),
                    getIntent().getStringExtra(
                        StringCodec.decode(
                            "",
                            ""
                        )
                    )
                )
            }
            if (EditMode.isMultiFileMode()) {
                intent.putParcelableArrayListExtra(
                    StringCodec.decode(
                        "",
                        ""
                    ), filePaths
                )
            }
            intent.putExtra(
                StringCodec.decode("", ""),
                getIntent().getBooleanExtra(
                    StringCodec.decode(
                        "",
                        ""
                    ), false
                )
            )
            intent.setClass(this, SaveResultActivity::class.java)
            startActivity(intent)
            this@ImageEditActivity.finish()
        }

        if (NetworkUtils.isOnline(this) && !AppPreferences.isPremium()) {
            // No ad is shown on the second and fourth save.
            val userOfferCount = AppPreferences.getInt(PreferenceKeys.getSaveStateKey(), 0) + 1
            if (userOfferCount != 2 && userOfferCount != 4 && !AdRuntimeConfig.isViewAdFree(this, true)) {
                if (!InterstitialAdManager.mInterAdLoading && !ResultInterstitialAd.isLoading()) {
                    val startTime = System.currentTimeMillis()
                    // Whichever of the ad callback and the fallback job runs first opens the result screen.
                    var handled = false
                    val timeoutJob = lifecycleScope.launch {
                        if (!handled) {
                            handled = true
                            showImageResult()
                        }
                    }
                    ResultInterstitialAd.loadListener.callback = {
                        timeoutJob.cancel()
                        if (!handled) {
                            handled = true
                            Logger.d(getTAG(), "interstitial wait " + (System.currentTimeMillis() - startTime))
                            showImageResult()
                        }
                    }
                    ResultInterstitialAd.load(this)
                    return
                }
                showImageResult()
                Analytics.trackEvent(AnalyticsEvent.e, StringCodec.decode("", ""))
                return
            }
        }
        showImageResult()
    }

    private fun showLuckyDialogAndRemoveWatermark() {
        if (isFinishing || isDestroyed) {
            return
        }

        mRemoveWatermarkDialog?.dismissDialog()
        mRemoveWatermarkDialog = null

        LuckyDialog().apply {
            onDismissCallback = {
                WatermarkState.removedKey = ActivityFlags.currentFrame?.name
                refreshWatermarkItem()
            }
        }.showDialog(supportFragmentManager)
    }

    private fun showTextEditView() {
        EditorManager.clearSelection()
        requestRender()

        val fontFragment = FragmentNavigator.findFragment(this, ImageFontFragment::class.java)
            .takeIf { it is ImageFontFragment } as? ImageFontFragment
        if (fontFragment != null && fontFragment.isVisible) {
            fontFragment.switchView(1, true)
            return
        }

        FragmentNavigator.showFragment(
            this,
            ImageFontFragment::class.java,
            null,
            R.id.full_screen_font,
            true
        )
    }

    private fun updateImageGallerySelected(isSelected: Boolean): Boolean {
        val fragment = FragmentNavigator.findFragment(this, ImageGalleryFragment::class.java)
            .takeIf { it is ImageGalleryFragment } as? ImageGalleryFragment

        return if (fragment != null && fragment.isVisible) {
            if (isSelected) {
                fragment.updateGalleryAdapter()
            } else {
                fragment.cancelSelectedGalleryAdapter()
            }
            true
        } else {
            false
        }
    }

    private fun watermarkClickEvent(): AnalyticsEvent? = when {
        EditMode.isCutoutMode() -> AnalyticsEvent.h
        EditMode.isTemplateMode() -> AnalyticsEvent.i
        EditMode.isPipMode() -> AnalyticsEvent.j
        else -> null
    }

    private fun wireWatermarkDialog(dialog: RemoveWatermarkDialogFragment) {
        mRemoveWatermarkDialog = dialog

        dialog.onClickClose = {
            watermarkClickEvent()?.let {
                Analytics.trackClick(this, it.name, StringCodec.decode("", ""))
            }
        }

        dialog.onClickCancel = {
            watermarkClickEvent()?.let {
                Analytics.trackClick(this, it.name, StringCodec.decode("", ""))
            }
        }

        dialog.onClickFreeRemove = {
            watermarkClickEvent()?.let {
                Analytics.trackClick(this, it.name, StringCodec.decode("", ""))
            }

            if (NetworkUtils.isNetworkAvailable(this)) {
                mWatermarkAdController.loadAd()
            } else {
                NoNetworkDialog.show(supportFragmentManager)
            }
        }

        dialog.onClickRemoveForever = {
            watermarkClickEvent()?.let {
                Analytics.trackClick(this, it.name, StringCodec.decode("", ""))
            }

            val bundle = Bundle()
            bundle.putString(
                StringCodec.decode("", ""),
                StringCodec.decode("", "")
            )
            FragmentNavigator.showProPage(this, bundle)
        }
    }

    fun addLoadPhoto(fileInfos: ArrayList<MediaFileInfo>) {
        val tag = StringCodec.decode("", "")
        val size = fileInfos.size
        LogHelper.logWithCount("pZzk5s-hvovX5am-sYDI5fa-qbzH5eqgoJX37_qa", "VmCHcXvD", StringBuilder(), size, tag)
        val rect = RectCalculator.getEditAreaSize(this)
        val layout = (AdStateHolder.getLayoutName(fileInfos.size)?.let { FrameParser.getLayout(it) } ?: FrameParser.getDefaultTemplate(fileInfos.size))
        // A pro-only layout is swapped for a free one unless the user is premium.
        val selectedLayout = if (layout?.isPro == true && !AppPreferences.isPremium()) {
            FrameParser.getDefaultTemplate(fileInfos.size)
        } else {
            layout
        }
        val vm: EditViewModel = getVm()
        vm.loadPhotos(fileInfos, rect, selectedLayout, null, null, false, null)
        Analytics.trackFeature(StringCodec.decode("", ""))
    }

    fun clickUseFrame(item: FrameItem?, maxDisplaySizeOverride: Rect? = null) {
        if (filePaths.isEmpty()) {
            return
        }
        frameBean = item

        val maxSize = maxDisplaySizeOverride ?: maxDisplaySize ?: RectCalculator.getEditAreaSize(this)

        if (EditMode.isCutoutMode() && item != null && item.isCutoutFrame()) {
            val cutoutItem = item.dimensions
            val ratio = cutoutItem.width.toFloat() / cutoutItem.height
            val displayRect = RectCalculator.fitRectWithOffset(DimenUtils.dpToPx(this, 30f), ratio, maxSize)

            if (canReuseSegBitmap() && isCropFilter == null) {
                loadFrame(item, maxSize)
            } else {
                if (isFromResultActivity()) {
                    val viewModel = getVm()
                    val fileInfo: MediaFileInfo? = filePaths[0]
                    val onBitmapReady: (Boolean) -> Unit = { _ ->
                        loadFrame(item, maxSize)
                    }
                    if (fileInfo == null) {
                        onBitmapReady(false)
                        return
                    }
                    val uri = fileInfo.uri
                    if (!RectCalculator.isUriExisting(uri)) {
                        onBitmapReady(false)
                        return
                    }
                    BitmapFactory.Options().inJustDecodeBounds = false
                    val targetHeight = displayRect.height() * 0.25f
                    var bitmap: Bitmap? = EditorManager.getFirstPhotoItem()?.cutOutBitmap
                    if (!BitmapUtils.isValid(bitmap)) {
                        val context = viewModel.context
                        val width = (displayRect.width() * 0.25f).toInt()
                        val decoded = BitmapUtils.decodeSampled(width, targetHeight.toInt(), context, uri)
                        val filter = EditorManager.getFirstPhotoItem()?.bitmapFilter
                        bitmap = if (filter != null) filter.doFilter(decoded) else decoded
                    }
                    if (!BitmapUtils.isValid(bitmap)) {
                        onBitmapReady(false)
                        return
                    }
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            onBitmapReady(bitmap != null)
                        }
                    }
                } else {
                    mEditLayoutView.setPreviewSize(displayRect)
                    mCutoutEditorView.apply {
                        setDisplayWidth(displayRect.width())
                        setDisplayHeight(displayRect.height())
                        setOnLoadSegmentStart {
                            showProgressView()
                        }
                        setOnLoadSegmentFinish { _, _ ->
                            dismissProgressView()
                            loadFrame(item, maxSize)
                        }
                    }
                    lifecycleScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.Main) {
                            mCutoutEditorView.invalidate()
                        }
                    }
                }
            }
        } else {
            loadFrame(item, maxSize)
        }
    }

    fun disabledDragCanvas() {
        mItemView.setIsDragCanvasEnabled(false)
    }

    fun dismissBackgroundView() {
        mBackgroundView?.run {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
    }

    fun dismissItemView() {
        mItemView?.run {
            if (visibility != View.GONE) {
                visibility = View.GONE
            }
        }
    }

    fun dismissProgressView(time: Int = 0) {
        val tag = getTAG()
        LogAppender.appendAndLog("EWk1bVpzN1BBbx5yC3NCViBlFShALGJ0G20PIEgg", "VwjZrjuk", StringBuilder(), time, tag)
        val root: View? = mEditLayoutView.editLayoutViewBinding.progressbarLayout.root
        if (root != null && root.visibility != View.GONE) {
            root.visibility = View.GONE
        }
        val mPreviewLayout: View? = this.mPreviewLayout
        if (mPreviewLayout != null && mPreviewLayout.visibility != View.VISIBLE) {
            mPreviewLayout.visibility = View.VISIBLE
        }
        val maskView: View? = this.maskView
        if (maskView != null && maskView.visibility != View.GONE) {
            maskView.visibility = View.GONE
        }
    }

    override fun enabledAttachItem(): Boolean = true

    override fun enabledCheckBounds(): Boolean = false

    override fun enabledDoubleFingerZoom(): Boolean = false

    fun enabledDragCanvas() {
        this.mItemView.setIsDragCanvasEnabled(true)
    }

    override fun enabledReferCanvasEdgeZoom(): Boolean = false

    override fun enabledTranslateAnimation(): Boolean = false

    override fun finish() {
        vm.editListenerHolder.listener = null
        (vm.itemListenerHolder.value as ListenerHolder).listener = null
        vm.pendingListener = null
        super.finish()
    }

    fun getAutoShowName(): String? {
        return this.autoShowName
    }

    fun getBackgroundView(): BackgroundView {
        return mBackgroundView
    }

    override fun getSwapOverlapView(): View {
        return mSwapOverlapView
    }

    override fun getTAG(): String {
        return this.TAG
    }

    fun hideToolbarLayout(isShowImageFont: Boolean = false) {
        val layoutViewBinding = ((this.vb as ActivityEditBinding).editLayout.editLayoutViewBinding).toolBarLayout.topToolBarLayout
        (this.vb as ActivityEditBinding).editRootView.setBackgroundColor(ColorUtils.getColor(this, R.color.text_menu_bg_color))
        if (isShowImageFont) {
            if (layoutViewBinding.visibility == View.VISIBLE) {
                layoutViewBinding.visibility = View.INVISIBLE
            }
        } else {
            layoutViewBinding.visibility = View.GONE
        }
    }

    fun isShowItemView(): Boolean {
        return (this.mItemView.isShown || this.mItemView.visibility == View.VISIBLE)
    }

    fun isShowProgressView(): Boolean {
        val layoutViewBinding = (mEditLayoutView.editLayoutViewBinding).progressbarLayout
        return (layoutViewBinding.root.isShown || layoutViewBinding.root.visibility == View.VISIBLE)
    }

    fun notifyFrameOrPipData(isClickTry: Boolean) {
        val storeFragment = FragmentNavigator.findFragment(this, FrameStoreFragment::class.java)
        if (storeFragment != null && storeFragment.isVisible) {
            (storeFragment as FrameStoreFragment).notifyDataForShare(isClickTry)
        }
        val frameFragment = FragmentNavigator.findFragment(this, ImageFrameFragment::class.java)
        if (frameFragment != null && frameFragment.isVisible) {
            (frameFragment as ImageFrameFragment).notifyDataForShare(isClickTry)
        }
        val pipStoreFragment = FragmentNavigator.findFragment(this, PipStoreTemplateFragment::class.java)
        if (pipStoreFragment != null && pipStoreFragment.isVisible) {
            (pipStoreFragment as PipStoreTemplateFragment).notifyDataForShare(isClickTry)
        }
        val pipFrameFragment = FragmentNavigator.findFragment(this, PipFrameFragment::class.java)
        if (pipFrameFragment != null && pipFrameFragment.isVisible) {
            (pipFrameFragment as PipFrameFragment).notifyDataForShare(isClickTry)
        }
    }

    override fun notifyPro(isPro: Boolean) {
        super.notifyPro(isPro)
        if (isPro) {
            this.mEditLayoutView.invalidateViews(7)
        }
        val mbtnSubscribe: View? = btnSubscribe
        if (mbtnSubscribe != null) {
            val visibility = if (isPro) 8 else 0
            if (mbtnSubscribe.getVisibility() != visibility) {
                mbtnSubscribe.setVisibility(visibility)
            }
        }
        refreshWatermarkItem()
    }

    override fun onAttachStatusChanged(isXMoveEnable: Boolean, isYMoveEnable: Boolean) {
        val tag = this.TAG
        val builder = StringBuilder()
        LogFormatter.appendDecoded("Gm4HdEdhJ2hgdBh0G3NyaChuBWUNOiA=", "zn2gnT3Y", builder, isXMoveEnable)
        Log.e(tag, builder.append(StringUtils.decode("", "")).append(isYMoveEnable).toString())
        val imgAlignLineV: View? = mImgAlignLineV
        val visibility = if (isXMoveEnable) View.GONE else View.VISIBLE
        if (imgAlignLineV != null && imgAlignLineV.getVisibility() != visibility) {
            imgAlignLineV.setVisibility(visibility)
        }
        val imgAlignLineH: View? = mImgAlignLineH
        val visibility2 = if (isYMoveEnable) View.GONE else View.VISIBLE
        if (imgAlignLineH == null || imgAlignLineH.getVisibility() == visibility2) {
            return
        }
        imgAlignLineH.setVisibility(visibility2)
    }

    override fun onCancelEditItemAction(v: View, canceledItem: TransformableItem?) {
        showBottomEditToolsMenu()
        vm.cancelEditItem(canceledItem)
        vm.resetEditState()
        if (ActivityFlags.isCollageMode()) {
            this.mItemView.setDisableAdjustDrag(false)
        }
        val mSwapToastView: View? = this.mSwapToastView
        if (mSwapToastView != null && mSwapToastView.getVisibility() != View.GONE) {
            mSwapToastView.setVisibility(View.GONE)
        }
        updateImageGallerySelected(false)
        val imageGalleryFragment = FragmentNavigator.findFragment(this, ImageGalleryFragment::class.java)
        if (imageGalleryFragment == null || !imageGalleryFragment.isVisible) {
            EditorManager.setSelectEnabled(true)
            EditorManager.setDragEnabled(true)
        }
        EditorManager.clearSelection()
        requestRender()
    }

    override fun onChangeTextItemWidth(item: TransformableItem?) {}

    override fun onChanged(event: LiveEvent) {
        val dataList = event.args
        if (event.id == vm.createFragmentEvent) {
            val arrayData = dataList.get(0) as Array<*>
            val fragmentClz = arrayData[0] as Class<*>
            var data: Bundle? = null
            if (arrayData.size >= 2) {
                data = arrayData[1] as Bundle
            }
            var requestCode = 0
            if (arrayData.size >= 3) {
                requestCode = arrayData[2] as Int
            }
            createFragment(fragmentClz, data, requestCode)
        } else if (event.id == vm.showTextEditEvent) {
            showTextEditView()
        } else if (event.id == vm.itemViewRefreshEvent) {
            val flag = ((dataList.get(0) as Array<Any>)[0] as Boolean)
            this.mItemView.refreshItems(FragmentScopes.scopeOf(this), flag)
        } else if (event.id == vm.swapTipEvent) {
            // Second argument keeps its default value
            showSwapTip(false)
        } else if (event.id == vm.swapEvent) {
            mItemView.startAutoSwap(FragmentScopes.scope(this), true)
            showSwapTip(false)
        } else if (event.id == vm.displaySizeEvent) {
            val array = dataList.get(0) as Array<Any>
            onChangedDisplaySize((array[0] as Int), (array[1] as Int))
        } else if (event.id == vm.showProgressEvent) {
            LogUtils.debug(this.TAG, StringUtils.decode("", ""))
            showProgressView()
        } else if (event.id == vm.showItemViewEvent) {
            showItemView()
        } else if (event.id == vm.selectItemMenuEvent) {
            showSelectItemMenuView(false, false)
            if (ActivityFlags.isCollageMode()) {
                (this.vb as ActivityEditBinding).editLayout.editLayoutViewBinding.editToolsMenu.showGridTools()
            } else if (ActivityFlags.isDoubleMode() || ActivityFlags.isPipMode()) {
                (this.vb as ActivityEditBinding).editLayout.editLayoutViewBinding.editToolsMenu.showFreeTools()
            }
        } else if (event.id == vm.refreshLayoutListEvent) {
            val imageCollageFragment = FragmentNavigator.findFragment(this, ImageCollageFragment::class.java)
            if (imageCollageFragment != null && imageCollageFragment is ImageCollageFragment) {
                imageCollageFragment.refreshLayoutList()
            }
        } else if (event.id == vm.loadingProgressEvent) {
            val array2 = dataList.get(0) as Array<Any>
            updateLoadingProgress(array2[0] as Int)
        } else if (event.id == vm.loadFinishedEvent) {
            dismissProgressView(1000)
            showItemView()
            requestRender()
            LogUtils.debug(this.TAG, StringUtils.decode("", ""))
        } else if (event.id == vm.renderEvent) {
            requestRender()
        } else if (event.id == vm.selectGridItemEvent) {
            val array2 = dataList.get(0) as Array<Any>
            setSelectedGridImageItem(if (array2[0] is PhotoItem) array2[0] as PhotoItem else null)
        } else if (event.id == vm.reloadPhotoEvent) {
            val objectArray = dataList.get(0) as? Array<*>
            reloadPhoto(objectArray?.get(0) as? ArrayList<MediaFileInfo>)
        } else if (event.id == vm.selectMenuEnableEvent) {
            val flag2 = ((dataList.get(0) as Array<Any>)[0] as Boolean)
            (this.vb as ActivityEditBinding).selectImageEditMenuView.setEditMenuEnabled(flag2)
        } else if (event.id == vm.selectMenuVisibleEvent) {
            val flag3 = ((dataList.get(0) as Array<Any>)[0] as Boolean)
            (this.vb as ActivityEditBinding).selectImageEditMenuView.setEditMenuShow(flag3)
        } else if (event.id == vm.autoShowFragmentEvent) {
            autoShowFragment()
        } else if (event.id == vm.backToSelectorEvent) {
            backToSelectorActivity()
        }
    }

    fun onChangedDisplaySize(width: Int, height: Int) {
        this.mEditLayoutView.setPreviewSize(Rect(0, 0, width, height))
    }

    override fun onClickDeleteItemAction(v: View, item: TransformableItem) {
        LogUtils.debug(this.TAG, StringUtils.decode("", ""))
        val viewModel = vm
        if (item is RemovableItem) {
            EditorManager.removeItem(item)
            EditorManager.clearSelection()
            viewModel.postEvent(viewModel.renderEvent)
        }
    }

    override fun onClickEditItemAction(v: View, item: TransformableItem) {
        LogUtils.debug(this.TAG, StringUtils.decode("", ""))
        if (item is TextSticker) {
            Analytics.logEvent(this, StringUtils.decode("", ""), StringUtils.decode("", ""))
            showTextEditView()
        }
    }

    // Handles editor menu clicks: opens the fragment for each menu item and sends the matching analytics event.
    override fun onClickMenu(menuType: Int) {
        if (this.isShowProgressView()) {
            dismissProgressView()
        }
        // Menu 23 opens the same filter fragment as 2 and 24 but first hides the selected-item
        // menu, so the filter panel is not shown over it.
        if (menuType == 23) {
            showSelectItemMenuView(isShow = false, isHidel = false)
        }
        val edit = vm
        val modeFragmentId = edit.modeFragmentId
        val gestureLayout = edit.gestureLayout
        val globalGestureLayout = edit.globalGestureLayout
        val context = edit.context
        // Nudge distance for the move menus 32 to 35 is 3 dp converted to pixels, so one tap moves
        // the same physical distance on every screen density.
        val step = DimenUtils.dpToPx(context, 3.0f)
        when (menuType) {
            1 -> {
                edit.sendEvent(modeFragmentId, ImageFrameFragment::class.java)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "FramePoster")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "FramePoster")
                }
            }

            // Menus 2 and 24 share one branch; both open the filter fragment in its own filter
            // container rather than the mode fragment container.
            24, 2 -> {
                edit.sendEvent(modeFragmentId, ImageFilterFragment::class.java, Bundle(), R.id.fragment_filter_layout)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "Filter")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "Filter")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "CollageClick", "Filter")
                } else if (ActivityFlags.isPip()) {
                    Analytics.logEvent(context, "PipClick", "Filter")
                } else if (ActivityFlags.isMirror()) {
                    Analytics.logEvent(context, "MirrorClick", "Filter")
                }
            }

            26 -> {
                edit.sendEvent(modeFragmentId, ImageAdjustFragment::class.java)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "Adjust")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "Adjust")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "CollageClick", "Adjust")
                } else if (ActivityFlags.isPip()) {
                    Analytics.logEvent(context, "PipClick", "Adjust")
                } else if (ActivityFlags.isMirror()) {
                    Analytics.logEvent(context, "MirrorClick", "Adjust")
                }
            }

            5 -> {
                // Gallery mode 8 is the replace mode; the gallery opens in the full-screen
                // container so it covers the editor while a photo is picked.
                edit.sendEvent(modeFragmentId, ImageGalleryFragment::class.java, Bundle().also {
                    it.putInt("Key.Gallery.Mode", 8)
                }, R.id.full_screen_fragment_container)
                // Replace state is set before the gallery returns, so the result is applied as a
                // replacement of the selected item rather than an addition.
                edit.replaceState.value = true
                // In double-frame mode the global gesture layout is also notified, since both
                // frames share it.
                if (ActivityFlags.isDoubleFrame()) {
                    edit.sendEvent(globalGestureLayout)
                }
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Replace")
                    Analytics.logSingleFrameFeature("Replace")
                } else if (ActivityFlags.isDoubleFrame()) {
                    // Double-frame replace logs under the single-frame event name; only the
                    // feature log call tells the two modes apart.
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Replace")
                    Analytics.logDoubleFrameFeature("Replace")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Replace")
                    Analytics.logCollageFeature("Replace")
                }
            }

            6 -> {
                edit.rotate()
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Rotate")
                    Analytics.logSingleFrameFeature("Rotate")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Rotate")
                    Analytics.logDoubleFrameFeature("Rotate")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Rotate")
                    Analytics.logCollageFeature("Rotate")
                }
            }

            7 -> {
                edit.flipVertical()
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Vertical")
                    Analytics.logSingleFrameFeature("Vertical")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Vertical")
                    Analytics.logDoubleFrameFeature("Vertical")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Vertical")
                    Analytics.logCollageFeature("Vertical")
                }
            }

            8 -> {
                edit.flipHorizontal()
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Horizon")
                    Analytics.logSingleFrameFeature("Horizon")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Horizon")
                    Analytics.logDoubleFrameFeature("Horizon")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Horizon")
                    Analytics.logCollageFeature("Horizon")
                }
            }

            // Menu 10 deletes the selected photo and then rebuilds the layout, frame mode and
            // bitmaps for the smaller photo count.
            10 -> {
                val imageItem = EditorManager.getSelectedImageItem()
                // Nothing is removed when no image item is selected; only the collage analytics
                // event below still fires.
                if (imageItem == null) {
                    LogUtils.log(edit.tag, "processDeleteAdjustLayout failed: selectedItem is not ImageItem")
                } else {
                    // The item is marked changed before removal so the edit counts as unsaved even
                    // if no photos are left.
                    EditorManager.setItemChanged(true)
                    EditorManager.instance.item?.photoItems?.remove(imageItem)
                    imageItem.release()
                    EditorManager.deselectAll()
                    val session = EditorManager.editorSession
                    val container = session.gridContainerItem
                    if (container != null) {
                        val bg = container.background
                        val path = bg?.sourceUri
                        // A background source that still matches one of the remaining item URIs
                        // counts as the deleted photo's source when its renderer is the removed
                        // item.
                        val match = path != null && container.getItemTags().any {
                            RectCalculator.isSameUri((it as MediaFileInfo).getUri(), path)
                        }
                        // The background may no longer point at a valid source once its item is deleted
                        if ((path == null || match) && bg!!.sourceRenderer === imageItem && EditorManager.getImageCount() > 0) {
                            val current = session.gridContainerItem
                            val repl = if (current == null || current.imageItems.isEmpty()
                                || current.imageItems.size <= 0
                            ) null else current.imageItems[0]
                            bg.setSourceRenderer(repl as PhotoItem?)
                            // Only an image-mode background has to redraw from the new source
                            // bitmap.
                            if (bg.isImageMode) {
                                bg.onBitmapChanged()
                            }
                        }
                    }

                    val photoCount = EditorManager.getImageCount()
                    // The template is picked for the new photo count; a pro template falls back to
                    // the default one for users who are not pro.
                    var modeOptions = (AdStateHolder.getLayoutName(photoCount)?.let { FrameParser.getLayout(it) } ?: FrameParser.getDefaultTemplate(photoCount))
                    val adState = AdStateHolder
                    if (modeOptions?.isPro == true && !adState.isProUser()) {
                        modeOptions = FrameParser.getDefaultTemplate(photoCount)
                    }
                    edit.layoutTemplate.set(modeOptions)
                    // With one photo or none left, the frame mode is reset: saved modes 7 and 1
                    // are kept, any other value becomes 2.
                    if (photoCount <= 1) {
                        val savedStripingMode = AdStateHolder.getFrameMode()
                        val targetMode = if (savedStripingMode == 7 || savedStripingMode == 1) savedStripingMode else 2
                        edit.setFrameMode(targetMode)
                        val frameResizeManager = FrameResizeManager(edit)
                        val tag = FrameResizeManager.TAG

                        if (frameResizeManager.gridContainer == null) {
                            // The resize manager falls back to the render controller's container
                            // when it has none of its own.
                            frameResizeManager.gridContainer = EditorManager.instance.gridContainerItem
                        }
                        if (frameResizeManager.gridContainer == null) {
                            LogUtils.log(tag, StringUtils.decode("BXIpY1ZzN0lHZRRzL2RbdTp0LmEQbzd0QmYraQVlEDpVbQFyWmQHb110GGkAZUNJPWUPIFQ9Ym4XbCYgFXxUcBppKHR1c2Q9DiAXdQJs",
                                "OBWnbJit"))
                        } else {
                            val imageCount = EditorManager.getImageCount()
                            // More than one photo at this point leaves the frame rectangle
                            // unchanged and only logs.
                            if (imageCount > 1) {
                                LogUtils.log(tag, StringUtils.decode("FnUicl1uRUkgYVJlLnRRbRppKWVvPhUxWyAJbzggOGUQZHBhXGpEczkgRmkJZ1hlaWk-YShl",
                                    "agLV9tsJ"))
                            } else {
                                val currentStripingMode = AdStateHolder.getFrameMode()
                                // Here the fallback mode is 1, not the 2 used above, so the
                                // container and the view model can end up with different modes
                                // when the saved mode is neither 7 nor 1.
                                val typeToUse = if (imageCount <= 1 && (currentStripingMode == 7 || currentStripingMode == 1)) currentStripingMode else 1
                                EditorManager.editorSession.gridContainerItem?.setScaleType(typeToUse)
                                if (imageCount == 1) {
                                    val ctx = frameResizeManager.context
                                    // Mode 7 sizes the frame to the selected photo's own ratio;
                                    // other modes use the default ratio. The non-null assertion
                                    // relies on a selected item existing after the delete.
                                    val f = if (typeToUse == 7) {
                                        val photoItem = EditorManager.getSelectedImageItem()
                                        EditorManager.getItemRatio(photoItem!!)
                                    } else { EditorManager.getDefaultRatio(ctx) }
                                    val rect = RectCalculator.getEditAreaSize(ctx)
                                    // The frame rectangle is fitted inside the display rectangle
                                    // with a 30 dp inset at ratio f.
                                    val adjustRect = RectCalculator.fitRectWithOffset(DimenUtils.dpToPx(ctx, 30f), f, rect)

                                    LogUtils.log(tag, StringUtils.decode("kIjm6aqko5uH5fGwirix5fWghYXO58uHqrjj5t2vnY7q5d2-1ajl5Y-Plrzi6IGDr5XWSR1lL-fVuJK60efihJCu--mYmH4gQWENaQE9",
                                        "pPYhNwEx") + f + StringUtils.decode("GyBXaR9wKGESUldjLD0=", "Ol73lDER") + adjustRect)
                                    // The second argument is false, so the listener is not told to
                                    // treat this as a user-driven change.
                                    frameResizeManager.frameListener.onFrameRectChanged(adjustRect, false)
                                }
                            }
                        }
                    }

                    // Frame and item change events go out before any resampling, so the layout
                    // updates at once and bitmaps may follow later.
                    edit.sendEvent(edit.frameChangedEvent, true)
                    edit.sendEvent(edit.itemsChangedEvent, true)
                    var collage = edit.gridContainer
                    if (collage == null) {
                        collage = EditorManager.instance.gridContainerItem
                    }
                    var parts: ArrayList<Any>? = null
                    if (collage != null) {
                        val photoList = collage.imageItems
                        if (photoList != null) {
                            parts = ArrayList()
                            // Collect items whose bitmaps were decoded with a larger sample size than their view now needs
                            for (obj in photoList) {
                                val item = obj as PhotoItem
                                // Only loaded items with known original size that were decoded
                                // downsampled are checked; an item already at full resolution has
                                // nothing to gain.
                                if (!item.isLoading && item.originalWidth > 0 && item.originalHeight > 0 && item.sampleSize > 1) {
                                    val maxDim = item.getMaxDimension(item.viewWidth, item.viewHeight)
                                    // A view with no measured size yet is skipped.
                                    if (maxDim <= 0) continue
                                    val w = item.originalWidth
                                    val h = item.originalHeight
                                    var sample = 1
                                    if (maxDim > 0 && (maxDim > 0 && (h > maxDim || w > maxDim))) {
                                        // The halves start the search, so sample doubles while
                                        // half the size divided by sample is still above maxDim.
                                        // For example, 4000x3000 with maxDim 1000 gives 2000/1 >
                                        // 1000, then 2000/2 = 1000, so the loop stops at 2.
                                        var halfH = h / 2
                                        var halfW = w / 2
                                        while (halfH / sample > maxDim || halfW / sample > maxDim) {
                                            sample *= 2
                                        }
                                    }
                                    // Only items that can now use a smaller sample size, and so
                                    // get a sharper bitmap in the larger cell left after the
                                    // delete, are reloaded.
                                    if (sample < item.sampleSize) {
                                        parts.add(obj)
                                    }
                                }
                            }
                        }
                    }
                    if (parts != null && parts.isNotEmpty()) {
                        // The reload runs on the main dispatcher in the view model's scope; the
                        // gesture layout refresh is left to that job instead of the else branch.
                        CoroutineUtils.launch(NetworkUtils.getScope(edit), MainDispatcher.instance, MultiCaseSuspendLambda(edit, parts!!, null, 4), 2)
                    } else {
                        // With nothing to reload, the gesture layout is refreshed straight away.
                        edit.sendEvent(gestureLayout, 1)
                    }
                }
                if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Delete")
                }
            }

            11 -> {
                // Menus 11, 12 and 13 all open the collage fragment; the tag string chooses which
                // sub-panel it shows.
                edit.sendEvent(modeFragmentId, ImageCollageFragment::class.java, Bundle().also {
                    it.putString("EXTRA_KEY_IMAGE_COLLAGE_TAG", "layout_fragment")
                })
                Analytics.logEvent(context, "CollageClick", "Layout")
            }

            12 -> {
                // In mirror mode the ratio menu opens the mirror ratio fragment instead of the
                // collage ratio panel.
                if (ActivityFlags.isMirror()) {
                    edit.sendEvent(modeFragmentId, MirrorRatioFragment::class.java)
                    Analytics.logEvent(context, "MirrorClick", "Ratio")
                } else {
                    edit.sendEvent(modeFragmentId, ImageCollageFragment::class.java, Bundle().also {
                        it.putString("EXTRA_KEY_IMAGE_COLLAGE_TAG", "ratio_fragment")
                    })
                    Analytics.logEvent(context, "CollageClick", "Ratio")
                }
            }

            13 -> {
                edit.sendEvent(modeFragmentId, ImageCollageFragment::class.java, Bundle().also {
                    it.putString("EXTRA_KEY_IMAGE_COLLAGE_TAG", "border_fragment")
                })
                Analytics.logEvent(context, "CollageClick", "Border")
            }

            14 -> {
                edit.sendEvent(modeFragmentId, ImageGalleryFragment::class.java, Bundle().also {
                    // Gallery mode 6 adds photos to the collage, unlike mode 8 which replaces one.
                    it.putInt("Key.Gallery.Mode", 6)
                }, R.id.full_screen_fragment_container)
                Analytics.logEvent(context, "CollageClick", "Add")
            }

            36 -> {
                EditorManager.deselectAll()
                // The replace-background flag is cleared and every item deselected before the
                // fragment opens, so it starts with no background applied and no item in focus.
                ActivityFlags.replaceBgApplied = false
                edit.sendEvent(modeFragmentId, ImageReplaceBgFragment::class.java)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "ReplaceBG")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "ReplaceBG")
                }
            }

            17 -> {
                edit.sendEvent(modeFragmentId, ImageBackgroundFragment::class.java)
                if (ActivityFlags.isMirror()) {
                    // Mirror photos are shrunk to 90 percent around their own centres when the
                    // background panel opens, so some background shows around them. Each tap
                    // shrinks them again.
                    val containerItem = EditorManager.editorSession.gridContainerItem
                    if (containerItem != null) {
                        val imageItems = containerItem.imageItems
                        if (imageItems != null) {
                            for (i in imageItems) {
                                val item = i as PhotoItem
                                val bounds = item.getBounds()
                                item.scaleAt(0.9f, bounds.centerX(), bounds.centerY())
                            }
                        }
                    }
                    edit.sendEvent(gestureLayout)
                }
                if (ActivityFlags.isMirror()) {
                    Analytics.logEvent(context, "MirrorClick", "Background")
                } else {
                    Analytics.logEvent(context, "CollageClick", "Background")
                }
            }

            18 -> {
                edit.sendEvent(modeFragmentId, PipFrameFragment::class.java)
                Analytics.logEvent(context, "PipClick", "PipPoster")
            }

            19 -> {
                edit.sendEvent(modeFragmentId, PipBlurFragment::class.java)
                Analytics.logEvent(context, "PipClick", "Blur")
            }

            20 -> {
                edit.sendEvent(modeFragmentId, ImageGalleryFragment::class.java, Bundle().also {
                    it.putInt("Key.Gallery.Mode", 8)
                }, R.id.full_screen_fragment_container)
                Analytics.logEvent(context, "PipClick", "Background")
            }

            23 -> {
                edit.sendEvent(modeFragmentId, ImageFilterFragment::class.java, Bundle(), R.id.fragment_filter_layout)
                if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Filter")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Filter")
                }
                if (ActivityFlags.isDoubleFrame()) {
                    edit.sendEvent(globalGestureLayout)
                }
            }

            25 -> {
                edit.sendEvent(modeFragmentId, ImageMirrorFragment::class.java)
                Analytics.logEvent(context, "MirrorClick", "Mirror")
            }

            27 -> {
                // Swapping only applies to two frames; in other modes the tap does nothing and
                // nothing is logged.
                if (ActivityFlags.isDoubleFrame()) {
                    edit.sendEvent(edit.swapEvent, true)
                    Analytics.logEvent(context, "DoubleFrameClick", "Swap")
                }
            }

            28 -> {
                // Blur works on the whole image, so any selection is cleared first.
                EditorManager.deselectAll()
                edit.sendEvent(modeFragmentId, ImageBlurFragment::class.java)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "Blur")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "Blur")
                }
            }

            // Menu 29 hands the selected photo to the crop activity and closes this editor,
            // throwing away its state.
            29 -> {
                val tag = edit.cropTag
                val session = EditorManager.editorSession
                val gridContainerItem = session.gridContainerItem

                if (gridContainerItem == null) {
                    LogUtils.log(tag, "ItemUtils.getGridContainerItem() == null")
                } else {
                    val item = EditorManager.getSelectedImageItem()
                    if (item == null) {
                        LogUtils.log(tag, "ItemUtils.isGridImageItem(item)=false")
                    } else if (item.initialSource?.getUri() == null) {
                        LogUtils.log(tag, "item.getSrcPath() == null")
                    } else if (intent == null) {
                        LogUtils.log(tag, "getIntent() == null")
                    } else {
                        val src = item.initialSource?.getUri()
                        val parsed = Uri.parse(src.toString())
                        if (parsed == null) {
                            LogUtils.log(tag, "backUri == null")
                        } else {
                            try {
                                val intentCrop = Intent(this, ImageCropActivity::class.java)
                                intentCrop.putExtra("ORG_FILE_PATH", src.toString())
                                intentCrop.putExtra("STORE_AUTOSHOW_NAME", autoShowName)
                                intentCrop.putParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS", EditorManager.getImagePaths())
                                val ct = session.gridContainerItem?.template

                                // Only a pro collage layout passes its layout id on, so the crop
                                // screen can keep that layout.
                                if (ActivityFlags.isCollage() && ct != null && ct.isPro) {
                                    intentCrop.putExtra("key_LAYOUT_ID", ct.layoutId)
                                }

                                val gpi = item
                                // The crop matrix is the grid position matrix followed by the
                                // item's base matrix, sent as the 9 values Matrix.getValues fills
                                // in row-major order.
                                val matrix = Matrix(gpi.matrix)
                                matrix.postConcat(item.baseMatrix)
                                val matrixVal = FloatArray(9)
                                matrix.getValues(matrixVal)
                                intentCrop.putExtra("CROP_MATRIX", matrixVal)
                                // The home-type and mode-type extras are passed through so the
                                // crop screen returns to the same entry path and mode.
                                intentCrop.putExtra("key_from_home_type", intent.getBooleanExtra("key_from_home_type", false))
                                intentCrop.putExtra("key_mode_type", intent.getIntExtra("key_mode_type", 0))
                                startActivity(intentCrop)
                                // The editor finishes, and the cached scan state, the selection and
                                // the canvas items are cleared, after the crop activity starts; the
                                // session's collage stays, and the crop page reads its photo.
                                finish()
                                GlobalScanState.cachedBitmap = null
                                EditorManager.reset()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                LogUtils.log(tag, "Open ImageCropActivity occur exception")
                            }
                        }
                    }
                }

                // The crop event is logged on every tap, even when opening the crop screen failed
                // or was skipped.
                if (ActivityFlags.isSingleFrame() || ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "SingleFrameFeatureClick", "Crop")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "SingleCollageFeatureClick", "Crop")
                }
            }

            // Menus 3, 15 and 21 are sticker entries from different mode menus and do the same
            // thing.
            3, 15, 21 -> {
                edit.sendEvent(modeFragmentId,  ImageStickerFragment::class.java)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "Sticker")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "Sticker")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "CollageClick", "Sticker")
                } else if (ActivityFlags.isPip()) {
                    Analytics.logEvent(context, "PipClick", "Sticker")
                } else if (ActivityFlags.isMirror()) {
                    Analytics.logEvent(context, "MirrorClick", "Sticker")
                }
            }

            // Menus 4, 16 and 22 are text entries from different mode menus; text is opened
            // through an event, not a fragment class.
            4, 16, 22 -> {
                edit.sendEvent(edit.textEvent)
                if (ActivityFlags.isSingleFrame()) {
                    Analytics.logEvent(context, "SingleFrameClick", "Text")
                } else if (ActivityFlags.isDoubleFrame()) {
                    Analytics.logEvent(context, "DoubleFrameClick", "Text")
                } else if (ActivityFlags.isCollage()) {
                    Analytics.logEvent(context, "CollageClick", "Text")
                } else if (ActivityFlags.isPip()) {
                    Analytics.logEvent(context, "PipClick", "Text")
                } else if (ActivityFlags.isMirror()) {
                    Analytics.logEvent(context, "MirrorClick", "Text")
                }
            }

            30 -> {
                edit.zoom(1.05f)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Zoom In")
            }

            31 -> {
                // Zoom out uses 1/1.05, so one zoom in followed by one zoom out returns the item
                // to its first scale.
                edit.zoom(0.952381f)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Zoom Out")
            }

            32 -> {
                edit.move(-step, 0.0f)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Left")
            }

            33 -> {
                edit.move(step, 0.0f)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Right")
            }

            34 -> {
                edit.move(0.0f, -step)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Up")
            }

            35 -> {
                edit.move(0.0f, step)
                Analytics.logEvent(context, "SingleCollageFeatureClick", "Down")
            }
        }
    }

    override fun onClickMirrorItemAction(view: View?, item: TransformableItem) {
        Logger3.log(TAG, StringDecoder.decode("Gm4TbFFjWk0kckdvFUlAZSRBMHQmb24=", "husANavJ"))
        vm.apply {
            // Toggles only when the view model allows mirroring and the item supports it; any
            // other item is left unchanged.
            if (canMirror() && item is MirrorItem) {
                item.flipped = !item.flipped
                // Locks the selected item's Y after a flip; if nothing is selected, only the
                // mirror state changes before updateItem.
                selectedItem?.lockedY = true
                updateItem(pendingItem)
            }
        }

    }

    override fun onClickRotateItemAction(view: View, selectedItem: TransformableItem) {
        Logger3.log(TAG, StringDecoder.decode("Gm4FbFpjL1JcdBh0C0lFZSRBAXQAb24=", "DYQcJAsb"))
    }

    override fun onClickWatermarkClose() {
        // A fresh dialog is created and wired on every close tap before it is shown.
        RemoveWatermarkDialogFragment().also {
            wireWatermarkDialog(it)
            it.showDialog(supportFragmentManager)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Posted to the root view's queue so initializeAfterRecreate runs after the pending layout
        // pass for the new configuration, not inside this callback.
        vb.root.post { onConfigurationChanged0(this) }
    }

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
                val limit = SignatureVerifier.random.nextInt(bytes.size / 2)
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
                val limit = SignatureValidator.random.nextInt(bytes.size / 2)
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
                frameBean = ActivityFlags.frameBean as FrameItem?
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
        onLoadFrameCall()
        if (ActivityFlags.isFrameMode() || ActivityFlags.isFrameStyleMode()) {
            frameBean = ActivityFlags.frameBean as FrameItem?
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
            var bean: SessionOptions?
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
                menuLayout.rvToolsMenu.removeItemDecoration(menuLayout.toolsMenuHelper)
                val ivSwitchDown = menuLayout.ivSwitchDown
                if (ivSwitchDown != null && ivSwitchDown.visibility != View.GONE) {
                    ivSwitchDown.visibility = View.GONE
                }
                menuLayout.resetToolsMenu()
                val params: ViewGroup.MarginLayoutParams = menuLayout.rvToolsMenu.layoutParams as ViewGroup.MarginLayoutParams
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
                val adapter: BaseQuickAdapter<*, *> = MenuAdapter(EditToolsMenuLayout.VISIBLE_TOOLS).also { it.setList(toolItems) }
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
            frameBean = ActivityFlags.frameBean as FrameItem?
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
                menuLayout.rvToolsMenu.removeItemDecoration(menuLayout.toolsMenuHelper)
                val ivSwitchDown = menuLayout.ivSwitchDown
                if (ivSwitchDown != null && ivSwitchDown.visibility != View.GONE) {
                    ivSwitchDown.visibility = View.GONE
                }
                menuLayout.resetToolsMenu()
                val params: ViewGroup.MarginLayoutParams = menuLayout.rvToolsMenu.layoutParams as ViewGroup.MarginLayoutParams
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
                val adapter: BaseQuickAdapter<*, *> = MenuAdapter(EditToolsMenuLayout.VISIBLE_TOOLS).also { it.setList(toolItems) }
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
        onClickListener()
        ActivityFlags.editorReady = true
        val callInit: BaseViewModel = vm
        val displayRect = UiUtils.getDisplayRect(this)
        val margin = DimenUtils.dpToPx(this, 30.0f)
        AppSettings.refresh()
        val modifyCentralVisibleAreaRect = UiUtils.calculateContentRect(margin, ObjectUtils.getBannerAdHeight(this), displayRect)
        callInit.displaySizeState.setDisplayRect(modifyCentralVisibleAreaRect, false)
        DisplayRectController.applyDisplayRect(modifyCentralVisibleAreaRect)
    }

    override fun onDestroy() {
        ActivityFlags.isEditSessionOpen = false
        ActivityFlags.isEditSessionDirty = false
        ActivityFlags.isEditSessionSaved = false
        ActivityFlags.isEditSessionShared = false
        super.onDestroy()
        mWatermarkAdController.release()
        mFilterThumbCache.clear()

        Logger3.debug(TAG, StringDecoder.decode("", ""))
    }

    override fun onDoubleTapItemAction(
        v: View,
        oldItem: TransformableItem,
        newItem: TransformableItem
    ) {
        Logger3.debug(TAG, StringDecoder.decode("", ""))
        val m = vm
        if (newItem is TextSticker) {
            Logger3.debug(m.itemActionTag, "\u5bf9Text\u53cc\u51fb")
            m.notifyEvent(m.textEditEvent)
            return
        }
        if (newItem is CollageEditor) {
            val image = EditorManager.getSelectedImageItem()
            if (image != null && !EditorManager.isEditingLocked()) {
                // 比例不同时按默认模式设置,相同时在1和2之间切换
                if (!ObjectUtils.isEqual(image.targetRatio, image.imageRatio)) {
                    if (EditorManager.prefersFitMode()) {
                        image.scaleType = 1
                    } else {
                        image.scaleType = 2
                    }
                } else if (image.scaleType == 2) {
                    image.scaleType = 1
                } else {
                    image.scaleType = 2
                }
                image.resetTransform()
                m.notifyEvent(m.refreshEvent)
            }
        }
    }

    override fun onFinishedSwapItemAction(
        selectedItem: TransformableItem,
        exchangeItem: TransformableItem
    ) {
        // 隐藏当前Loading
        dismissProgressView(1000)

        // 复原ItemView强制刷新 && 隐藏toast
        if (ActivityFlags.isEditType1003()) {
            mItemView.isFreezed = false
            mSwapToastView?.run {
                if (visibility != View.GONE) {
                    visibility = View.GONE
                }
            }
        }

        // 复原选中Item
        if (vb.selectImageEditMenuView?.isShown == true
            || vb.selectImageEditMenuView?.visibility == View.VISIBLE
        ) {
            if (!isAutoSwap) {
                // 取消Item选中状态
                vb.selectImageEditMenuView.disableClick()
                showBottomEditToolsMenu()
            }
        }

        // 复原Border选中状态
        EditorManager.setBorderSelectable(true)
        EditorManager.setSwapSelectable(true)

        // 标记自动交换完成
        isAutoSwap = false

        // 清点交换事件
        if (ActivityFlags.isEditType1002()) {
            Analytics.trackEvent(StringDecoder.decode("", ""))
            return
        }
        if (ActivityFlags.isEditType1003()) {
            Analytics.trackSwapEvent(StringDecoder.decode("", ""))
        }
    }

    override fun onLongClickItemAction(v: View, item: TransformableItem) {
        Logger3.debug(TAG, StringDecoder.decode("", ""))
        if (!EditorManager.prefersFitMode()) {
            val collageItem = EditorManager.state.gridContainerItem
        }
        if (ActivityFlags.isEditType1003() && item is CollageEditor) {
            mSwapToastView?.run {
                if (visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
            }
            val toastView = mSwapToastView
            val text = getString(R.string.select_photo_swap)
            if (toastView != null && !TextUtils.isEmpty(text)) {
                toastView.text = text
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mWatermarkAdController.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        AppDataHelper.restoreState(savedInstanceState)
        enabledShowCollageLayout =
            savedInstanceState.getBoolean(EditStateKeys.KEY_SHOW_COLLAGE_LAYOUT, false)
    }

    override fun onResultForAIReplaceBg(filePath: String) {
        val zc =
            FragmentNavigator.findFragment(
                this,
                ImageReplaceBgFragment::class.java
            )
        if (zc is ImageReplaceBgFragment && zc.isVisible) {
            zc.setAiReplaceBg(filePath)
        }
    }

    override fun onResume() {
        super.onResume()
        val m = vm
        if (m.isResumeCheckNeeded()) {
            val collage = m.collageItem
            if (collage != null) {
                val list = collage.getEditList()
                val size = list.size
                CoroutineUtils.launch(m.viewModelScope, Dispatchers.IO, ResumeSyncBlock(list, m, size, collage, this, null), 2)
            }
        }

        if (ActivityFlags.editorReady) {
            if (vb.flLoading != null && vb.flLoading.visibility != View.GONE) {
                vb.flLoading.visibility = View.GONE
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mWatermarkAdController.saveState(outState)
        val e = EditorManager.state.gridContainerItem
        Logger3.debug(EditStateKeys.LOG_TAG, StringDecoder.decode("", "") + e)
        if (e != null) {
            val editList = e.getEditList()
            AppDataHelper.putParcelableList(outState, EditorManager.getFilePaths())
        }
        outState.putBoolean(
            EditStateKeys.KEY_SHOW_COLLAGE_LAYOUT,
            enabledShowCollageLayout
        )
        if (ActivityFlags.isEditType1003()) {
            outState.putInt(StringDecoder.decode("", ""), 1003)
        } else if (ActivityFlags.isEditType1004()) {
            outState.putInt(StringDecoder.decode("", ""), 1004)
        } else if (ActivityFlags.isEditType1001()) {
            outState.putInt(StringDecoder.decode("", ""), 1001)
        } else if (ActivityFlags.isEditType1002()) {
            outState.putInt(StringDecoder.decode("", ""), 1002)
        } else if (ActivityFlags.isMirrorMode()) {
            outState.putInt(StringDecoder.decode("", ""), 128)
        }
        outState.putString(StringDecoder.decode("", ""), layoutName)
        if (ActivityFlags.isFrameMode()) {
            if (frameBean != null) {
                outState.putString(
                    StringDecoder.decode("", ""),
                    frameBean?.json?.toString()
                )
            }
            val booleanExtra = intent.getBooleanExtra(
                StringDecoder.decode("", ""),
                false
            )
            val isFrameShown = FragmentNavigator.isShowing(
                this,
                ImageFrameFragment::class.java
            )
            val isPipFrameShown =
                FragmentNavigator.isShowing(
                    this,
                    PipFrameFragment::class.java
                )
            outState.putBoolean(
                StringDecoder.decode("", ""),
                booleanExtra && (isFrameShown || isPipFrameShown)
            )
            outState.putParcelable(StringDecoder.decode("", ""), isCropFilter)
        } else if (ActivityFlags.isMirrorMode()) {
            outState.putBoolean(
                StringDecoder.decode("", ""),
                isNeedOpenMirror
            )
        }
    }

    override fun onSelectedAgainItemAction(v: View, selectedItem: TransformableItem) {
        if (selectedItem is CollageEditor) {
            if (mSwapToastView?.visibility != View.GONE) {
                mSwapToastView?.visibility = View.GONE
            }
            val zc =
                FragmentNavigator.findFragment(this, ImageGalleryFragment::class.java)
            if (zc is ImageGalleryFragment && zc.isVisible && zc.isReplayPic()) {
                // 图库正在替换图片时不取消选中
            } else {
                onCancelEditItemAction(v, selectedItem)
                // 取消 && 更新Filter效果
                if (ActivityFlags.isEditType1004() || ActivityFlags.isMirrorMode()) {
                    return
                }
                val zc1 =
                    FragmentNavigator.findFragment(
                        this,
                        ImageFilterFragment::class.java
                    )
                if (zc1 is ImageFilterFragment && zc1.isVisible) {
                    zc1.updateImageForFilter()
                    return
                }
            }
        } else if (selectedItem is TextSticker || selectedItem is StickerItem) {
            if (selectedItem is StickerItem) {
                EditorManager.clearSelection()
            }
        }
    }

    override fun onShowSelectMenu(isShown: Boolean) {
        if (!isShown) {
            EditorManager.clearSelection()
            mItemView.resetSelection()
            requestRender()
        }
        showSelectItemMenuView(isShown, false)
    }

    override fun onSingleTapItemAction(
        v: View,
        oldItem: TransformableItem?,
        newItem: TransformableItem?
    ) {
        val tag = TAG
        val isNewCollage = newItem is CollageEditor
        val isOldCollage = oldItem is CollageEditor
        val builder = StringBuilder()
        LogFormatter.appendFlag(
            "Gm4VaV1nKGVnYQlJGmVcQSp0C28HIGIgEHRUbTt0HGwGLi9zdHItZHBvF3QPaV9lO0kWZQQoLGUuSUVlAylVPSA=",
            "IJdrY1nu", builder, isNewCollage
        )
        LogFormatter.appendFlagAndLog("WSBwb1RkET0g", "WkkASSf1", builder, isOldCollage, tag)
        if (isNewCollage) {
            // 点击Collage
            val editor = EditorManager.getSelectedImageItem()
            if (editor != null) {
                if (updateImageGallerySelected(true)) {
                    return
                }

                if (!ActivityFlags.isEditType1004() && !ActivityFlags.isMirrorMode()) {
                    if (ActivityFlags.isEditType1001() || ActivityFlags.isEditType1002()) {
                        val zc =
                            FragmentNavigator.findFragment(
                                this,
                                ImageFrameFragment::class.java
                            )
                        if (zc is ImageFrameFragment && zc.isVisible) {
                            if (zc.isNeedPay) {
                                return
                            }

                            zc.setIsApply(true)
                            FragmentNavigator.removeFragment(
                                this,
                                ImageFrameFragment::class.java
                            )
                        }
                    }

                    // 更新当前图片状态
                    val zc =
                        FragmentNavigator.findFragment(
                            this,
                            ImageFilterFragment::class.java
                        )
                    if (zc is ImageFilterFragment && zc.isVisible) {
                        zc.updateImageForFilter()
                        return
                    }

                    // 未选中其他Tab的状态才能显示
                    val u = editToolsMenu.menuItems
                    var isOtherSelected = false
                    for (mw in u) {
                        if (mw.key == "switch_down") {
                            isOtherSelected = mw.selected
                            break
                        }
                    }
                    if (!isOtherSelected) {
                        // 普通编辑状态
                        var hasOnlyOne: Boolean = ActivityFlags.isFrameMode()
                        hasOnlyOne = hasOnlyOne ||
                                (EditorManager.state.gridContainerItem?.requiredCount ?: 0) <= 1
                        showSelectItemMenuView(true, !hasOnlyOne)
                        editor.getScale().run {
                            vb.selectImageEditMenuView.updateZoomOutItem(this > 0.1001f)
                            vb.selectImageEditMenuView.updateZoomInItem(this < 5.0f)
                        }
                        showSwapTip(ActivityFlags.isEditType1002())
                    }
                }
            }
        } else {
            // 外面点击
            if (ActivityFlags.isEditType1001() || ActivityFlags.isEditType1002()) {
                editToolsMenu.restoreDefaultMenu()
            } else if (ActivityFlags.isEditType1003()) {
                editToolsMenu.restoreSwapMenu()
            }
            vm.onItemDeselected(oldItem)
        }
        val vp = EditorManager.state.selectedItem
        if (newItem is StickerItem && vp != null) {
            vp.selected = true
        }
    }

    override fun onStart() {
        super.onStart()
        AdStateHolder.putValue(PreferenceKeys.editBackgroundKey.value, false)
        Analytics.trackScreen(this, StringDecoder.decode("", ""))
    }

    override fun onStartedSwapItemAction(
        selectedItem: TransformableItem,
        exchangeItem: TransformableItem
    ) {
        // 屏蔽Border选中状态
        EditorManager.setBorderSelectable(false)
        EditorManager.setSwapSelectable(false)
    }

    override fun onStop() {
        super.onStop()
        Analytics.endScreen()
        AdStateHolder.putValue(PreferenceKeys.editBackgroundKey.value, true)
    }

    override fun onSwapItemCancel() {
        if (FragmentNavigator.getBackStackCount(this) != 0 ||
            !ActivityFlags.isEditType1003() || !isClickSwap
        ) {
            return
        }
        isClickSwap = false
        if (vb.selectImageEditMenuView?.isShown == true
            || vb.selectImageEditMenuView?.visibility == View.VISIBLE
        ) {
            if (!isAutoSwap) {
                // 取消Item选中状态
                vb.selectImageEditMenuView.disableClick()
                vm.cancelSwap()
                mItemView.isFreezed = false
                showBottomEditToolsMenu()
                EditorManager.clearSelection()
                requestRender()
            }
        }
    }

    override fun onSwapItemStarted() {
        showProgressView()
    }

    override fun onTouchDownItemAction(
        v: View,
        oldItem: TransformableItem?,
        newItem: TransformableItem?
    ) {
        val tag = TAG
        val isOldCollage = oldItem is CollageEditor
        val isNewCollage = newItem is CollageEditor
        val builder = StringBuilder()
        LogFormatter.appendFlag("H24_byRjJEQEd1xJLGUsQQ50L28lLHZvKmQOdCNtSD0g", "ympkQLHF", builder, isOldCollage)
        LogFormatter.appendFlagAndLog("WSA-ZU9JRWUgIAgg", "GAop5gQW", builder, isNewCollage, tag)

        // 放下Vp动画
        val m = vm
        if (isOldCollage && !isNewCollage) {
            m.postEventValue(m.vpAnimationEvent, false)
        }
    }

    override fun onTouchUpOrCancelItemAction(v: View, item: TransformableItem?) {
        if (ActivityFlags.isEditType1003()) {
            val editor = (item as? CollageEditor) ?: return
            val os = editor.getSelectedImage()
            var ration = 0.0f
            os?.run {
                ration = getScale()
            }
            vb.selectImageEditMenuView.updateZoomOutItem(ration > 0.1001f)
            vb.selectImageEditMenuView.updateZoomInItem(ration < 5.0f)
            showSwapTip(ActivityFlags.isEditType1002())
        }
    }

    fun processCancel(positionMode: Int, ratio: Float, maxRect: Rect?): Boolean {
        val m = vm
        val appContext = m.appContext
        if (ratio < 0.0f) {
            return false
        }
        val tag = m.displayTag
        Logger3.debug(tag, "Restore position mode=$positionMode, ratio=$ratio")
        // 写死编辑状态
        val state = if (ActivityFlags.isMirrorMode()) {
            1
        } else {
            2
        }
        AdStateHolder.setEditMode(state)

        // 写死排版状态
        m.updateLayoutMode(AdStateHolder.getEditMode())

        // 更新View布局
        EditorManager.prefersFitMode()
        EditorManager.updateLayoutRatio(appContext, ratio)

        // 按比例计算最大区域内的显示区域
        var displayRect: Rect? = null
        val maxSize: Int = DimensionUtils.dpToPx(appContext, 30.0f)
        maxRect?.run {
            displayRect = ObjectUtils.calculateRect(
                maxSize,
                ratio,
                this
            )
        }

        // 刷新View布局 && 强制恢复DisplayRect
        val e = m.displayRectController
        displayRect?.let { e.setDisplayRect(it, false) }

        // 刷新Vp
        m.notifyEvent(m.refreshEvent)
        return true
    }

    // 更新全局DisplayRect

    fun processChangedDisplaySize(ration: Float) {
        vm.changeDisplaySize(ration)
    }

    // 恢复全局DisplayRect

    fun processRestoreDisplaySize(ratio: Float, positionMode: Int) {
        vm.restoreDisplaySize(ratio,positionMode)
    }

    fun requestRender() {
        mEditLayoutView.invalidateViews(7)
    }

    fun scrollFrameOrPipSelectPos() {
        if (ActivityFlags.isPipMode()) {
            val fragment = FragmentNavigator.findFragment(this, PipFrameFragment::class.java)
            val pipFrameFragment = fragment as? PipFrameFragment
            if (pipFrameFragment != null && pipFrameFragment.isVisible) {
                pipFrameFragment.defaultSelectPos()
            }
            return
        }
        val fragment = FragmentNavigator.findFragment(this, ImageFrameFragment::class.java)
        val imageFrameFragment = fragment as? ImageFrameFragment
        if (imageFrameFragment != null && imageFrameFragment.isVisible) {
            imageFrameFragment.defaultSelect(ActivityFlags.currentFrame?.name)
        }
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        mItemView.setInterceptTouchEvent(intercept)
    }

    fun setReplaceFilePath(filePath: MediaFileInfo, call: SuspendCallback?) {
        val dataItemBgImg = EditorManager.currentItem as? PhotoItem
        val index = EditorManager.editorHolder.editor?.lastSelectedIndex ?: -1
        // The editor's selected slot must index into filePaths; with no editor the index is -1 and
        // nothing is replaced or called back.
        if (index > -1 && index < filePaths.size) {
            // Picking the same file again is a no-op only when no pending width or height is set
            // on the current photo item; a pending size forces a reload even for an identical
            // file.
            if (filePaths[index] == filePath && dataItemBgImg?.pendingWidth == null && dataItemBgImg?.pendingHeight == null) {
                return
            }
            EditorManager.currentItem
            filePaths[index] = filePath
            if (EditMode.isCutoutMode()) {
                // In cutout mode with a valid frame, the segment load path takes over and returns
                // early, so the ratio update and the direct callback below are skipped; the
                // callback is handed to the finish action instead.
                frameBean?.takeIf { it.isValid() }?.let { frameItemValid ->
                    val ratio = frameItemValid.dimensions.width.toFloat() / frameItemValid.dimensions.height.toFloat()
                    val windowRect = RectCalculator.getEditAreaSize(this)
                    val displayRect = RectCalculator.fitRectWithOffset(
                        DimenUtils.dpToPx(this, 30f), ratio, windowRect)
                    // Display size is set before the load starts so the segment task sees the
                    // final dimensions.
                    mCutoutEditorView.setDisplayWidth(displayRect.width())
                    mCutoutEditorView.setDisplayHeight(displayRect.height())
                    mCutoutEditorView.setOnLoadSegmentStart(SegmentStartAction(this, 19))
                    mCutoutEditorView.setOnLoadSegmentFinish(
                        SegmentFinishAction(this, call, filePath, 1))
                    CoroutineUtils.launch(
                        FragmentScopes.getScope(this), CoroutineDispatchers.io,
                        CollageCoroutineTask(this, filePath, null, 11), 2)
                    return
                }
            }
            // Reached only when the frame is missing or invalid; the ratio is taken from the
            // bitmap itself.
            if (EditMode.isCutoutMode() && EditorManager.isReady()) {
                val imageUri = filePath.uri()
                imageUri?.let {
                    val info = BitmapUtils.getBitmapInfo(this, it)
                    // A zero ratio from unreadable bitmap info falls back to square (1) so the
                    // view model never gets a zero aspect.
                    val ratio = if (info.ratio == 0f) 1f else info.ratio
                    vm.updateRatio(ratio)
                }
            }
            call?.invoke(filePath)
        }
    }

    fun setSelectedBgUri(filePath: MediaFileInfo) {
        FrameParser.pendingFile = filePath
        val viewModel = vm
        val uri = BitmapUtils.toUri(filePath.path)
        val background = EditorManager.editorHolder.editor?.background
        // Returning when the source is unchanged avoids marking the background as changed and
        // redrawing needlessly.
        if (background?.getSourceUri() == uri) {
            return
        }
        // The change flag is raised before the background is updated so that later state reads see
        // it as modified.
        EditorManager.isBackgroundChanged = true
        FrameParser.pendingFile = filePath
        background?.setSourceUri(uri)
        background?.setDisplayMode(2)
        background?.onBitmapChanged()
        viewModel.notifyUpdate(viewModel.updateState)
    }

    fun showBackgroundView() {
        mBackgroundView?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
    }

    fun showEditMaskLayout(isUnClick: Boolean) {
        vb.editLayout.editLayoutViewBinding.editMaskLayout?.let {
            // Visibility is written only when it differs, avoiding redundant layout passes; the
            // same pattern is used in the other show methods.
            if (it.visibility != if (isUnClick) View.VISIBLE else View.GONE) {
                it.visibility = if (isUnClick) View.VISIBLE else View.GONE
            }
        }
    }

    fun showItemView() {
        mPreviewLayout?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
        mItemView?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
    }

    fun showProgressView() {
        LogUtils.d(TAG, StringUtils.decode("Bmgpd2NyK2dBZQpzOGlUd2Ep", "AE6zVeFh"))
        mEditLayoutView.editLayoutViewBinding.progressbarLayout.root.let {
            if (it != null && it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
        maskView.let {
            if (it != null && it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun showSelectItemMenuView(isShow: Boolean, isHidel: Boolean) {
        vb.selectImageEditMenuContainer.visibility = if (isShow) View.VISIBLE else View.GONE
        vb.selectImageEditMenuView.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            vb.selectImageEditMenuView.refreshMenuItems(isHidel)
            val lp = vb.selectImageEditMenuContainer.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin matches the navigation bar height so the menu sits above it.
            lp.bottomMargin = DisplayUtils.getNavigationBarHeight(this)
            // The background fragment gets a fixed 219 dp menu height; every other case wraps
            // content.
            if (FragmentNavigator.isShowing(this, ImageBackgroundFragment::class.java)) {
                lp.height = DimenUtils.dpToPx(this, 219f)
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    fun showSwapTip(isShow: Boolean, isNotSaveHide: Boolean = false) {
        // The tip is shown only while the stored swap tip state is absent; once set, it never
        // shows again.
        val needShow = isShow && !AdStateHolder.hasStateValue(AdStateHolder.instance, PreferenceKeys.swapTipState.value)
        if (needShow) {
            val height = DisplayUtils.getNavigationBarHeight(this)
            val lp = mTvSwapTip.layoutParams as ViewGroup.MarginLayoutParams
            // Tip sits 95 dp plus the navigation bar height above the bottom edge.
            lp.bottomMargin = DimenUtils.dpToPxValue(this, 95f) + height
            mTvSwapTip.requestLayout()
            val objectAnimator = ObjectAnimator.ofFloat(mTvSwapTip, StringUtils.decode("FGw2aGE=", "UwGvJsCI"),
                *floatArrayOf(0f, 1f))
            objectAnimator.duration = 300L
            objectAnimator.start()
        } else if (!isNotSaveHide) {
            AdStateHolder.setStateValue(PreferenceKeys.swapTipState.value, true)
        }
        // Runs for both show and hide, passing whether the tip was actually shown.
        lifecycleScope.launch { updateSwapTipVisibility(needShow) }
    }

    fun showToolbarLayout() {
        val viewBind = vb.editLayout.editLayoutViewBinding.toolBarLayout.topToolBarLayout
        vb.editRootView.setBackgroundColor(ColorUtils.getColor(this, R.color.white_color))
        viewBind.visibility = View.VISIBLE
    }

    fun updateFilter(filterType: Int, filterProperty: FilterProperty) {
        val viewModel = vm
        LogUtils.d("TesterLog-Filter", "\u56fe\u7247\u6ee4\u955c\u7c7b\u578b\u5e94\u7528\u5904\u7406")
        LogUtils.d(viewModel.logTag, "processFilterSelected")
        // Ignore new picks while a filter is still being applied
        val filterProcessing = viewModel.isFilterProcessing
        if (filterProcessing.get()) {
            return
        }
        filterProcessing.set(true)
        CoroutineUtils.launch(ViewModelScopes.getScope(viewModel), MainDispatcher.dispatcher,
            FilterProcessTask(viewModel, filterType, filterProperty, null, 0), 2)
    }

    fun updateLoadingProgress(progress: Int) {}

    fun useReplaceBgStoreBean(item: BackgroundStoreBean) {
        // The cast is done only after confirming the replace background fragment is shown.
        if (FragmentNavigator.isShowing(this, ImageReplaceBgFragment::class.java)) {
            val fragment = FragmentNavigator.findFragment(this, ImageReplaceBgFragment::class.java)
            (fragment as ImageReplaceBgFragment).useClick(item)
        }
    }

    override fun requestRender(mode: Int) {
        mEditLayoutView.invalidateViews(mode)
    }

    companion object {

        private fun findSwapOverlapView(activity: ImageEditActivity): SwapOverlapView {
            return activity.findViewById<SwapOverlapView>(R.id.swap_overlap_view)!!
        }

        private fun findImgAlignLineV(activity: ImageEditActivity): ImageView {
            return activity.findViewById<ImageView>(R.id.img_alignline_v)!!
        }

        private fun findImgAlignLineH(activity: ImageEditActivity): ImageView {
            return activity.findViewById<ImageView>(R.id.img_alignline_h)!!
        }

        private fun findCutoutEditorView(activity: ImageEditActivity): CutoutEditorView {
            return activity.findViewById<CutoutEditorView>(R.id.cutout_view)!!
        }

        private fun findBackgroundView(activity: ImageEditActivity): BackgroundView {
            return activity.findViewById<BackgroundView>(R.id.background_view)!!
        }

        private fun findPreviewLayout(activity: ImageEditActivity): ViewGroup {
            return activity.findViewById<ViewGroup>(R.id.preview_layout)!!
        }

        private fun findTvReset(activity: ImageEditActivity): FontTextView {
            return activity.vb.editLayout.getEditLayoutViewBinding().tvReset
        }

        private fun findBtnReset(activity: ImageEditActivity): LinearLayout {
            return activity.vb.editLayout.getEditLayoutViewBinding().btnReset
        }

        private fun findBtnAiFeedback(activity: ImageEditActivity): AppCompatImageView {
            return activity.vb.editLayout.getEditLayoutViewBinding().btnAiFeedback
        }

        private fun findSwapTipView(activity: ImageEditActivity): FontTextView {
            return activity.vb.tvSwapTip
        }

        private fun findSwapToastView(activity: ImageEditActivity): FontTextView {
            return activity.vb.editLayout.getEditLayoutViewBinding().swapToastMessage
        }

        private fun findEditLayoutView(activity: ImageEditActivity): EditLayoutView {
            return activity.findViewById<EditLayoutView>(R.id.edit_layout)!!
        }

        private fun findItemView(activity: ImageEditActivity): ItemView {
            return activity.findViewById<ItemView>(R.id.item_view)!!
        }

        private fun findMaskView(activity: ImageEditActivity): View {
            return activity.vb.maskView
        }

        private fun createWatermarkAdController(activity: ImageEditActivity): WatermarkAdController {
            return WatermarkAdController(activity).apply {
                onLoadStart = {
                    activity.mRemoveWatermarkDialog?.showFreeRemoveLoading()
                }
                onShowLucky = {
                    activity.showLuckyDialogAndRemoveWatermark()
                }
                onLoadFailed = {
                    activity.mRemoveWatermarkDialog?.showFreeRemoveRetry()
                }
                onRemoved = {
                    activity.mRemoveWatermarkDialog?.dismissDialog()
                    activity.mRemoveWatermarkDialog = null
                    WatermarkState.removedKey = ActivityFlags.currentFrame?.name
                    activity.refreshWatermarkItem()
                }
            }
        }

        private val onSubscribeFlagChanged: (ImageEditActivity, Boolean) -> Unit =
            { activity, subscribed ->
                if (subscribed) {
                    CoroutineUtils.launch(
                        FragmentScopes.getLifecycleScope(activity),
                        null,
                        MultiStateCoroutine(activity, null, 8),
                        3
                    )
                }
            }

        private val onToolbarBackClick: (ImageEditActivity, View) -> Unit = { activity, _ ->
            if (activity.isShowProgressView()) {
                activity.dismissProgressView()
            } else {
                activity.showConfirmDialog()
            }
        }

        private val onToolbarSaveClick: (ImageEditActivity, View) -> Unit = { activity, _ ->
            Analytics.logEvent(
                activity,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            val swapToastView = activity.mSwapToastView
            if (swapToastView != null && swapToastView.visibility != View.GONE) {
                swapToastView.visibility = View.GONE
            }
            activity.showImageResultActivity()
            if (AppUtils.isNewUser()
                && StateValue.getInt(
                    StateValue.INSTANCE,
                    PreferenceKeys.getSaveStateKey()
                ) == 1
            ) {
                Analytics.logEvent(
                    activity,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
            Analytics.logSave(activity)
        }
        private fun onClickListener3(activity: ImageEditActivity, view: View) {
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            FragmentNavigator.showProPage(activity, bundle)
        }

        // 隐藏换位提示，并取消当前选中 item 的编辑
        private fun onClickListener4(activity: ImageEditActivity) {
            val tvSwapContent = activity.vb.selectImageEditMenuView.binding.tvSwapContent
            if (tvSwapContent?.isShown == true || tvSwapContent?.visibility == View.VISIBLE) {
                val tvSwapContent1 = activity.vb.selectImageEditMenuView.binding.tvSwapContent
                if (tvSwapContent1 != null && tvSwapContent1.visibility != View.INVISIBLE) {
                    tvSwapContent1.visibility = View.INVISIBLE
                }
                val swapToastView = activity.mSwapToastView
                if (swapToastView != null && swapToastView.visibility != View.GONE) {
                    swapToastView.visibility = View.GONE
                }
                activity.vm.cancelSwap()
                activity.mItemView.setFreezed(false)
            }
            activity.onCancelEditItemAction(activity.mItemView, EditorManager.itemContainer.selectedItem)
        }

        private fun onClickListener5(activity: ImageEditActivity) {
            if (ActivityFlags.isDoubleMode()) {
                activity.isAutoSwap = true
                activity.mItemView.startAutoSwap(FragmentScopes.scope(activity), false)
                activity.showSwapTip(false)
                Analytics.logEvent(
                    activity,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )

            } else {
                // 1. 切换到换位状态
                activity.isClickSwap = true

                val vm = activity.vm
                if (vm.canSwap()) {
                    val collageItem = vm.collageItem
                    if (collageItem != null) {
                        val photoItem = collageItem.selectedPhotoItem()
                        if (photoItem != null) {
                            vm.post(vm.photoSelectEvent, photoItem)
                        }
                        collageItem.swapStarted = true
                        collageItem.setSwapping(true)
                        vm.post(vm.swapTipEvent)
                    }
                }

                activity.mItemView.setFreezed(true)
                Analytics.logEvent(
                    activity,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }
        }

        private fun onConfigurationChanged0(activity: ImageEditActivity) {
            val rect = RectCalculator.getEditAreaSize(activity)
            if (activity.maxDisplaySize == rect) {
                return
            }
            activity.maxDisplaySize = rect
            var displayRect = activity.vm.calculateDisplayRect(activity.getCurrentTemplateRatio(), rect)
            activity.onChangedDisplaySize(displayRect.width(), displayRect.height())
            DisplayRectController.applyDisplayRect(displayRect)
            activity.mCutoutEditorView.setDisplayWidth(displayRect.width())
            activity.mCutoutEditorView.setDisplayHeight(displayRect.height())
            activity.refreshWatermarkItem()
            activity.requestRender()
        }

        private fun onLoadFrameCall0(activity: ImageEditActivity, outWidth: Int, outHeight: Int) {
            activity.onChangedDisplaySize(outWidth, outHeight)
        }

        private fun onLoadFrameCall1(activity: ImageEditActivity, success: Boolean) {
            // 更新 UI
            activity.dismissProgressView(1000)

            if (!success) {
                activity.backToSelectorActivity()
            } else {
                activity.showItemView()
                activity.refreshWatermarkItem()
                activity.requestRender()
            }
            // 隐藏图库加载状态
            val fragment = FragmentNavigator.findFragment(activity, ImageGalleryFragment::class.java)
            (fragment as? ImageGalleryFragment)?.hideGalleryLoading()

            LogFormatter.logResult(
                "Gm4WaVZpQmgBb1RkN2hbdCZDMmwjIBUgE3ImZxZlF3NVPXAxCDABLG1pQSBaIA==", "cIddmUYa", StringBuilder(),
                success, activity.TAG
            )
        }

        private fun predictiveBackCallbackDelegate(activity: ImageEditActivity): BackCallback {
            return activity.registerPredictiveBackHandler(false) { predictiveBackCallbackDelegateInner(activity) }
        }

        private fun predictiveBackCallbackDelegateInner(activity: ImageEditActivity) {
            activity.handleImageEditBackPressed()
        }

        private fun setReplaceFilePath0(activity: ImageEditActivity) {
            activity.vb.cutoutLoading?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
        }

        private fun setReplaceFilePath1(
            activity: ImageEditActivity,
            callback: SuspendCallback?,
            sd: MediaFileInfo?,
            b: Boolean,
            rect: RectF?
        ) {
            activity.vb.cutoutLoading?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }

            if (activity.mCutoutEditorView?.visibility != View.GONE) {
                activity.mCutoutEditorView?.visibility = View.GONE
            }
            if (callback != null) {
                callback.invoke(sd)
            }
        }

        private fun showConfirmDialog0(activity: ImageEditActivity) {
            activity.let {
                val appExitUtils = AppExitUtils
                var selectedFilePaths: ArrayList<MediaFileInfo>? = activity.filePaths
                System.currentTimeMillis()
                try {
                    val fromHomePage = activity.intent.getBooleanExtra("key_from_home_type", false)
                    val intent = Intent()
                    BackgroundTasks.task?.cancel()
                    intent.putExtra("FROM_EDIT", true)

                    val selectedMode = activity.intent.getIntExtra("key_mode_type", 0)
                    intent.putExtra("key_mode_type", selectedMode)

                    if (ActivityFlags.isSingleMode() || ActivityFlags.isDoubleMode()) {
                        if (fromHomePage) {
                            ActivityFlags.homeModeType = selectedMode
                        }
                    } else {
                        if (ActivityFlags.isCollageMode()) {
                            intent.putExtra("key_LAYOUT_ID", activity.intent.getStringExtra("key_LAYOUT_ID"))
                        }
                    }

                    val positon = activity.intent.getIntExtra("extra_key_store_position", 0)
                    val positionS = activity.intent.getIntExtra("extra_key_store_tab_position", 0)
                    intent.putExtra("extra_key_store_tab_position", positionS)
                    intent.putExtra("extra_key_store_position", positon)
                    //关掉现edit页面,打开photochooser
                    intent.setClass(activity, ImageSelectorActivity::class.java)

                    val fromResultPage = activity.intent.getBooleanExtra("EXTRA_KEY_FROM_RESULT_PAGE", false)
                    if (fromResultPage && ActivityFlags.isMirrorMode()) {
                        selectedFilePaths = activity.intent.getParcelableArrayListExtra("extra_key_list_paths_mirror")
                    } else {
                        if (ActivityFlags.isDoubleMode() || ActivityFlags.isSingleMode()) {
                            selectedFilePaths = null
                            val collageItem = EditorManager.itemContainer.gridContainerItem
                            if (collageItem != null) {
                                selectedFilePaths = ArrayList<MediaFileInfo>()
                                val resizeGestureItems = collageItem.photoItems
                                for (graphicsItem in resizeGestureItems) {
                                    selectedFilePaths?.add((graphicsItem as PhotoItem).initialSource)
                                }
                            }
                        } else if (ActivityFlags.isMirrorMode()) {
                        } else {
                            selectedFilePaths = EditorManager.fileInfos()
                        }
                    }
                    intent.putParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS", selectedFilePaths)
                    intent.putExtra("key_from_home_type", fromHomePage)
                    activity.startActivity(intent)
                    activity.finish()
                    GlobalScanState.cachedBitmap = null
                    val manager = BackgroundTasks.getInstance()
                    manager.task?.cancel()
                    val job = manager.task
                    if (job != null) {
                        job.cancel(null)
                        manager.task = null
                        LogUtils.log(
                            BackgroundTaskManager.TAG,
                            StringDecoder.decode("", "")
                        )
                    }
                    EditorManager.releaseAll()
                    val fromMainActivity = ActivityFlags.fromMainActivity
                    appExitUtils.hasAppBackHome = true
                    LogUtils.log(
                        "AppExitUtils",
                        "mHasAppBackHome=" + appExitUtils.hasAppBackHome
                    )
                    LogUtils.log("AppExitUtils", "Back to MainActivity: destroy bitmaps and items")
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils.log("AppExitUtils", "Back to home activity:" + e.message)
                }
                LogUtils.log(activity.TAG, StringDecoder.decode("", ""))

                val from: EditMode = when {
                    ActivityFlags.isSingleMode() -> EditMode.SINGLE
                    ActivityFlags.isDoubleMode() -> EditMode.DOUBLE
                    ActivityFlags.isCollageMode() -> EditMode.COLLAGE
                    ActivityFlags.isPipMode() -> EditMode.PIP
                    else -> EditMode.OTHER

                }

                Analytics.logEvent(
                    activity, from.name,
                    StringDecoder.decode("", "")
                )

                if(ActivityFlags.isSingleMode()){

                    val limit = Analytics.eventHistoryLimit
                    if(AdStateHolder.isPro())
                    {
                        val event = Analytics.proSingleTrack
                        if (event.hasEvents()) {
                            Analytics.logEvent(activity, "Pro_Single_Exit", event.history.toList().take(limit).joinToString("/"))
                            event.clear()
                            Analytics.proSingleTrackExtra.clear()
                        }
                    }else
                    {
                        val event = Analytics.singleTrack
                        if(event.hasEvents()){
                            Analytics.logEvent(activity, "Single_Exit", event.history.toList().take(limit).joinToString("/"))
                            event.clear()
                            Analytics.singleTrackExtra.clear()
                        }
                    }
                }else if(ActivityFlags.isDoubleMode()){

                    val limit = Analytics.eventHistoryLimit
                    if(AdStateHolder.isPro())
                    {
                        val event = Analytics.proDoubleTrack
                        if (event.hasEvents()) {
                            Analytics.logEvent(activity, "Pro_Double_Exit", event.history.toList().take(limit).joinToString("/"))
                            event.clear()
                            Analytics.proDoubleTrackExtra.clear()
                        }
                    }else
                    {
                        val event = Analytics.doubleTrack
                        if(event.hasEvents()){
                            Analytics.logEvent(activity, "Double_Exit", event.history.toList().take(limit).joinToString("/"))
                            event.clear()
                            Analytics.doubleTrackExtra.clear()
                        }
                    }
                }else if(ActivityFlags.isCollageMode()){

                    val limit = Analytics.eventHistoryLimit
                    if(AdStateHolder.isPro())
                    {
                        val event = Analytics.proCollageTrack
                        if (event.hasEvents()) {
                            Analytics.logEvent(activity, "Pro_Collage_Exit", event.history.toList().take(limit).joinToString("/"))
                            event.clear()
                            Analytics.proCollageTrackExtra.clear()
                        }
                    }else
                    {
                        val event = Analytics.collageTrack
                        if(event.hasEvents()){
                            Analytics.logEvent(activity, "Collage_Exit", event.history.toList().take(limit).joinToString("/"))
                            event.clear()
                            Analytics.collageTrackExtra.clear()
                        }
                    }

                }else if(ActivityFlags.isPipMode()){

                    val limit = Analytics.eventHistoryLimit
                    if(AdStateHolder.isPro())
                    {
                        val event = Analytics.proPipTrack
                        if (event.hasEvents()) {
                            Analytics.logEvent(activity, "Pro_Pip_Exit", event.history.toList().take(limit).joinToString("/"))
                            event.clear()
                            Analytics.proPipTrackExtra.clear()
                        }
                    }else
                    {
                        val event = Analytics.pipTrack
                        if(event.hasEvents()){
                            Analytics.logEvent(activity, "Pip_Exit", event.history.toList().take(limit).joinToString("/"))
                            event.clear()
                            Analytics.pipTrackExtra.clear()
                        }
                    }

                }else if(ActivityFlags.isMirrorMode()){
                    val limit = Analytics.eventHistoryLimit
                    if(AdStateHolder.isPro())
                    {
                        val event = Analytics.proMirrorTrack
                        if (event.hasEvents()) {
                            Analytics.logEvent(activity, "Pro_Mirror_Exit", event.history.toList().take(limit).joinToString("/"))
                            event.clear()
                            Analytics.proMirrorTrackExtra.clear()
                        }
                    }else
                    {
                        val event = Analytics.mirrorTrack
                        if(event.hasEvents()){
                            Analytics.logEvent(activity, "Mirror_Exit", event.history.toList().take(limit).joinToString("/"))
                            event.clear()
                            Analytics.mirrorTrackExtra.clear()
                        }
                    }
                }
            }
        }
    }
}

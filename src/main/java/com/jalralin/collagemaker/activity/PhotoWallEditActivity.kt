package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jalralin.collagemaker.databinding.ActivityGalleryWallEditBinding
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.commonfragment.ConfirmDiscardFragment
import com.jalralin.collagemaker.fragment.commonfragment.NoAdsFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribePromotionFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageStickerFragment
import com.jalralin.collagemaker.fragment.photowall.PhotoWallBackgroundFragment
import com.jalralin.collagemaker.fragment.photowall.PhotoWallCollageFragment
import com.jalralin.collagemaker.fragment.photowall.PhotoWallEffectFragment
import com.jalralin.collagemaker.fragment.photowall.PhotoWallFilterFragment
import com.jalralin.collagemaker.fragment.photowall.PhotoWallTextFragment
import com.jalralin.collagemaker.photoproc.SelectImageEditMenuView
import com.jalralin.collagemaker.photoproc.photowall.PhotoWallEditView
import com.jalralin.collagemaker.vm.GalleryWallEditViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.Analytics
import unnamed.EventSource
import unnamed.ActivityFlags
import unnamed.TransformableItem
import unnamed.BaseStickerView
import unnamed.DimensionUtils
import unnamed.ImageFilter
import unnamed.EditorManager
import unnamed.Logger
import unnamed.MediaFileInfo
import unnamed.MenuRegister
import unnamed.EditToolsMenuListener
import unnamed.PuzzleLayout
import unnamed.PhotoWallItemActionListener
import unnamed.PreferenceKeys
import unnamed.Preferences
import unnamed.ImageSticker
import unnamed.StringCodec
import unnamed.TextSticker
import unnamed.ToastUtils
import unnamed.UiUtils
import unnamed.StaticData
import unnamed.FragmentNavigator
import unnamed.showProPage

class PhotoWallEditActivity : BaseActivity<ActivityGalleryWallEditBinding, GalleryWallEditViewModel>(),
    View.OnClickListener, PhotoWallItemActionListener,
    EditToolsMenuListener, MenuRegister {
    private val TAG: String = StringCodec.decode("", "")
    @JvmField
    var mOpenActivities = false
    private val btnSubscribe: AppCompatImageView by lazy {
        vb.photoWallEditLayoutView.getMBinding().toolBarLayout.btnSubscribe
    }
    @JvmField
    var mFilePathList: ArrayList<MediaFileInfo>? = null
    private var mIsCropFilter: ImageFilter? = null
    private var mIsShowProBannerLayout = false

    private var mPendingAddFilePaths: ArrayList<MediaFileInfo>? = null

    private val predictiveBackCallback by lazy {
        registerPredictiveBackHandler(false) {
            handlePhotoWallEditBackPressed()
        }
    }

    override fun getTAG(): String {
        return TAG
    }

    private fun isFromCropActivity(): Boolean = intent.getBooleanExtra(StringCodec.decode("", ""), false)

    private fun isFromResultActivity(): Boolean = intent.getBooleanExtra("EXTRA_KEY_FROM_RESULT_PAGE", false)

    override fun notifyPro(isPro: Boolean) {
        super.notifyPro(isPro)
        if (isPro) {
            val layoutParams = vb.selectImageEditMenuView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = 0
        }
        btnSubscribe.isVisible = !isPro
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        predictiveBackCallback.setEnabled(true)
        if (savedInstanceState != null) {
            mFilePathList =
                savedInstanceState.getParcelableArrayList(StringCodec.decode("", ""))
            mOpenActivities =
                savedInstanceState.getBoolean(StringCodec.decode("", ""))
        } else {
            mFilePathList = intent.getParcelableArrayListExtra(StringCodec.decode("", ""))
        }
        val intentTypeFrom = intent.getStringExtra(StringCodec.decode("", ""))

        if (intent != null && intent.getBooleanExtra(StringCodec.decode("", ""), false)) {
            mIsCropFilter = intent.getParcelableExtra(StringCodec.decode("", ""))
            mIsShowProBannerLayout =
                intent.getBooleanExtra(StringCodec.decode("", ""), false)
        }

        vb.photoWallEditLayoutView.getMBinding().toolBarLayout.btnBack.setOnClickListener(this)
        vb.photoWallEditLayoutView.getMBinding().toolBarLayout.btnSave.setOnClickListener(this)
        btnSubscribe.setOnClickListener(this)
        btnSubscribe.isVisible = !Preferences.isPro()
        vb.photoWallEditLayoutView.setMSelectImageEditMenuView(vb.selectImageEditMenuView)
        vb.photoWallEditLayoutView.setMSelectImageEditMenuContainer(vb.selectImageEditMenuContainer)
        vb.selectImageEditMenuView.setMPhotoWallEditLayoutView(vb.photoWallEditLayoutView)
        vb.photoWallEditLayoutView.setOnEditToolsMenuLayoutListener(this)
        vb.selectImageEditMenuView.setOnEditToolsMenuLayoutListener(this)
        val photoWallEditView = vb.photoWallEditLayoutView.getMBinding().photoWallEditView
        val controlView = vb.photoWallEditLayoutView.getMBinding().controlView
        photoWallEditView.setOnItemViewActionChangedListener(this)
        photoWallEditView.setControlView(controlView)
        controlView.setItemView(photoWallEditView)
        ActivityFlags.isEditSessionOpen = true
        val controller = EditorManager.session
        val launcher = controller.layout
        val template = if (launcher == null) {
            if (!TextUtils.isEmpty(intentTypeFrom)) {
                StaticData.findByName(intentTypeFrom!!)
            } else StaticData.getDefault()
        } else launcher.currentShape
        if (template == null || mFilePathList == null) {
            backToSelectorActivity()
            return
        }
        initLiveDataObserve()
        observePreviewLayoutSize()
        showProgress()
        val vm = vm
        val filePathList = mFilePathList!!
        val cropFilter = mIsCropFilter
        val fromResultActivity = isFromResultActivity()
        if (vm.isInitialized.compareAndSet(false, true)) {
            var isNewItem = false
            var photoWallItem = controller.layout
            if (photoWallItem == null) {
                isNewItem = true
                photoWallItem = PuzzleLayout(this)
                EditorManager.session.layout = photoWallItem
                EditorManager.addItem(photoWallItem)
            }
            val screenRect = UiUtils.getScreenRect(this)
            val ratio = Preferences.getFloat(PreferenceKeys.photoWallRatio(), 1.0f)
            val displayRect = UiUtils.calculateDisplayRect(DimensionUtils.dpToPx(this, 30.0f), ratio, screenRect)
            vm.updateDisplaySize(displayRect.width(), displayRect.height())
            Logger.d(vm.tag, "displayRect: $displayRect")
            val selectedItem = photoWallItem.getSelectedPiece()
            if (selectedItem != null && cropFilter != null) {
                for (imageItem in photoWallItem.pieces) {
                    imageItem.updateRotation(0.0f)
                    imageItem.isFlipVertical = false
                    imageItem.isFlipHorizontal = false
                    val selectedUri = selectedItem.editItem?.source?.getUri()
                    val info = imageItem.editItem
                    if (selectedUri != null) {
                        val uri = info?.source?.getUri()
                        if (uri == selectedUri) {
                            info!!.filter = cropFilter
                            info.rotation = 0.0f
                            info.flipVertical = false
                            info.flipHorizontal = false
                        }
                    }
                }
            }
            val width = displayRect.width()
            val height = displayRect.height()
            photoWallItem.canvasWidth = width
            photoWallItem.canvasHeight = height
            photoWallItem.viewWidth = width
            photoWallItem.viewHeight = height
            val canvasItem = photoWallItem.helper
            canvasItem.viewWidth = width
            canvasItem.viewHeight = height
            val tag = photoWallItem.logTag
            val filePaths = photoWallItem.photoSources
            if (photoWallItem.currentShape === template && filePaths.size == filePathList.size) {
                Logger.d(
                    tag,
                    StringCodec.decode("", "") + template +
                        StringCodec.decode("", "") + filePathList
                )
            } else if (photoWallItem.canvasWidth != 0 && photoWallItem.canvasHeight != 0) {
                photoWallItem.currentShape = template
                filePaths.clear()
                filePaths.addAll(filePathList)
                val shape = template.getPathAndBounds()
                if (shape == null) {
                    Logger.d(tag, StringCodec.decode("", ""))
                } else {
                    val path = shape.first
                    photoWallItem.currentPath = path
                    val bounds = shape.second
                    photoWallItem.currentBounds = bounds
                    if (photoWallItem.pieces.isNotEmpty()) {
                        photoWallItem.setShape(template)
                    } else {
                        photoWallItem.fitToBounds(path, bounds)
                    }
                }
            }
            photoWallItem.isApplyCropFilter = !fromResultActivity && cropFilter != null && cropFilter.isActive()
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.loadMediaFiles(isNewItem, photoWallItem, filePathList)
            }
        }

        if (!isFromResultActivity() && !isFromCropActivity()) {
            if (ActivityFlags.isPendingSourceLog && !TextUtils.isEmpty(intentTypeFrom)) {
                val target = EventSource.DEFAULT
                Analytics.logSourceEvent(
                    this,
                    StringCodec.decode("", ""),
                    target
                )
                Analytics.logSourceEventValue(
                    this,
                    StringCodec.decode("", ""),
                    intentTypeFrom!!,
                    target
                )
            }
            Analytics.logEvent(
                this,
                StringCodec.decode("", ""),
                StringCodec.decode("", "")
            )
        }
    }

    private fun backToSelectorActivity() {
        Logger.d(getTAG(), StringCodec.decode("", ""))
        val intent = Intent(this, ImageSelectorActivity::class.java)
        val intentTypeFrom = getIntent().getStringExtra(StringCodec.decode("", ""))
        intent.putExtra(StringCodec.decode("", ""), intentTypeFrom)
        intent.putExtra(StringCodec.decode("", ""), mFilePathList)
        intent.putExtra(
            StringCodec.decode("", ""),
            getIntent().getStringExtra(StringCodec.decode("", ""))
        )
        ActivityFlags.mode = 1006
        startActivity(intent)
        EditorManager.release()
        val message = getString(R.string.no_images_hint)
        ToastUtils.show(applicationContext, 0, message)
        finish()
    }

    private fun createFragment(cls: Class<out Fragment>, bundle: Bundle? = null, id: Int = 0) {
        FragmentNavigator.showFragment(this, cls, bundle, if (id == 0) R.id.fragment_collage_layout else id, true)
    }

    private fun initLiveDataObserve() {
        vm.loadResult.observe(this) { isLoaded ->
            if (!isLoaded) {
                backToSelectorActivity()
                return@observe
            }
            if (!mOpenActivities) {
                EditorManager.clearSelection()
                autoShow()
            }
            dismissProgress()
            requestRender()
            val pendingFilePaths = mPendingAddFilePaths
            if (pendingFilePaths != null) {
                mPendingAddFilePaths = null
                doAddFilePathsInternal(pendingFilePaths)
            }
        }
        vm.previewRect.observe(this) { rect ->
            val binding = vb.photoWallEditLayoutView.getMBinding()
            if (rect != null) {
                val layoutParams = binding.previewLayout.layoutParams
                layoutParams.width = rect.width()
                layoutParams.height = rect.height()
                binding.previewLayout.layoutParams = layoutParams
            }
        }
        vm.renderRequest.observe(this) { requestRender() }
        vm.editMenuShow.observe(this) { vb.selectImageEditMenuView.setEditMenuShow(it) }
        vm.editMenuEnabled.observe(this) { vb.selectImageEditMenuView.setEditMenuEnabled(it) }
        vm.backToSelector.observe(this) { backToSelectorActivity() }
        vm.progressShow.observe(this) { showProgress() }
    }

    private fun observePreviewLayoutSize() {
        vb.photoWallEditLayoutView.getMBinding().previewLayout.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val width = right - left
            val height = bottom - top
            val isChanged = width != (oldRight - oldLeft) || height != (oldBottom - oldTop)
            if (!isChanged) return@addOnLayoutChangeListener
            vm.updateDisplaySize(width, height)
        }
        observePreviewAreaSize()
    }

    private fun observePreviewAreaSize() {
        vb.photoWallEditLayoutView.getMBinding().middleLayout.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val width = right - left
            val height = bottom - top

            val isChanged = width != (oldRight - oldLeft) || height != (oldBottom - oldTop)
            if (!isChanged) return@addOnLayoutChangeListener
            if (width > 0 && height > 0) {
                val topFragment = currentTopFragment
                if (topFragment != null && topFragment.enabledChangedDisplaySize()) {
                    topFragment.processDisplayRect()
                }
                val vm = vm
                if (EditorManager.session.layout == null) return@addOnLayoutChangeListener
                val screenRect = Rect(0, 0, width, height)
                val ratio = Preferences.getFloat(PreferenceKeys.photoWallRatio(), 1.0f)
                val displayRect = UiUtils.calculateDisplayRect(DimensionUtils.dpToPx(this, 30.0f), ratio, screenRect)
                Logger.d(vm.tag, "refreshDisplaySize: $displayRect")
                vm.updateDisplaySize(displayRect.width(), displayRect.height())
                vm.previewRect.value = displayRect
            }
        }
    }

    fun requestRender() {
        vb.photoWallEditLayoutView.invalidateWall()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFlags.isEditSessionOpen = false
    }

    override fun onResume() {
        super.onResume()
        vb.photoWallEditLayoutView.updateBottomMargins()
        val vm = vm
        val photoWallItem = EditorManager.session.layout
        if (photoWallItem != null) {
            val filePaths = ArrayList(photoWallItem.getPhotoSources())
            val size = filePaths.size
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.checkMediaFiles(filePaths, size)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val launcher = EditorManager.session.layout
        if (launcher != null) {
            onSwapItemCancel()
            outState.putParcelableArrayList(
                StringCodec.decode("", ""),
                ArrayList(launcher.getPhotoSources())
            )
        } else {
            outState.putParcelableArrayList(
                StringCodec.decode("", ""),
                mFilePathList
            )
        }
        outState.putBoolean(StringCodec.decode("", ""), true)
    }

    private val currentTopFragment: BaseFragment<*, *>?
        get() {
            val fragments = supportFragmentManager.fragments
            return fragments
                .filterIsInstance<BaseFragment<*, *>>()
                .filter { it.isAdded && it.view != null }
                .lastOrNull()
        }

    override fun onStart() {
        super.onStart()
        Preferences.putValue(PreferenceKeys.appInBackground, false)
        Analytics.logScreenView(this, StringCodec.decode("", ""))
    }

    override fun onStop() {
        super.onStop()
        Analytics.endScreen()
        Preferences.putValue(PreferenceKeys.appInBackground, true)
    }

    override fun applyNavigationBarColor(): Int? {
        return getColor(R.color.white_color)
    }

    override fun onChangeTextItemWidth(
        item: TextSticker
    ) {

    }

    override fun onShowSelectMenu(isShown: Boolean) {
        if (!isShown) {
            EditorManager.clearSelection()
            vb.photoWallEditLayoutView.getMBinding().photoWallEditView.itemActionListener?.onSwapItemCancel()
            requestRender()
        }
        showSelectItemMenuView(isShown, false)
    }

    override fun onFinishedSwapItemAction(selectedItem: TransformableItem, exchangeItem: TransformableItem?) {
        vm.cancelSwap()
        vb.selectImageEditMenuView.getBinding().tvSwapContent.visibility = View.GONE
        Analytics.recordOperation(StringCodec.decode("", ""))
    }

    override fun onSwapItemCancel() {
        vm.cancelSwap()
        vb.selectImageEditMenuView.getBinding().tvSwapContent.visibility = View.GONE
    }

    override fun onSelectedAgainItemAction(v: View?, item: TransformableItem) {
        if (item is PuzzleLayout) {
            if (!FragmentNavigator.isShowing(this, ImageGalleryFragment::class.java)) {
                vb.photoWallEditLayoutView.resetMenu()
                EditorManager.clearSelection()
                requestRender()
            }
        } else if ((item is TextSticker) || item is ImageSticker) {
            if (item is TextSticker) showTextEditView()
            else if (item is ImageSticker) EditorManager.clearSelection()
        }
    }

    override fun onDoubleTapItemAction(
        photoWallEditView: PhotoWallEditView,
        lastSelectedItem: TransformableItem?,
        newSelectedItem: TransformableItem?
    ) {
    }

    override fun onSingleTapItemAction(
        photoWallEditView: PhotoWallEditView,
        lastSelectedItem: TransformableItem?,
        newSelectedItem: TransformableItem?
    ) {
        updateImageGallerySelected(true)
        if (newSelectedItem is PuzzleLayout) {
            val imageItem = EditorManager.getSelectedPiece()
            if (imageItem == null) return
            val source = imageItem.editItem?.source
            if (source != null && source.type == MediaFileInfo.TYPE_ADD_PHOTO) {
                if (FragmentNavigator.isShowing(this, ImageGalleryFragment::class.java)) {
                    return
                }
                showSelectItemMenuView(false, false)
                val fragment = FragmentNavigator.findFragment(
                    this,
                    PhotoWallFilterFragment::class.java
                ) as? PhotoWallFilterFragment
                if (fragment != null && fragment.isVisible) {
                    fragment.onBackPressed()
                }
                val bundle = Bundle()
                bundle.putInt(
                    StringCodec.decode("", ""),
                    8
                )
                createFragment(
                    ImageGalleryFragment::class.java,
                    bundle,
                    R.id.full_screen_fragment_container
                )
                return
            }
            val fragment = FragmentNavigator.findFragment(
                this,
                PhotoWallFilterFragment::class.java
            ) as? PhotoWallFilterFragment
            if (fragment != null && fragment.isVisible) {
                fragment.updateImageForFilter()
            } else {
                showSelectItemMenuView(true, false)
            }
        } else {
            vb.photoWallEditLayoutView.resetMenu()
            onSwapItemCancel()
        }
    }

    override fun onCancelEditItemAction(
        photoWallEditView: PhotoWallEditView,
        lastSelectedItem: TransformableItem?
    ) {
        if (FragmentNavigator.getBackStackCount(this) == 0)
            vb.photoWallEditLayoutView.resetMenu()
        if (lastSelectedItem is TextSticker || lastSelectedItem is ImageSticker) {
            EditorManager.clearSelection()
        }
    }

    override fun onClickDeleteItemAction(v: View?, item: TransformableItem) {
        if (item is BaseStickerView) {
            EditorManager.removeItem(item)
            EditorManager.clearSelection()
            requestRender()
        }
    }

    override fun onClickMirrorItemAction(v: View?, item: TransformableItem) {
        if (item is ImageSticker) {
            item.isMirror = !item.isMirror
            requestRender()
        }
    }

    override fun onClickRotateItemAction(v: View?, selectedItem: TransformableItem) {
    }

    override fun onClickEditItemAction(v: View?, item: TransformableItem) {
        if (item is TextSticker) {
            Analytics.logEvent(
                this,
                StringCodec.decode("", ""),
                StringCodec.decode("", "")
            )
            showTextEditView()
        }
    }

    override fun onClickMenu(menuType: Int) {
        when (menuType) {
            5 -> {
                lifecycleScope.launch {
                    showSelectItemMenuView(false, false)
                }
                val bundle = Bundle()
                bundle.putInt(
                    StringCodec.decode("", ""),
                    8
                )
                createFragment(
                    ImageGalleryFragment::class.java,
                    bundle,
                    R.id.full_screen_fragment_container
                )
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            6 -> {
                val vm = vm
                val photoWallItem = EditorManager.session.layout
                if (photoWallItem != null) {
                    val selectedItem = EditorManager.getSelectedPiece()
                    if (selectedItem != null) {
                        for (imageItem in photoWallItem.pieces) {
                            if (imageItem.editItem?.source?.getUri() != null && imageItem.editItem?.source?.getUri() == selectedItem.editItem?.source?.getUri()) {
                                imageItem.updateRotation(90.0f)
                                imageItem.postRotate(90.0f)
                                val info = imageItem.editItem
                                if (info != null) {
                                    info.rotation = imageItem.rotation
                                }
                            }
                        }
                        vm.renderRequest.value = vm.renderVersion++
                    }
                }
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                Analytics.recordOperation(StringCodec.decode("", ""))
            }
            7 -> {
                val vm = vm
                val photoWallItem = EditorManager.session.layout
                if (photoWallItem != null) {
                    val selectedItem = EditorManager.getSelectedPiece()
                    if (selectedItem != null) {
                        for (imageItem in photoWallItem.pieces) {
                            if (imageItem.editItem?.source?.getUri() != null && imageItem.editItem?.source?.getUri() == selectedItem.editItem?.source?.getUri()) {
                                if (imageItem.rotation / 90.0f % 2.0f == 0.0f) {
                                    imageItem.isFlipVertical = !imageItem.isFlipVertical
                                } else {
                                    imageItem.isFlipHorizontal = !imageItem.isFlipHorizontal
                                }
                                imageItem.postScale(1.0f, -1.0f, imageItem.getCenterX(), imageItem.getCenterY())
                                val centerX = imageItem.getCenterX()
                                val centerY = imageItem.getCenterY()
                                imageItem.getFilterMatrix().postScale(1.0f, -1.0f, centerX, centerY)
                                val info = imageItem.editItem
                                if (info != null) {
                                    info.flipHorizontal = imageItem.isFlipHorizontal
                                }
                                if (info != null) {
                                    info.flipVertical = imageItem.isFlipVertical
                                }
                            }
                        }
                        vm.renderRequest.value = vm.renderVersion++
                    }
                }
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                Analytics.recordOperation(StringCodec.decode("", ""))
            }
            8 -> {
                val vm = vm
                val photoWallItem = EditorManager.session.layout
                if (photoWallItem != null) {
                    val selectedItem = EditorManager.getSelectedPiece()
                    if (selectedItem != null) {
                        for (imageItem in photoWallItem.pieces) {
                            if (imageItem.editItem?.source?.getUri() != null && imageItem.editItem?.source?.getUri() == selectedItem.editItem?.source?.getUri()) {
                                if (imageItem.rotation / 90.0f % 2.0f == 0.0f) {
                                    imageItem.isFlipHorizontal = !imageItem.isFlipHorizontal
                                } else {
                                    imageItem.isFlipVertical = !imageItem.isFlipVertical
                                }
                                imageItem.postScale(-1.0f, 1.0f, imageItem.getCenterX(), imageItem.getCenterY())
                                val centerX = imageItem.getCenterX()
                                val centerY = imageItem.getCenterY()
                                imageItem.getFilterMatrix().postScale(-1.0f, 1.0f, centerX, centerY)
                                val info = imageItem.editItem
                                if (info != null) {
                                    info.flipHorizontal = imageItem.isFlipHorizontal
                                }
                                if (info != null) {
                                    info.flipVertical = imageItem.isFlipVertical
                                }
                            }
                        }
                        vm.renderRequest.value = vm.renderVersion++
                    }
                }
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                Analytics.recordOperation(StringCodec.decode("", ""))
            }
            9 -> {
                val vm = vm
                val photoWallEditView = vb.photoWallEditLayoutView.getMBinding().photoWallEditView
                val photoWallItem = EditorManager.session.layout
                if (photoWallItem != null) {
                    photoWallEditView.setExchangeSelectItem(photoWallItem.getSelectedPiece())
                    photoWallItem.swapEnabled = true
                    val imageItems = photoWallItem.pieces
                    val size = imageItems.size
                    for (index in 0 until size) {
                        imageItems[index].isSwapEnabled = true
                    }
                    vm.renderRequest.value = vm.renderVersion++
                }
                vb.selectImageEditMenuView.getBinding().tvSwapContent.visibility = View.VISIBLE
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            10 -> {
                val vm = vm
                if (EditorManager.session.layout != null) {
                    val selectedItem = EditorManager.getSelectedPiece()
                    if (selectedItem != null) {
                        val restoredInfo = selectedItem.editItem?.clone()
                        if (restoredInfo != null) {
                            selectedItem.restoreInfo(restoredInfo)
                        }
                        vm.renderRequest.value = vm.renderVersion++
                    }
                }
                EditorManager.clearSelection()
                vb.photoWallEditLayoutView.resetMenu()
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                Analytics.recordOperation(StringCodec.decode("", ""))
            }
            11 -> {
                createFragment(PhotoWallCollageFragment::class.java, null)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            12 -> {
                val bundle = Bundle()
                bundle.putString(
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                createFragment(PhotoWallCollageFragment::class.java, bundle)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            14 -> {
                val bundle = Bundle()
                bundle.putInt(
                    StringCodec.decode("", ""),
                    6
                )
                createFragment(
                    ImageGalleryFragment::class.java,
                    bundle,
                    R.id.full_screen_fragment_container
                )
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            15 -> {
                createFragment(ImageStickerFragment::class.java, null)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            16 -> {
                showTextEditView()
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            17 -> {
                createFragment(PhotoWallBackgroundFragment::class.java, null)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            23 -> {
                showSelectItemMenuView(false, false)
                createFragment(
                    PhotoWallFilterFragment::class.java, null, R.id.fragment_filter_layout
                )
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            24 -> {
                createFragment(
                    PhotoWallFilterFragment::class.java,
                    null,
                    R.id.fragment_filter_layout
                )
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            26 -> {
                createFragment(PhotoWallEffectFragment::class.java, null)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            29 -> {
                val selectedItem = EditorManager.session.layout?.getSelectedPiece()
                selectedItem?.editItem?.source?.let {
                    showCropActivity(it)
                }
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            30 -> {
                vm.zoom(1.05f)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                Analytics.recordOperation(StringCodec.decode("", ""))
            }
            31 -> {
                vm.zoom(0.952381f)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                Analytics.recordOperation(StringCodec.decode("", ""))
            }
            32 -> {
                vm.move(-3f, 0f)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                Analytics.recordOperation(StringCodec.decode("", ""))
            }
            33 -> {
                vm.move(3f, 0f)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                Analytics.recordOperation(StringCodec.decode("", ""))
            }
            34 -> {
                vm.move(0f, -3f)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                Analytics.recordOperation(StringCodec.decode("", ""))
            }
            35 -> {
                vm.move(0f, 3f)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                Analytics.recordOperation(StringCodec.decode("", ""))
            }
            37 -> {
                val bundle = Bundle()
                bundle.putString(
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                createFragment(PhotoWallCollageFragment::class.java, bundle)
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
            }
            else -> {
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                onBackPressed()
            }
            R.id.btn_save -> {
                Analytics.logEvent(
                    this,
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                if (isShowProgress()) return
                onSwapItemCancel()
                val intent = Intent(this, PhotoWallSaveActivity::class.java)
                val filePathList = EditorManager.session.layout?.getPhotoSources()
                if (filePathList != null) {
                    intent.putParcelableArrayListExtra(
                        StringCodec.decode("", ""),
                        ArrayList(filePathList)
                    )
                }
                val intentTypeFrom = getIntent().getStringExtra(StringCodec.decode("", ""))
                intent.putExtra(StringCodec.decode("", ""), intentTypeFrom)
                val isFromCropFilter = getIntent().getBooleanExtra(StringCodec.decode("", ""), false)
                intent.putExtra(StringCodec.decode("", ""), isFromCropFilter)
                startActivity(intent)
                finish()
                if (ActivityFlags.isEnabled() && Preferences.getInt(PreferenceKeys.saveModeKey()) == 1) {
                    Analytics.logEvent(
                        this,
                        StringCodec.decode("", ""),
                        StringCodec.decode("", "")
                    )
                }
                Analytics.logSave(this)
            }
            R.id.btn_subscribe -> {
                val bundle = Bundle()
                bundle.putString(
                    StringCodec.decode("", ""),
                    StringCodec.decode("", "")
                )
                FragmentNavigator.showProPage(this, bundle)
            }
        }
    }

    private fun showTextEditView() {
        EditorManager.clearSelection()
        requestRender()
        val textFragment = FragmentNavigator.findFragment(
            this,
            PhotoWallTextFragment::class.java
        ) as? PhotoWallTextFragment
        if (textFragment != null && textFragment.isVisible) {
            textFragment.switchView(1, true)
        } else {
            createFragment(
                PhotoWallTextFragment::class.java, null, R.id.full_screen_font
            )
        }
    }

    override fun showSelectItemMenuView(isShow: Boolean, isHideDel: Boolean) {
        vb.selectImageEditMenuContainer.setVisibility(if (isShow) View.VISIBLE else View.GONE)
        vb.selectImageEditMenuView.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            val selectImageEditMenuView: SelectImageEditMenuView =
                vb.selectImageEditMenuView
            selectImageEditMenuView.refreshMenuItems(false)
            val params = vb.selectImageEditMenuContainer.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.bottomMargin = UiUtils.getNavigationBarHeight(this)
            if (FragmentNavigator.isShowing(
                    this,
                    PhotoWallBackgroundFragment::class.java
                )
            ) {
                params.height = DimensionUtils.dpToPx(this, 219f)
            } else params.height = -2
        }

    }

    fun showProgress() {
        val view: View? = vb.photoWallEditLayoutView.getMBinding().progressbarLayout.getRoot()
        if (view == null) return
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
    }

    fun dismissProgress() {
        val view: View? = vb.photoWallEditLayoutView.getMBinding().progressbarLayout.getRoot()
        if (view == null) return
        if (view.visibility != View.GONE) {
            view.visibility = View.GONE
        }
    }

    fun isShowProgress(): Boolean {
        val view: View? = vb.photoWallEditLayoutView.getMBinding().progressbarLayout.getRoot()
        if (view == null) return false
        return view.isShown || view.visibility == View.VISIBLE
    }

    private fun showCropActivity(mediaFileInfo: MediaFileInfo) {
        val controller = EditorManager.session
        val launcher = controller.layout ?: return
        val item = launcher.getSelectedPiece() ?: return
        val intent = Intent(this, ImageCropActivity::class.java)
        val intentTypeFrom = getIntent().getStringExtra(StringCodec.decode("", ""))
        intent.putExtra(StringCodec.decode("", ""), intentTypeFrom)
        intent.putExtra(
            StringCodec.decode("", ""),
            mediaFileInfo.getUri().toString()
        )
        val filePathList = controller.layout?.getPhotoSources()
        if (filePathList != null) {
            intent.putParcelableArrayListExtra(
                StringCodec.decode("", ""),
                ArrayList(filePathList)
            )
        }
        val filterMatrix = Matrix(item.cropProperty.matrix)
        filterMatrix.postConcat(item.transformMatrix)
        val eff = FloatArray(9)
        filterMatrix.getValues(eff)
        intent.putExtra(StringCodec.decode("", ""), eff)
        val layoutView: View = vb.photoWallEditLayoutView.getMBinding().proBannerLayout
        intent.putExtra(StringCodec.decode("", ""), layoutView.visibility == View.VISIBLE)
        intent.putExtra(StringCodec.decode("", ""), ActivityFlags.mode)
        startActivity(intent)
        finish()

    }

    private fun autoShow() {
        var showFilter = isFromCropActivity() && mIsShowProBannerLayout
        if (!isFromResultActivity() && !isFromCropActivity()) {
            if (!FragmentNavigator.isShowing(this, PhotoWallCollageFragment::class.java)) {
                createFragment(
                    PhotoWallCollageFragment::class.java,
                    null,
                    0
                )
            }
        }
        if (showFilter) {
            if (!FragmentNavigator.isShowing(this, PhotoWallCollageFragment::class.java)) {
                createFragment(PhotoWallCollageFragment::class.java, null, 0)
            }
        }
    }

    private fun updateImageGallerySelected(isSelected: Boolean) {
        val fragment = FragmentNavigator.findFragment(this, ImageGalleryFragment::class.java) as? ImageGalleryFragment
        if (fragment != null && fragment.isVisible) {
            if (isSelected) fragment.updateGalleryAdapter()
            else fragment.cancelSelectedGalleryAdapter()
        }

    }

    fun setAddFilePaths(filePaths: ArrayList<MediaFileInfo>) {
        if (EditorManager.session.layout != null && !isShowProgress()) {
            doAddFilePathsInternal(filePaths)
        } else {
            mPendingAddFilePaths = ArrayList(filePaths)
        }
    }

    fun setReplaceFilePath(mediaFileInfo: MediaFileInfo) {
        lifecycleScope.launch(Dispatchers.Main) {
            vm.replaceMediaFile(mediaFileInfo)
        }
    }

    private fun doAddFilePathsInternal(filePaths: ArrayList<MediaFileInfo>) {
        val photoWallItem = EditorManager.session.layout ?: return
        if (isShowProgress()) {
            mPendingAddFilePaths = ArrayList(filePaths)
            return
        }
        showProgress()
        lifecycleScope.launch(Dispatchers.IO) {
            vm.addMediaFiles(photoWallItem, filePaths)
        }
    }

    private fun handlePhotoWallEditBackPressed() {
        if (isShowProgress()) {
            Logger.d(getTAG(), StringCodec.decode("", ""))
            return
        }
        if (vb.selectImageEditMenuView.getBinding().tvSwapContent.visibility == View.VISIBLE) {
            onSwapItemCancel()
        }
        if (vb.selectImageEditMenuView.isShown || vb.selectImageEditMenuView.visibility == View.VISIBLE) {
            EditorManager.clearSelection()
            requestRender()
            showSelectItemMenuView(false, false)
            return
        }
        val noAdsFragment = FragmentNavigator.findFragment(this, NoAdsFragment::class.java) as? NoAdsFragment
        if (noAdsFragment != null && noAdsFragment.isVisible) {
            noAdsFragment.onBackPressed()
            return
        }
        val subscribeProFragment =
            FragmentNavigator.findFragment(this, SubscribeProFragment::class.java) as? SubscribeProFragment
        if (subscribeProFragment != null && subscribeProFragment.isVisible) {
            subscribeProFragment.onBackPressed()
            return
        }
        val subscribeThreeDayFragment =
            FragmentNavigator.findFragment(this, SubscribeThreeDayFragment::class.java) as? SubscribeThreeDayFragment
        if (subscribeThreeDayFragment != null && subscribeThreeDayFragment.isVisible) {
            subscribeThreeDayFragment.onBackPressed()
            return
        }
        val subscribePromotionFragment =
            FragmentNavigator.findFragment(this, SubscribePromotionFragment::class.java) as? SubscribePromotionFragment
        if (subscribePromotionFragment != null && subscribePromotionFragment.isVisible) {
            subscribePromotionFragment.onBackPressed()
            return
        }
        val zcAdd = FragmentNavigator.findFragment(this, ImageGalleryFragment::class.java)
        if (zcAdd != null && zcAdd.isVisible) {
            FragmentNavigator.removeFragment(this, ImageGalleryFragment::class.java)
            return
        }

        val filterFragment = FragmentNavigator.findFragment(this, PhotoWallFilterFragment::class.java) as? PhotoWallFilterFragment
        if (filterFragment != null && filterFragment.isVisible) {
            filterFragment.onBackPressed()
            return
        }
        val borderFramgnet = FragmentNavigator.findFragment(this, PhotoWallEffectFragment::class.java) as? PhotoWallEffectFragment
        if (borderFramgnet != null && borderFramgnet.isVisible) {
            borderFramgnet.onBackPressed()
            return
        }
        val collageFragment = FragmentNavigator.findFragment(this, PhotoWallCollageFragment::class.java) as? PhotoWallCollageFragment
        if (collageFragment != null && collageFragment.isVisible) {
            collageFragment.onBackPressed()
            return
        }
        if (FragmentNavigator.getBackStackCount(this) == 0) {
            showConfirmDialog()
        } else {
            dispatchDefaultOnBackPressed(predictiveBackCallback)
        }
    }

    private fun showConfirmDialog() {
        if (!FragmentNavigator.isShowing(this, ConfirmDiscardFragment::class.java)) {
            val show = FragmentNavigator.showFragment(
                this,
                ConfirmDiscardFragment::class.java,
                null, R.id.full_screen_fragment_container, false
            ) as? ConfirmDiscardFragment
            if (show != null) {
                show.setOnConfirmDiscardListener { onConfirmDiscard() }
            } else FragmentNavigator.removeFragment(this, ConfirmDiscardFragment::class.java)
        }
    }

    private fun onConfirmDiscard() {
        val intent = Intent(this, ImageSelectorActivity::class.java)
        val controller = EditorManager.session
        val filePathList = controller.layout?.getPhotoSources()
        val templateName = controller.layout?.currentShape?.name
        intent.putExtra(StringCodec.decode("", ""), templateName)
        intent.putExtra(StringCodec.decode("", ""), filePathList)
        val isFromCropFilter = getIntent().getBooleanExtra(StringCodec.decode("", ""), false)
        intent.putExtra(StringCodec.decode("", ""), isFromCropFilter)
        ActivityFlags.mode = 1006
        startActivity(intent)
        EditorManager.reset()
        EditorManager.release()
        finish()
        val exitStepCount = Analytics.eventHistoryLimit
        if (Preferences.isPro()) {
            val proExitPath = Analytics.proExitPath
            if (proExitPath.isNotEmpty()) {
                Analytics.logEvent(
                    this, "Pro_PhotoWall_Exit",
                    proExitPath.items.toList().take(exitStepCount).joinToString("/")
                )
                proExitPath.clear()
                Analytics.proExitSubPath.clear()
            }
        } else {
            val exitPath = Analytics.exitPath
            if (exitPath.isNotEmpty()) {
                Analytics.logEvent(
                    this, "PhotoWall_Exit",
                    exitPath.items.toList().take(exitStepCount).joinToString("/")
                )
                exitPath.clear()
                Analytics.exitSubPath.clear()
            }
        }
    }

}

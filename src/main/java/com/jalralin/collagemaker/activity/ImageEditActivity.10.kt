package com.jalralin.collagemaker.activity

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.jalralin.collagemaker.databinding.ActivityEditBinding
import com.jalralin.collagemaker.fragment.imagefragment.ImageBackgroundFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageFrameFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipFrameFragment
import com.jalralin.collagemaker.vm.EditViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.BackgroundStoreBean
import unnamed.BitmapUtils
import unnamed.CollageCoroutineTask
import unnamed.ColorUtils
import unnamed.CoroutineDispatchers
import unnamed.CoroutineUtils
import unnamed.DimenUtils
import unnamed.EditLayoutCallbacks
import unnamed.EditorManager
import unnamed.FilterProcessTask
import unnamed.FilterProperty
import unnamed.FragmentNavigator
import unnamed.FragmentScopes
import unnamed.FrameItem
import unnamed.ImageFilter
import unnamed.LogUtils
import unnamed.MainDispatcher
import unnamed.MediaFileInfo
import unnamed.MenuRegister
import unnamed.MenuVisibilityCallbacks
import unnamed.PhotoScanTask
import unnamed.PreferenceKeys
import unnamed.RectCalculator
import unnamed.RenderCallbacks
import unnamed.SegmentFinishAction
import unnamed.SegmentStartAction
import unnamed.SelectMenuCallbacks
import unnamed.StringUtils
import unnamed.SuspendCallback
import unnamed.SwapTipCallbacks
import unnamed.TipLayoutParams
import unnamed.ViewModelScopes
import unnamed.AdStateHolder

class ImageEditActivity : BaseActivity<ActivityEditBinding, EditViewModel>(),
    MenuVisibilityCallbacks,
    EditLayoutCallbacks,
    SwapTipCallbacks,
    MenuRegister,
    RenderCallbacks,
    SelectMenuCallbacks {

    private var frameBean: FrameItem? = null
    @set:JvmName("setIsCropFilter")
    var isCropFilter: ImageFilter? = null
    var autoShowName: String? = null
    @JvmField
    val filePaths = ArrayList<MediaFileInfo>()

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
            imageFrameFragment.defaultSelect(ActivityFlags.selectedFrame?.name)
        }
    }

    fun setInterceptTouchEvent(intercept: Boolean) {
        mItemView.setInterceptTouchEvent(intercept)
    }

    fun setReplaceFilePath(filePath: MediaFileInfo, call: SuspendCallback?) {
        val dataItemBgImg = EditorManager.currentPhotoItem()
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
            EditorManager.currentPhotoItem()
            filePaths[index] = filePath
            if (ActivityFlags.isCutoutMode()) {
                // In cutout mode with a valid frame, the segment load path takes over and returns
                // early, so the ratio update and the direct callback below are skipped; the
                // callback is handed to the finish action instead.
                frameBean?.takeIf { it.isValid() }?.let { frameItemValid ->
                    val ratio = frameItemValid.frameSize.width.toFloat() / frameItemValid.frameSize.height.toFloat()
                    val windowRect = RectCalculator.getWindowRect(this)
                    val displayRect = RectCalculator.calcCutoutRect(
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
            if (ActivityFlags.isCutoutMode() && EditorManager.isReady) {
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
        background?.setFillMode(2)
        background?.refreshBackground()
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
        LogUtils.d(tAG, StringUtils.decode("Bmgpd2NyK2dBZQpzOGlUd2Ep", "AE6zVeFh"))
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
            vb.selectImageEditMenuView.refreshMenu(isHidel)
            val lp = vb.selectImageEditMenuContainer.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin matches the navigation bar height so the menu sits above it.
            lp.bottomMargin = RectCalculator.getNavigationBarHeight(this)
            // The background fragment gets a fixed 219 dp menu height; every other case wraps
            // content.
            if (FragmentNavigator.isShowing(this, ImageBackgroundFragment::class.java)) {
                lp.height = DimenUtils.dpToPx(this, 219f)
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    fun showSwapTip(isShow: Boolean, isNotSaveHide: Boolean) {
        // The tip is shown only while the stored swap tip state is absent; once set, it never
        // shows again.
        val needShow = isShow && !AdStateHolder.hasStateValue(AdStateHolder.instance, PreferenceKeys.swapTipState.value)
        if (needShow) {
            val height = RectCalculator.getNavigationBarHeight(this)
            val lp = mTvSwapTip.layoutParams as TipLayoutParams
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
        CoroutineUtils.launch(FragmentScopes.getScope(this), null, PhotoScanTask(this, needShow, null), 3)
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
        mEditLayoutView.applyRender(mode)
    }
}

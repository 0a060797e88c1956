package com.jalralin.collagemaker.activity

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.jalralin.collagemaker.databinding.ActivityEditBinding
import com.jalralin.collagemaker.fragment.imagefragment.ImageFilterFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageFrameFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipFrameFragment
import com.jalralin.collagemaker.vm.EditViewModel

import photoframe.lovecollage.truelove.loveframes.R
import unnamed.EditStateKeys
import unnamed.AppDataHelper
import unnamed.ActivityFlags
import unnamed.LogFormatter
import unnamed.ResumeSyncBlock
import unnamed.FrameItem
import unnamed.EditorManager
import unnamed.PreferenceKeys
import unnamed.TransformableItem
import unnamed.StickerItem
import unnamed.ItemActionListener
import unnamed.ImageFilter
import unnamed.DimensionUtils
import unnamed.StringDecoder
import unnamed.ShowMenuListener
import unnamed.AdStateHolder
import unnamed.CollageEditor
import unnamed.Logger3
import unnamed.ObjectUtils
import unnamed.MenuRegister
import unnamed.TextSticker
import unnamed.FragmentNavigator
import unnamed.Analytics
import unnamed.AiBgResultListener
import unnamed.SwapItemListener
import unnamed.ItemSelectionListener
import unnamed.jn0
import unnamed.pu
import unnamed.uu

class ImageEditActivity : BaseActivity<ActivityEditBinding, EditViewModel>(), ItemActionListener,
    SwapItemListener, ItemSelectionListener, MenuRegister, AiBgResultListener, ShowMenuListener {

    private var layoutName: String?=null
    private var enabledShowCollageLayout = false
    private var isAutoSwap = false
    private var isClickSwap = false
    private var isNeedOpenMirror = false
    private var frameBean: FrameItem? = null

    private var isCropFilter: ImageFilter? = null

    override fun onDestroy() {
        ActivityFlags.isEditSessionOpen = false
        ActivityFlags.isEditSessionDirty = false
        ActivityFlags.isEditSessionSaved = false
        ActivityFlags.isEditSessionShared = false
        super.onDestroy()
        mWatermarkAdController.destroy()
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
                image.applyScaleType()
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
            val collageItem = EditorManager.state.collageItem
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
        mWatermarkAdController.pause()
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
                pu.A(uu.v(m), jn0.c, ResumeSyncBlock(list, m, size, collage, this, null), 2)
            }
        }

        if (AdStateHolder.isContentReady()) {
            if (vb.flLoading != null && vb.flLoading.visibility != View.GONE) {
                vb.flLoading.visibility = View.GONE
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mWatermarkAdController.saveState(outState)
        val e = EditorManager.state.collageItem
        Logger3.debug(EditStateKeys.LOG_TAG, StringDecoder.decode("", "") + e)
        if (e != null) {
            val editList = e.getEditList()
            AppDataHelper.saveEditList(outState, editList)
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
        oldItem: TransformableItem,
        newItem: TransformableItem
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
                                (EditorManager.state.collageItem?.layoutInfo?.items?.size ?: 0) <= 1
                        showSelectItemMenuView(true, !hasOnlyOne)
                        editor.getScale().run {
                            vb.selectImageEditMenuView.setZoomOutEnabled(this > 0.1001f)
                            vb.selectImageEditMenuView.setZoomInEnabled(this < 5.0f)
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
        val vp = EditorManager.state.getSelectedItem()
        if (newItem is StickerItem && vp != null) {
            vp.selectedMark = true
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
        oldItem: TransformableItem,
        newItem: TransformableItem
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

    override fun onTouchUpOrCancelItemAction(v: View, item: TransformableItem) {
        if (ActivityFlags.isEditType1003()) {
            val editor = (item as? CollageEditor) ?: return
            val os = editor.getSelectedImage()
            var ration = 0.0f
            os?.run {
                ration = getScale()
            }
            vb.selectImageEditMenuView.setZoomOutEnabled(ration > 0.1001f)
            vb.selectImageEditMenuView.setZoomInEnabled(ration < 5.0f)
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
            displayRect = ObjectUtils.computeDisplayRect(
                maxSize,
                ratio,
                this
            )
        }

        // 刷新View布局 && 强制恢复DisplayRect
        val e = m.displayRectController
        e.updateDisplayRect(displayRect, false)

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
        mEditLayoutView.render(7)
    }

}

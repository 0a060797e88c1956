package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import com.jalralin.collagemaker.databinding.ActivityEditBinding
import com.jalralin.collagemaker.fragment.commonfragment.ConfirmDiscardFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment
import com.jalralin.collagemaker.vm.EditViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.AppUtils
import unnamed.BackCallback
import unnamed.BackgroundTaskManager
import unnamed.BackgroundTasks
import unnamed.DisplayRectStore
import unnamed.DisplaySizeHost
import unnamed.EditMode
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.FragmentScopes
import unnamed.GlobalScanState
import unnamed.ItemActionListener
import unnamed.ItemMenuHost
import unnamed.ListOps
import unnamed.LogFormatter
import unnamed.LogUtils
import unnamed.MediaFileInfo
import unnamed.MenuRegister
import unnamed.PhotoItem
import unnamed.PreferenceKeys
import unnamed.RectCalculator
import unnamed.RenderController
import unnamed.RenderHost
import unnamed.StringDecoder
import unnamed.SuspendCallback
import unnamed.SuspendTaskLambda
import unnamed.SwapTipHost
import unnamed.TemplateProvider
import unnamed.TransformableItem
import unnamed.WatermarkExemptions
import unnamed.WatermarkItem

class ImageEditActivity : BaseActivity<ActivityEditBinding, EditViewModel>(), ItemActionListener, SwapTipHost,
    RenderHost, MenuRegister, ItemMenuHost, DisplaySizeHost {

    private var isClickSwap = false

    private var isAutoSwap = false
    private var maxDisplaySize: Rect? = null

    val filePaths = ArrayList<MediaFileInfo>()

    companion object {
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
            val tvSwapContent = activity.editToolsMenu.tvSwapContent
            if (tvSwapContent?.isShown == true || tvSwapContent?.visibility == View.VISIBLE) {
                val tvSwapContent1 = activity.editToolsMenu.tvSwapContent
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
            activity.onCancelEditItemAction(activity.mItemView, EditorManager.itemContainer.selectedItem())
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
                        vm.post(vm.swapEvent)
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
            val rect = RectCalculator.displayRect(activity)
            if (activity.maxDisplaySize == rect) {
                return
            }
            activity.maxDisplaySize = rect
            var displayRect = activity.vm.calculateDisplayRect(activity.getCurrentTemplateRatio(), rect)
            activity.onChangedDisplaySize(displayRect.width(), displayRect.height())
            DisplayRectStore.getInstance().updateRect(displayRect)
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
                val appExitUtils = activity.appExitUtils
                var selectedFilePaths: ArrayList<MediaFileInfo>? = activity.filePaths
                System.currentTimeMillis()
                try {
                    val fromHomePage = activity.intent.getBooleanExtra("key_from_home_type", false)
                    val intent = Intent()
                    BackgroundTasks.manager().reset()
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
                            val collageItem = EditorManager.itemContainer.collageItem
                            if (collageItem != null) {
                                selectedFilePaths = ArrayList<MediaFileInfo>()
                                val resizeGestureItems = collageItem.photoItems
                                for (graphicsItem in resizeGestureItems) {
                                    selectedFilePaths?.add((graphicsItem as PhotoItem).fileInfo)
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
                    GlobalScanState.current = null
                    val manager = BackgroundTasks.manager()
                    manager.reset()
                    val job = manager.job
                    if (job != null) {
                        job.cancel(null)
                        manager.job = null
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
                            Analytics.logEvent(activity, "Pro_Single_Exit", ListOps.join(
                                ListOps.limited(limit, ListOps.toList(event.history)), "/", null, null, null, 62))
                            event.clear()
                            Analytics.proSingleTrackExtra.clear()
                        }
                    }else
                    {
                        val event = Analytics.singleTrack
                        if(event.hasEvents()){
                            Analytics.logEvent(activity, "Single_Exit", ListOps.join(
                                ListOps.limited(limit, ListOps.toList(event.history)), "/", null, null, null, 62))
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
                            Analytics.logEvent(activity, "Pro_Double_Exit", ListOps.join(
                                ListOps.limited(limit, ListOps.toList(event.history)), "/", null, null, null, 62))
                            event.clear()
                            Analytics.proDoubleTrackExtra.clear()
                        }
                    }else
                    {
                        val event = Analytics.doubleTrack
                        if(event.hasEvents()){
                            Analytics.logEvent(activity, "Double_Exit", ListOps.join(
                                ListOps.limited(limit, ListOps.toList(event.history)), "/", null, null, null, 62))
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
                            Analytics.logEvent(activity, "Pro_Collage_Exit", ListOps.join(
                                ListOps.limited(limit, ListOps.toList(event.history)), "/", null, null, null, 62))
                            event.clear()
                            Analytics.proCollageTrackExtra.clear()
                        }
                    }else
                    {
                        val event = Analytics.collageTrack
                        if(event.hasEvents()){
                            Analytics.logEvent(activity, "Collage_Exit", ListOps.join(
                                ListOps.limited(limit, ListOps.toList(event.history)), "/", null, null, null, 62))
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
                            Analytics.logEvent(activity, "Pro_Pip_Exit", ListOps.join(
                                ListOps.limited(limit, ListOps.toList(event.history)), "/", null, null, null, 62))
                            event.clear()
                            Analytics.proPipTrackExtra.clear()
                        }
                    }else
                    {
                        val event = Analytics.pipTrack
                        if(event.hasEvents()){
                            Analytics.logEvent(activity, "Pip_Exit", ListOps.join(
                                ListOps.limited(limit, ListOps.toList(event.history)), "/", null, null, null, 62))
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
                            Analytics.logEvent(activity, "Pro_Mirror_Exit", ListOps.join(
                                ListOps.limited(limit, ListOps.toList(event.history)), "/", null, null, null, 62))
                            event.clear()
                            Analytics.proMirrorTrackExtra.clear()
                        }
                    }else
                    {
                        val event = Analytics.mirrorTrack
                        if(event.hasEvents()){
                            Analytics.logEvent(activity, "Mirror_Exit", ListOps.join(
                                ListOps.limited(limit, ListOps.toList(event.history)), "/", null, null, null, 62))
                            event.clear()
                            Analytics.mirrorTrackExtra.clear()
                        }
                    }
                }
            }
        }
    }

    private fun onLoadFrameCall() {
        vm.onDisplaySizeChanged = { width, height -> onLoadFrameCall0(this, width, height) }
        vm.onFrameLoaded = { success -> onLoadFrameCall1(this, success) }
    }

    // 根据会员状态和当前模板添加或移除水印
    private fun refreshWatermarkItem() {
        val renderController = RenderController.getInstance()
        val watermarkItem = renderController.items.firstOrNull { it is WatermarkItem }
            as? WatermarkItem
        val template = ActivityFlags.currentTemplate
        val hasPhotoItem = (renderController.collageItem?.photoCount ?: 0) > 0
        val isExempt = WatermarkExemptions.isExempt(template?.name)
        val shouldShowWatermark = !AdStateHolder.isPro() && !isExempt && ActivityFlags.isWatermarkEnabled() &&
            template != null && hasPhotoItem

        // 设置水印状态
        if (shouldShowWatermark) {
            if (watermarkItem == null) {
                renderController.addItem(WatermarkItem(FragmentScopes.scope(this)))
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
                        EditorManager.photoItems()!!.removeAll { photoItem -> photoItem.originalFileInfo == it }
                    }
                }
            }
            filePaths.clear()
            filePaths.addAll(fileInfos)
            // 加载图像
            if (filePaths.isNotEmpty()) {
                // 计算显示矩形
                val template = TemplateProvider.templateFor(filePaths.size)
                var displayRect = RectCalculator.displayRect(AppUtils.getAppContext())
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

}

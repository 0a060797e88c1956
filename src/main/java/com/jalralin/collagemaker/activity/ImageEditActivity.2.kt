package com.jalralin.collagemaker.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.jalralin.collagemaker.databinding.ActivityEditBinding
import com.jalralin.collagemaker.fragment.SubscribeProFragment
import com.jalralin.collagemaker.fragment.commonfragment.NoAdsFragment
import com.jalralin.collagemaker.fragment.commonfragment.RemoveWatermarkDialogFragment
import com.jalralin.collagemaker.fragment.commonfragment.SubscribeThreeDayFragment
import com.jalralin.collagemaker.fragment.imagefragment.EditInputPromptFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageBlurFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageCollageFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageFilterFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageMirrorFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment
import com.jalralin.collagemaker.fragment.storefragment.ReplaceBgStoreFragment
import com.jalralin.collagemaker.photoproc.graphicsitems.BackgroundView
import com.jalralin.collagemaker.photoproc.graphicsitems.CutoutEditorView
import com.jalralin.collagemaker.photoproc.graphicsitems.ItemView
import com.jalralin.collagemaker.photoproc.graphicsitems.SwapOverlapView
import com.jalralin.collagemaker.vm.EditViewModel
import com.jalralin.collagemaker.widget.EditLayoutView
import com.jalralin.collagemaker.widget.FontTextView
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.Analytics
import unnamed.AppUtils
import unnamed.CoroutineUtils
import unnamed.EditClickListener
import unnamed.EditToolsMenuListener
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.FragmentScopes
import unnamed.FrameItem
import unnamed.ImageFilter
import unnamed.ItemViewListener
import unnamed.LiveDataObserver
import unnamed.Logger3
import unnamed.MediaFileInfo
import unnamed.MultiStateCoroutine
import unnamed.ObjectUtils
import unnamed.PreferenceKeys
import unnamed.ProgressCallback
import unnamed.RenderCallback
import unnamed.RenderController
import unnamed.SelectMenuClickListener
import unnamed.SelectMenuListener
import unnamed.StateValue
import unnamed.StringDecoder
import unnamed.ToolbarCallback
import unnamed.WatermarkAdController
import unnamed.WatermarkState
import java.util.ArrayList

class ImageEditActivity : BaseActivity<ActivityEditBinding, EditViewModel>(),
    ItemViewListener, EditToolsMenuListener, SelectMenuListener, RenderCallback, ProgressCallback, ToolbarCallback {

    private var maxDisplaySize: Rect? = null

    private var hasLoadedTemplateOnce = false
    private var isCropFilter: ImageFilter? = null
    private var isRecreatedFromSavedState = false
    private var mRemoveWatermarkDialog: RemoveWatermarkDialogFragment? = null

    @JvmField
    val filePaths = ArrayList<MediaFileInfo>()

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
                    ) && (ActivityFlags.shouldShowFullGuide())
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
                onCancelEditItemAction(itemView, EditorManager.session.getSelectedItem())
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
                        item.templateId,
                        ActivityFlags.currentFrame?.templateId
                    ) &&
                    RenderController.getInstance().items.isNotEmpty()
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
        editorSession.selectedIndex = -1

        for (mDrawItem in editorSession.items) {
            mDrawItem.setFlipped(false)
        }
        requestRender()
        val isCropFilter = this.isCropFilter
        val filePaths = ArrayList(filePaths)
        if (!ActivityFlags.isNewEdit()) {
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

    companion object {

        private fun findSwapOverlapView(activity: ImageEditActivity): SwapOverlapView {
            return activity.findViewById(R.id.swap_overlap_view)
        }

        private fun findImgAlignLineV(activity: ImageEditActivity): ImageView {
            return activity.findViewById(R.id.img_alignline_v)
        }

        private fun findImgAlignLineH(activity: ImageEditActivity): ImageView {
            return activity.findViewById(R.id.img_alignline_h)
        }

        private fun findCutoutEditorView(activity: ImageEditActivity): CutoutEditorView {
            return activity.findViewById(R.id.cutout_view)
        }

        private fun findBackgroundView(activity: ImageEditActivity): BackgroundView {
            return activity.findViewById(R.id.background_view)
        }

        private fun findPreviewLayout(activity: ImageEditActivity): ViewGroup {
            return activity.findViewById(R.id.preview_layout)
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
            return activity.findViewById(R.id.edit_layout)
        }

        private fun findItemView(activity: ImageEditActivity): ItemView {
            return activity.findViewById(R.id.item_view)
        }

        private fun findMaskView(activity: ImageEditActivity): View {
            return activity.vb.maskView
        }

        private fun createWatermarkAdController(activity: ImageEditActivity): WatermarkAdController {
            return WatermarkAdController(activity).apply {
                onLoading = {
                    activity.mRemoveWatermarkDialog?.showFreeRemoveLoading()
                }
                onRewarded = {
                    activity.showLuckyDialogAndRemoveWatermark()
                }
                onLoadFailed = {
                    activity.mRemoveWatermarkDialog?.showFreeRemoveRetry()
                }
                onWatermarkRemoved = {
                    activity.mRemoveWatermarkDialog?.dismissDialog()
                    activity.mRemoveWatermarkDialog = null
                    WatermarkState.current = WatermarkState.removed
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
        btnSubscribe.setOnClickListener(EditClickListener(this, 2))

        editToolsMenu.setMListener(this)

        vb.selectImageEditMenuView.setOnEditToolsMenuLayoutListener(this)
        vb.selectImageEditMenuView.setOnClickCancelSelectImgMenu(SelectMenuClickListener(this, 0))
        vb.selectImageEditMenuView.setOnClickSwap(SelectMenuClickListener(this, 1))
    }

}

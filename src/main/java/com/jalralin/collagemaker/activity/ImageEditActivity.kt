package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.jalralin.collagemaker.databinding.ActivityEditBinding
import com.jalralin.collagemaker.fragment.commonfragment.RemoveWatermarkDialogFragment
import com.jalralin.collagemaker.photoproc.graphicsitems.BackgroundView
import com.jalralin.collagemaker.photoproc.graphicsitems.CutoutEditorView
import com.jalralin.collagemaker.photoproc.graphicsitems.SwapOverlapView
import com.jalralin.collagemaker.vm.EditViewModel
import com.jalralin.collagemaker.widget.EditLayoutView
import com.jalralin.collagemaker.widget.EditToolsMenuLayout
import com.jalralin.collagemaker.widget.FontTextView
import java.util.ArrayList

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.AppDataHelper
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.AppContext
import unnamed.BackCallback
import unnamed.BackgroundTaskManager
import unnamed.CacheHolder
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.FrameItem
import unnamed.ImageFilter
import unnamed.Logger3
import unnamed.MediaFileInfo
import unnamed.RectCalculator
import unnamed.StringDecoder
import unnamed.ToastHelper
import unnamed.WatermarkAdController
import unnamed.EditorItemListener
import unnamed.EditorViewListener
import unnamed.EditorHost
import unnamed.EditorCallbacks
import unnamed.EditorPanelHost
import unnamed.EditorEventListener

class ImageEditActivity : BaseActivity<ActivityEditBinding, EditViewModel>(),
    EditorHost,
    EditorCallbacks,
    EditorEventListener,
    EditorViewListener,
    EditorItemListener,
    EditorPanelHost {

    private var maxDisplaySize: Rect? = null
    private var frameBean: FrameItem? = null
    private var isNeedOpenMirror = false
    private var isClickSwap = false
    private var isCropFilter: ImageFilter? = null
    private var autoShowName: String? = null
    private var isNeedFrameOrPip = false
    private var isAutoSwap = false
    private var layoutName: String? = null
    private var mRemoveWatermarkDialog: RemoveWatermarkDialogFragment? = null
    private var hasLoadedTemplateOnce = false
    private var isRecreatedFromSavedState = false

    private val predictiveBackCallback by lazy {
        object : BackCallback(false) {
            override fun handleOnBackPressed() {
                backPress()
            }
        }
    }

    override val TAG: String = StringDecoder.decode("", "")
    private val maskView by lazy { findViewById<View>(R.id.maskView) }
    private val mPreviewLayout by lazy { findViewById<ViewGroup>(R.id.editor_layout) }
    private val mItemView by lazy { findViewById<View>(R.id.item_view) }
    private val mBackgroundView by lazy { findViewById<BackgroundView>(R.id.background_view) }
    val mCutoutEditorView by lazy { findViewById<CutoutEditorView>(R.id.cutout_editor_view) }
    private val mEditLayoutView by lazy { findViewById<EditLayoutView>(R.id.main_layout) }
    private val mImgAlignLineV by lazy { findViewById<ImageView>(R.id.line_v) }
    private val mImgAlignLineH by lazy { findViewById<ImageView>(R.id.line_h) }
    private val mSwapOverlapView by lazy { findViewById<SwapOverlapView>(R.id.swap_view) }
    val mTvSwapTip: TextView by lazy { findViewById<FontTextView>(R.id.tv_edit_swap_tip) }
    private val mSwapToastView: TextView by lazy { findViewById<FontTextView>(R.id.tv_swap_toast) }
    private val mBtnReset by lazy { findViewById<LinearLayout>(R.id.btn_reset) }
    private val mBtnAiFeedback by lazy { findViewById<AppCompatImageView>(R.id.btn_ai_feedback) }
    private val mTvReset by lazy { findViewById<FontTextView>(R.id.tv_reset) }
    private val flLoading: FrameLayout by lazy { vb.flLoading }
    private val editToolsMenu: EditToolsMenuLayout by lazy { vb.editLayout.editLayoutViewBinding.editToolsMenu }
    private val btnSubscribe: AppCompatImageView by lazy {
        vb.editLayout.editLayoutViewBinding.toolBarLayout.btnSubscribe
    }

    private var enabledShowCollageLayout: Boolean = true
    @JvmField
    val filePaths = ArrayList<MediaFileInfo>()

    private val mWatermarkAdController by lazy {
        WatermarkAdController(
            parent = mEditLayoutView,
            onAdCutListener = { watermarkAdCutAction() },
            onAdInitListener = { watermarkAdInitAction() },
            onAdShownListener = { watermarkAdShownAction() })
    }

    private fun backToSelectorActivity() {
        Logger3.debug(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
        System.currentTimeMillis()
        try {
            val intent = Intent()
            BackgroundTaskManager.getInstance().cancelAll()
            intent.putExtra("FROM_EDIT", true)
            intent.setClass(this, ImageSelectorActivity::class.java)
            intent.putParcelableArrayListExtra("EXTRA_KEY_LIST_PATHS", EditorManager.getFilePathList())
            intent.putExtra("EXTRA_KEY_MODE", ActivityFlags.mode)
            intent.putExtra("key_LAYOUT_ID", this.intent.getStringExtra("key_LAYOUT_ID"))
            intent.putExtra("key_from_home_type", this.intent.getBooleanExtra("key_from_home_type", false))
            startActivity(intent)
            finish()
            CacheHolder.cachedData = null
            val manager = BackgroundTaskManager.getInstance()
            manager.cancelAll()
            // Cancel and drop any task still running in the manager
            val job = manager.currentJob
            if (job != null) {
                job.cancel(null)
                manager.currentJob = null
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
        ToastHelper.show(AppContext.get(), 0, string)
    }

    private fun autoShowFragment() {
        val editor = EditorManager.session.currentItem
        val mCollageEditor = editor?.collageEditor
        if (ActivityFlags.isEnabled() && isFromCropActivity && mCollageEditor != null && mCollageEditor.isActive && !AdStateHolder.isAdActive()) {
            showImageFragment()
        }
        if (!isFromCropActivity && !isFromResultPage) {
            showImageFragment()
            if (isFromCropActivity && FragmentNavigator.getBackStackCount(this) == 0) {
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
            val bitmap = photoItem.segBitmap
            if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0 && filePaths.isNotEmpty()) {
                return RectCalculator.isSameFile(photoItem.mediaFile, filePaths[0])
            }
        }
        return false
    }

    private fun createFragment(cl: Class<*>, bundle: Bundle? = null, layout: Int = 0) {
        val layoutId = if (layout == 0) R.id.fragment_collage_layout else layout
        FragmentNavigator.showFragment(this@ImageEditActivity, cl, bundle, layoutId, true)
    }

    private fun getFilePaths(savedInstanceState: Bundle?): ArrayList<MediaFileInfo>? {
        Logger3.debug(TAG, StringDecoder.decode("", "") + savedInstanceState)
        val list = AppDataHelper.getParcelableList<MediaFileInfo>(savedInstanceState)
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
        return AdStateHolder.getDefaultRatio(this)
    }
}

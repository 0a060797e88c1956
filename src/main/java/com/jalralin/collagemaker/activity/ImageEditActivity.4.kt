package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import com.jalralin.collagemaker.databinding.ActivityEditBinding
import com.jalralin.collagemaker.fragment.commonfragment.RemoveWatermarkDialogFragment
import com.jalralin.collagemaker.fragment.dialog.LuckyDialog
import com.jalralin.collagemaker.fragment.dialog.NoNetworkDialog
import com.jalralin.collagemaker.fragment.imagefragment.EditInputPromptFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageCollageFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageFontFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageFrameFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageMirrorFragment
import com.jalralin.collagemaker.fragment.imagefragment.ImageReplaceBgFragment
import com.jalralin.collagemaker.fragment.pipFragment.PipFrameFragment
import com.jalralin.collagemaker.vm.BaseEditViewModel
import com.jalralin.collagemaker.vm.EditViewModel
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AdRuntimeConfig
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.AppPreferences
import unnamed.BitmapUtils
import unnamed.ConnectivityChecker
import unnamed.DimenUtils
import unnamed.EditHost
import unnamed.EditMode
import unnamed.EditSession
import unnamed.FragmentNavigator
import unnamed.FrameItem
import unnamed.GalleryListener
import unnamed.GraphicsItemManager
import unnamed.ImageEditHost
import unnamed.ImageFilter
import unnamed.ImageUtils
import unnamed.InterstitialAdManager
import unnamed.ItemActionListener
import unnamed.LayoutProvider
import unnamed.LogHelper
import unnamed.Logger
import unnamed.MediaFileInfo
import unnamed.NetUtils
import unnamed.PhotoLoadListener
import unnamed.PrefKeys
import unnamed.ResultInterstitialAd
import unnamed.SaveListener
import unnamed.ScreenName
import unnamed.SelectionManager
import unnamed.StringCodec
import unnamed.WatermarkManager

class ImageEditActivity : BaseActivity<ActivityEditBinding, EditViewModel>(), ItemActionListener, GalleryListener,
    EditHost, PhotoLoadListener, ImageEditHost, SaveListener {

    private var mRemoveWatermarkDialog: RemoveWatermarkDialogFragment? = null

    private var frameBean: FrameItem? = null

    private var maxDisplaySize: Rect? = null

    private var isCropFilter: ImageFilter? = null
    private var isNeedOpenMirror = false
    private var isNeedFrameOrPip = false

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
        if (getAppExitUtils().isExiting) {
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
            val scrapImageList = GraphicsItemManager.state.collageItem?.gridItems?.mapTo(ArrayList()) { it.mediaInfo }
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

        if (ConnectivityChecker.isOnline(this) && !AppPreferences.isPremium()) {
            // No ad is shown on the second and fourth save.
            val userOfferCount = AppPreferences.getInt(PrefKeys.saveTimes(), 0) + 1
            if (userOfferCount != 2 && userOfferCount != 4 && !AdRuntimeConfig.isViewAdFree(this, true)) {
                if (!InterstitialAdManager.mInterAdLoading && !ResultInterstitialAd.isLoading()) {
                    val startTime = System.currentTimeMillis()
                    // Whichever of the ad callback and the fallback job runs first opens the result screen.
                    var handled = false
                    val timeoutJob = AdRuntimeConfig.getCoroutineScope(this).launch {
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
                WatermarkManager.status = WatermarkManager.removedStatus
                refreshWatermarkItem()
            }
        }.showDialog(supportFragmentManager)
    }

    private fun showTextEditView() {
        SelectionManager.getInstance().setItemSelected(false)
        requestRender()

        val fontFragment = FragmentNavigator.findFragment(this, ImageFontFragment::class.java)
            .takeIf { it is ImageFontFragment } as? ImageFontFragment
        if (fontFragment != null && fontFragment.isVisible) {
            fontFragment.switchView(1, true)
            return
        }

        FragmentNavigator.replaceFragment(
            this,
            FragmentNavigator.findFragmentByTag(this, ImageFontFragment::class.java.name, null)
                    as ImageFontFragment?,
            ImageFontFragment::class.java,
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

        dialog.setOnClickClose {
            watermarkClickEvent()?.let {
                Analytics.trackClick(this, it.name, StringCodec.decode("", ""))
            }
        }

        dialog.setOnClickCancel {
            watermarkClickEvent()?.let {
                Analytics.trackClick(this, it.name, StringCodec.decode("", ""))
            }
        }

        dialog.setOnClickFreeRemove {
            watermarkClickEvent()?.let {
                Analytics.trackClick(this, it.name, StringCodec.decode("", ""))
            }

            if (NetUtils.isNetworkAvailable(this)) {
                mWatermarkAdController.showRewardAd()
            } else {
                NoNetworkDialog.show(supportFragmentManager)
            }
        }

        dialog.setOnClickRemoveForever {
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
        val rect = ImageUtils.getMaxDisplaySize(this)
        val layout = LayoutProvider.defaultLayoutFor(fileInfos.size)
        // A pro-only layout is swapped for a free one unless the user is premium.
        val selectedLayout = if (layout.isProOnly && !AppPreferences.isPremium()) {
            LayoutProvider.freeLayoutFor(fileInfos.size)
        } else {
            layout
        }
        val vm: BaseEditViewModel = getVm()
        vm.loadPhotos(fileInfos, rect, selectedLayout, null, null, false, null)
        Analytics.trackFeature(StringCodec.decode("", ""))
    }

    fun clickUseFrame(item: FrameItem?, maxDisplaySizeOverride: Rect?) {
        if (filePaths.isEmpty()) {
            return
        }
        frameBean = item

        val maxSize = maxDisplaySizeOverride ?: maxDisplaySize ?: ImageUtils.getMaxDisplaySize(this)

        if (EditMode.isCutoutMode() && item != null && item.isCutoutFrame()) {
            val cutoutItem = item.size
            val ratio = cutoutItem.width.toFloat() / cutoutItem.height
            val displayRect = ImageUtils.fitRect(DimenUtils.dpToPx(this, 30f), ratio, maxSize)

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
                    if (!ImageUtils.isValidUri(uri)) {
                        onBitmapReady(false)
                        return
                    }
                    BitmapFactory.Options().inJustDecodeBounds = false
                    val targetHeight = displayRect.height() * 0.25f
                    var bitmap: Bitmap? = GraphicsItemManager.getSegmentImageItem()?.segmentCache?.bitmap
                    if (!BitmapUtils.isValid(bitmap)) {
                        val context = viewModel.context
                        val width = (displayRect.width() * 0.25f).toInt()
                        val decoded = BitmapUtils.decodeSampled(width, targetHeight.toInt(), context, uri)
                        val filter = GraphicsItemManager.getFirstImageItem()?.filter
                        bitmap = if (filter != null) filter.apply(decoded) else decoded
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
                    mEditLayoutView.setDisplayRect(displayRect)
                    mCutoutEditorView.apply {
                        setDisplayWidth(displayRect.width())
                        setDisplayHeight(displayRect.height())
                        setOnLoadSegmentStart {
                            showProgressView()
                        }
                        setOnLoadSegmentFinish {
                            dismissProgressView()
                            loadFrame(item, maxSize)
                        }
                    }
                    AdRuntimeConfig.getCoroutineScope(this).launch(Dispatchers.IO) {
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

    @JvmField
    val filePaths = ArrayList<MediaFileInfo>()
}

package com.jalralin.collagemaker.fragment.imagefragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalralin.collagemaker.databinding.FragmentImageMirrorBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageMirrorViewModel
import java.util.ArrayList
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.Analytics
import unnamed.AppUtils
import unnamed.CommonUtils
import unnamed.CoroutineDispatchers
import unnamed.CoroutineUtils
import unnamed.EditorManager
import unnamed.EditorSessionProvider
import unnamed.FileUtils
import unnamed.FragmentNavigator
import unnamed.LogHelper
import unnamed.LiveEvent
import unnamed.LogUtils
import unnamed.MaskedImageView
import unnamed.MediaFileInfo
import unnamed.MirrorSaveInfo
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.PreferenceKeys
import unnamed.PrepareMirrorJob
import unnamed.SaveMirrorJob
import unnamed.AdStateHolder
import unnamed.StateValue
import unnamed.StringDecoder
import com.google.android.material.tabs.TabLayoutMediator
import unnamed.TabPagerAdapter
import unnamed.ValueRef
import unnamed.ViewModelScopes

class ImageMirrorFragment: BaseFragment<FragmentImageMirrorBinding, ImageMirrorViewModel>() {
    private fun dismissSelf() {
        FragmentNavigator.removeFragment(appActivity, ImageMirrorFragment::class.java)
        AdStateHolder.update(PreferenceKeys.mirrorShowing.value as StateValue<Boolean?>, false)
    }

    override val mTag: String get() {
        return StringDecoder.q("", "")
    }

    fun onBackPressed() {
        vm.cancel()
    }

    override fun onChanged(event: LiveEvent) {
        val dataArray = event.args
        super.onChanged(event)
        if (event.id == vm.renderEvent) {
            val data = dataArray[0]
            if (data is Array<*>) {
                val array = data as? Array<Any?>
                if (!array.isNullOrEmpty()) {
                    val data0 = array[0]
                    val pos = if (data0 is Int) data0 else null
                    requestRender(pos)
                    return
                }
            }
            requestRender()
        } else if (event.id == vm.displaySizeEvent) {
            val array = dataArray[0] as Array<*>
            val sliderSize = array[0] as Int
            val sliderSize2 = array[1] as Int
            onChangeDisplaySize(sliderSize, sliderSize2)
        } else if (event.id == vm.dismissEvent) {
            requestRender()
            dismissSelf()
        } else if (event.id == vm.showProgressEvent) {
            LogUtils.debug(mTag, StringDecoder.q("", ""))
            showProgressView()
        } else if (event.id == vm.dismissProgressEvent) {
            LogUtils.debug(mTag, StringDecoder.q("", ""))
            dismissProgressView()
        }
    }

    override fun onDestroyView() {
        showToolbarLayout()
        showBackgroundView()
        if (!isApply) {
            vm.restore()
        }
        vm.calculateDisplayRect(CommonUtils.getScreenRect(appActivity), false)?.let {
            onChangeDisplaySize(it.width(), it.height())
        }
        requestRender()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(StringDecoder.q("", ""), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            val isShow = savedInstanceState.getBoolean(StringDecoder.q("", ""))
            AdStateHolder.update(PreferenceKeys.mirrorShowing.value as StateValue<Boolean?>, isShow)
        }
        hideToolbarLayout()
        dismissBackgroundView()
        Analytics.logEvent(
            activity,
            StringDecoder.q("", ""),
            StringDecoder.q("", "")
        )

        vm.savedMirror = mItemView?.itemImageMirrorHelper?.currentItem
        view.post { onViewCreated_prepareMirrorItem() }

        //tab
        val tabTitleList =
            ArrayList<String>(listOf(getString(R.string.text_2D), getString(R.string.text_3D)))
        val mirrorFragments = ArrayList<ImageMirrorPanel>()
        val mirrorFragment2d = ImageMirrorPanel().apply {
            mirrorType = StringDecoder.q("", "")
        }
        mirrorFragments.add(0, mirrorFragment2d)
        val mirrorFragment3d = ImageMirrorPanel().apply {
            mirrorType = StringDecoder.q("", "")
        }
        mirrorFragments.add(1, mirrorFragment3d)
        vb.vp2Mirror.adapter = TabPagerAdapter(
            this,
            tabTitleList,
            mirrorFragments
        )
        TabLayoutMediator(
            vb.tabLayoutMirror,
            vb.vp2Mirror,
            true,
            false
        ) { tab, position ->
            val text: CharSequence = tabTitleList[position]
            if (!TextUtils.isEmpty(text)) {
                tab.view.contentDescription = text
            }
            tab.text = text
        }.attach()
        vb.vp2Mirror.setUserInputEnabled(false);
        //默认缓存
        vb.vp2Mirror.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        val vp2Mirror = vb.vp2Mirror.getChildAt(0) as RecyclerView
        val layoutManager = vp2Mirror.layoutManager
        layoutManager?.setItemPrefetchEnabled(false);

        vb.ivClose.setOnClickListener(::onCloseClick)
        vb.ivRight.setOnClickListener(::onApplyClick)
    }


    private fun onCloseClick(v: View?) {
        vm.cancel()
    }

    private fun onApplyClick(v: View?) {
        val itemImageMirrorHelper = vm.mirrorHelper
        if (itemImageMirrorHelper?.currentItem?.id == 0 && itemImageMirrorHelper?.currentItem?.mask == 0) {
            vm.cancel()
            EditorManager.setProcessing(false)
            EditorSessionProvider.getInstance().mirrorItem = null
            // no mirror kept: the photo shows the file it was loaded from again, not the file an applied mirror wrote
            EditorManager.instance.item?.let { editor ->
                editor.getFirstItem()?.setMediaInfo(editor.cachedSources[0] as MediaFileInfo)
                editor.reapplyItems(null)
            }
            return
        }
        isApply = true

        val mirrorChanged = EditorSessionProvider.getInstance().mirrorItem !== vm.mirrorHelper?.currentItem
        EditorSessionProvider.getInstance().mirrorItem = vm.mirrorHelper?.currentItem
        EditorManager.applyPendingChanges()
        val editor = EditorManager.session
        val item = editor.canvasItem
        item?.refreshMatrix()

        val info = MirrorSaveInfo.instance.value as MirrorSaveInfo
        val photo = editor.getCurrentPhoto()
        info.path = if (FileUtils.isPngFormat(photo?.currentSource?.path)) {
            AppUtils.buildTempPath(vm.context, "temp_mirror_pic", ".png")
        } else {
            AppUtils.buildTempPath(vm.context, "temp_mirror_pic", ".jpg")
        }

        val scope = ViewModelScopes.getScope(vm)
        val currentPhoto = editor.getCurrentPhoto()
        val isOriginal = (editor.canvasItem?.let { it.currentSource.uri == it.initialSource.uri } ?: false)
        // Saving can be skipped only when the file already exists and the item is unchanged
        val needSave = !CommonUtils.fileExists(info.path) || isOriginal || mirrorChanged
        info.format = if (FileUtils.isPngFormat(currentPhoto?.currentSource?.path)) {
            StringDecoder.q("", "")
        } else {
            StringDecoder.q("", "")
        }
        if (info.path.isNullOrEmpty()) {
            info.path =
                if (AppUtils.isScopedStorage) FileUtils.getCacheFile(
                    info.context.value as Context,
                    StringDecoder.q("", ""),
                    StringDecoder.q("", ""),
                    false
                ).toString() else AppUtils.buildTempPath(
                    info.context.value as Context,
                    StringDecoder.q("", ""),
                    StringDecoder.q("", "")
                )
        }
        LogHelper.logWithTag(
            "GFMxdl1keG0sZ1BQBnRcOg==",
            "MCjGQV5Z",
            info.path,
            MirrorSaveInfo.TAG,
            StringBuilder()
        )
        if (needSave) {
            vm.sendEvent(vm.showProgressEvent)
            LogUtils.debug(vm.logTag, "sendEvent  showProgressView")
        }

        if (needSave) {
            EditorManager.startSaving()
            info.job = CoroutineUtils.launch(
                scope,
                CoroutineDispatchers.io,
                SaveMirrorJob(
                    info,
                    vm,
                    null
                ), 2
            )
        } else {
            val exists = CommonUtils.fileExists(info.path)
            val path = info.path
            if (exists) {
                vm.onSaveMirrorFinished(0, path)
            } else {
                vm.onSaveMirrorFinished(263, path)
            }
        }

        Analytics.logFeature("Mirror")
    }

    private fun onViewCreated_prepareMirrorItem() {
        val editLayoutView = mEditLayoutView
        var targetClipRect: Rect? = null
        val middleLayout = editLayoutView?.editLayoutViewBinding?.middleLayout
        val itemRect: Rect?
        if (middleLayout != null && middleLayout.width > 0 && middleLayout.height > 0) {
            itemRect = Rect(0, 0, middleLayout.width, middleLayout.height)
        } else {
            itemRect = null
        }
        val viewModel = vm
        val itemView = mItemView

        itemView?.let {
            viewModel.mirrorHelper = itemView.itemImageMirrorHelper
        }

        val srcBitmapRef = ObjectRef<Bitmap?>()
        val saveMatrixRef = ValueRef()
        val maskBitmapRef = ObjectRef<Bitmap?>()
        val imageItem = EditorManager.getCurrentImageItem()
        if (imageItem != null) {
            saveMatrixRef.value = imageItem.rotation.also { viewModel.savedOrientation = it }
            viewModel.savedFlipX = imageItem.flipped
            viewModel.savedFlipY = imageItem.flipY
            srcBitmapRef.element = imageItem.bitmapCache.getSource()
            maskBitmapRef.element = (imageItem as? MaskedImageView)?.maskBitmap

            imageItem.addRotation(0.0f)
            imageItem.flipped = false
            imageItem.flipY = false
            imageItem.refreshMatrix()
            imageItem.matrix.reset()
        }

        if (itemRect == null) {
            EditorManager.session.canvasItem?.let {
                if (it.viewWidth > 0 && it.viewHeight > 0) {
                    targetClipRect = Rect(0, 0, it.viewWidth, it.viewHeight)
                }
            }
        } else {
            targetClipRect = itemRect
        }
        val displaySize = viewModel.calculateDisplayRect(
            targetClipRect ?: CommonUtils.getScreenRect(viewModel.context),
            true
        )
        if (srcBitmapRef.element != null) {
            if (displaySize != null) {
                val scope = ViewModelScopes.getScope(viewModel)
                CoroutineUtils.launch(
                    scope,
                    CoroutineDispatchers.io,
                    PrepareMirrorJob(
                        viewModel,
                        displaySize,
                        saveMatrixRef,
                        srcBitmapRef,
                        maskBitmapRef,
                        null
                    ), 2
                )
            }
        }
    }
}

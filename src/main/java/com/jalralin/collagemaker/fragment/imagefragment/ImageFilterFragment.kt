package com.jalralin.collagemaker.fragment.imagefragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentImageFilterLayoutBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.FilterViewModel
import unnamed.ActivityFlags
import unnamed.Analytics
import unnamed.BitmapCache
import unnamed.BitmapUtils
import unnamed.IntegrityChecker
import unnamed.CoroutineDispatchers
import unnamed.ImageTaskCoroutine
import unnamed.CoroutineUtils
import unnamed.DimenUtils
import unnamed.DownloadListener2
import unnamed.DownloadManager
import unnamed.EditMode
import unnamed.EditorManager
import unnamed.FilterItem
import unnamed.FilterProperty
import unnamed.FilterRepository
import unnamed.FilterThumbAdapter
import unnamed.FragmentNavigator
import unnamed.FragmentScopes
import unnamed.LiveEvent
import unnamed.LogFormatter
import unnamed.LogUtils
import unnamed.MenuRegister
import unnamed.OnItemClickListener
import unnamed.PhotoItem
import unnamed.RecyclerItemClickHelper
import unnamed.RectCalculator
import unnamed.StringUtils

class ImageFilterFragment : BaseFragment<FragmentImageFilterLayoutBinding, FilterViewModel>(), DownloadListener2 {
    private var mRegister: MenuRegister? = null
    private var mAdapter: FilterThumbAdapter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mOffset = 0
    private var mOriginFilterAlpha = 0f
    var mPosition: Int = 0
    private var startPosition: Int = mPosition
    val editActivity: ImageEditActivity? by lazy {
        activity as? ImageEditActivity
    }

    private var mGridImageItem: PhotoItem? = null

    override val mTag: String
        get() = StringUtils.decode("", "")

    var isModifyFilter = false
    var mFilterProperty = FilterProperty()

    private fun getFilters(): List<FilterItem> {
        val filters = FilterRepository.loadFilters(appActivity)
        if (filters.size == 0) {
            LogUtils.debug(mTag, StringUtils.decode("", ""))
            FragmentNavigator.removeFragment(appActivity, ImageFilterFragment::class.java)
        }
        return filters
    }

    private fun cancelFilter(view: View?) {
        isApply = false
        dismissForSelf()
    }

    private fun confirmFilter(view: View?) {
        isApply = true
        dismissForSelf()
    }

    override fun downloadSuccess(packageName: String?, path: String?) {
        LogFormatter.logDecoded(
            "EW8nblRvUGQedVZjAnNHIDlhMGsuZ1BOCm0EIFEg",
            "kalPQZlZ",
            packageName,
            mTag,
            StringBuilder()
        )
        if (packageName != null && mAdapter != null && packageName.startsWith(
                StringUtils.decode("", ""),
                false
            )
        ) {
            if (BitmapUtils.isPackageInstalled(packageName)) {
                val downloadingIndex = mAdapter!!.findPosition(packageName)
                if (downloadingIndex != -1) {
                    mAdapter!!.notifyItemChanged(downloadingIndex)
                    if (downloadingIndex == mAdapter!!.selectedPosition) {
                        LogUtils.debug(
                            mTag,
                            StringUtils.decode("", "")
                        )
                        vb.rvFilter.smoothScrollToPosition(downloadingIndex)
                        val item = mAdapter!!.items[downloadingIndex]
                        mAdapter!!.items[mPosition].property.alpha = 1f
                        mPosition = downloadingIndex
                        mFilterProperty = item.property
                        editActivity?.updateFilter(
                            mPosition,
                            mFilterProperty
                        )
                        vb.sbAlpha.isEnabled = true
                        item.filterPath?.let {
                            Analytics.logEvent(
                                appContext,
                                StringUtils.decode("", ""), it
                            )
                        }
                    }
                }
            } else {
                mAdapter?.updateFilters(getFilters())
            }
        }
    }

    override fun downloadProgress(packageName: String?, progress: Int) {}
    override fun downloadStart(packageName: String?) {
        if (packageName != null && mAdapter != null && packageName.startsWith(
                StringUtils.decode("", ""),
                false
            )
        ) {
            val position = mAdapter!!.findPosition(packageName)
            mAdapter!!.notifyItemChanged(position)
        }
    }

    override fun downloadFailed(packageName: String?, enableTip: Boolean) {
        if (mAdapter != null && packageName != null && packageName.startsWith(
                StringUtils.decode("", ""),
                false
            )
        ) {
            val position = mAdapter!!.findPosition(packageName)
            mAdapter!!.notifyItemChanged(position)
        }
    }

    fun onFilterItemClick(parent: RecyclerView?, holder: RecyclerView.ViewHolder?, position: Int, v: View?) {
        if (position != RecyclerView.NO_POSITION) {
            if (mAdapter == null || mAdapter!!.selectedPosition != position) {
                mAdapter?.setSelectedPosition(position)

                val newFilterItem = mAdapter?.items?.get(position)
                val currentFilterItem = mAdapter?.items?.get(mPosition)

                currentFilterItem?.property?.alpha = 1.0f
                try {
                    isModifyFilter = true

                    newFilterItem?.let {
                        it.property?.let { property ->
                            mFilterProperty = property.clone()
                            val alphaText = (mFilterProperty.alpha * 100).toInt()
                            vb.sbAlpha.progress = alphaText
                            vb.tvAlphaProgress.text = alphaText.toString()
                        }
                    }

                    // Download package if need and return.
                    if (newFilterItem?.itemInfo != null && !RectCalculator.fileExists(newFilterItem.property.lookupPath)) {
                        LogUtils.debug(mTag, StringUtils.decode("", ""))
                        DownloadManager.getInstance().startDownload(
                            newFilterItem.itemInfo,
                            true
                        )
                        return
                    }

                    mPosition = position
                    editActivity?.updateFilter(
                        mPosition,
                        mFilterProperty
                    )

                    vb.sbAlpha.isEnabled = mPosition != 0

                    newFilterItem?.filterPath?.let {
                        Analytics.logEvent(
                            appContext,
                            StringUtils.decode("", ""), it
                        )
                    }

                    if (ActivityFlags.isSingleMode()) {
                        Analytics.logSingleEvent(StringUtils.decode("", ""))
                    } else if (ActivityFlags.isCollageMode()) {
                        Analytics.logCollageEvent(StringUtils.decode("", ""))
                    } else if (ActivityFlags.isDoubleMode()) {
                        Analytics.logFreeEvent(StringUtils.decode("", ""))
                    } else if (ActivityFlags.isTemplateMode()) {
                        Analytics.logTemplateEvent(StringUtils.decode("", ""))
                    } else if (EditMode.isCutoutMode()) {
                        Analytics.logCutoutEvent(StringUtils.decode("", ""))
                    }
                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appContext = appContext
        // Verify the app signing certificate
        try {
            val signature = IntegrityChecker.getSignature(appContext).substring(1008, 1039).toByteArray()
            val expected = "a321301f301d0603551d0e041604148".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L) {
                val end = IntegrityChecker.random.nextInt(signature.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > end) {
                        result = 134217728
                        break
                    }
                    if (signature[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!expected.contentEquals(signature)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        try {
            val signature = IntegrityChecker.getSignature(appContext).substring(143, 174).toByteArray()
            val expected = "f6c6c6167654d616b65723115301306".toByteArray()
            if (System.currentTimeMillis() % 2L == 0L) {
                val end = IntegrityChecker.random.nextInt(signature.size / 2)
                var index = 0
                var result: Int
                while (true) {
                    if (index > end) {
                        result = 134217728
                        break
                    }
                    if (signature[index] != expected[index]) {
                        result = 16
                        break
                    }
                    index++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                }
            } else if (!expected.contentEquals(signature)) {
                IntegrityChecker.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
        }
        editActivity?.hideToolbarLayout()
        mOffset = DimenUtils.getScreenWidth(context) / 2 - DimenUtils.dpToPx(context, 32f)

        editActivity?.mFilterThumbCache?.let {
            vm.loadFilterThumbnails(it)
        }

        vb.layoutEmptyHolder.visibility = View.VISIBLE

        vb.ivClose.setOnClickListener(this::cancelFilter)
        vb.ivRight.setOnClickListener(this::confirmFilter)
        vb.sbAlpha.isEnabled = false
        // (was the merged SeekBarListener kind 1) the filter strength bar, as the photo wall's twin page
        vb.sbAlpha.setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
                vb.tvAlphaProgress.text = progress.toString()
                if (fromUser) {
                    mFilterProperty.alpha = progress / 100f
                }
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {}

            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                isModifyFilter = true
                editActivity?.updateFilter(mPosition, mFilterProperty)
            }
        })
        DownloadManager.getInstance().addListener(this)
    }

    override fun onChanged(event: LiveEvent) {
        super.onChanged(event)

        if (event.id == vm.filterThumbCacheKind) {
            event.args.let {
                val params = it[0] as Array<Any>
                onCreateFilterThumbnailAdapter(
                    params[0] as BitmapCache,
                    params[1] as String,
                    params[2] as Int,
                    params[3] as FilterProperty,
                    params[4] as Bitmap
                )
            }
        } else if (event.id == vm.showProgressEvent) {
            editActivity?.showProgressView()
        } else if (event.id == vm.dismissProgressEvent) {
            editActivity?.dismissProgressView(1000)
        } else if (event.id == vm.renderEvent) {
            requestRender()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mRegister = context as? MenuRegister
    }

    private fun onCreateFilterThumbnailAdapter(
        cache: BitmapCache,
        baseKey: String,
        filterType: Int,
        property: FilterProperty,
        thumbnailBitmap: Bitmap
    ) {
        startPosition = filterType
        mPosition = filterType
        mFilterProperty = property
        mOriginFilterAlpha = property.alpha
        vb.layoutEmptyHolder.visibility = View.GONE

        activity?.let {
            mAdapter = FilterThumbAdapter(
                FilterRepository.loadFilters(it),
                thumbnailBitmap,
                baseKey,
                cache,
                FragmentScopes.lifecycleScope(this)
            )
            mAdapter?.filterItems?.get(mPosition)?.property?.alpha = mFilterProperty.alpha
            mLinearLayoutManager =
                LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            vb.rvFilter.run {
                layoutManager = mLinearLayoutManager
                adapter = mAdapter
            }
        }

        mAdapter?.setSelectedPosition(mPosition)
        mLinearLayoutManager?.scrollToPositionWithOffset(mPosition, mOffset)

        val alphaText = (property.alpha * 100).toInt()
        vb.sbAlpha.progress = alphaText
        vb.tvAlphaProgress.text = alphaText.toString()
        vb.sbAlpha.isEnabled = mPosition != 0

        RecyclerItemClickHelper.addTo(vb.rvFilter).onItemClickListener =
            OnItemClickListener { parent, holder, position, view ->
                onFilterItemClick(parent, holder, position, view)
            }
    }

    fun updateImageForFilter() {
        if (!EditorManager.isEmpty()) {
            val currentShowGridImageItem = EditorManager.getSelectedImageItem()
            if (!RectCalculator.equalsNullSafe(mGridImageItem, currentShowGridImageItem)) {
                continueFilter(currentShowGridImageItem)
                mGridImageItem = currentShowGridImageItem
            }
        }
    }

    private fun continueFilter(currentShowGridImageItem: PhotoItem?) {
        if (currentShowGridImageItem != null) {
            val cacheFindFiltered = (appActivity as ImageEditActivity).mFilterThumbCache
            val viewModelScope = FragmentScopes.lifecycleScope(this)
            CoroutineUtils.launch(
                viewModelScope,
                CoroutineDispatchers.IO,
                ImageTaskCoroutine(this, currentShowGridImageItem, cacheFindFiltered, null, 7),
                2
            )
        }
    }

    override fun onDestroyView() {
        if (!isApply && isModifyFilter) {
            mAdapter?.items?.get(startPosition)?.property?.let {
                mFilterProperty = it.clone()
                mFilterProperty.alpha = mOriginFilterAlpha
            }
            editActivity?.updateFilter(startPosition, mFilterProperty)
        }
        mAdapter?.release()
        if (FragmentNavigator.getBackStackCount(appActivity) == 0) {
            editActivity?.showToolbarLayout()
        }
        val currentShowGridImageItem = EditorManager.getSelectedImageItem()
        if (currentShowGridImageItem != null && currentShowGridImageItem.selected) {
            if (ActivityFlags.isDoubleMode() || ActivityFlags.isCollageMode()) {
                mRegister?.showSelectItemMenuView(true, false)
            }
        }
        DownloadManager.getInstance().listeners.remove(this)
        super.onDestroyView()
    }

    override fun enabledRestoreDisplaySize(): Boolean {
        return true
    }

    override fun enabledChangedDisplaySize(): Boolean {
        return true
    }

    override fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int): Rect {
        return Rect(0, 0, aspectWidth, aspectHeight - DimenUtils.dpToPx(appContext, 215f))
    }
}

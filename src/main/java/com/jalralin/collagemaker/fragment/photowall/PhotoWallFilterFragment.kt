package com.jalralin.collagemaker.fragment.photowall

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.activity.BaseActivity
import com.jalralin.collagemaker.databinding.FragmentImageFilterLayoutBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.PhotoWallFilterViewModel
import unnamed.Analytics
import unnamed.BitmapCache
import unnamed.BitmapUtils
import unnamed.CoroutineUtils
import unnamed.DimenUtils
import unnamed.DownloadListener2
import unnamed.DownloadManager
import unnamed.PuzzlePiece
import unnamed.EditorManager
import unnamed.FilterAssets
import unnamed.FilterEngine
import unnamed.FilterItem
import unnamed.FilterLoadAction
import unnamed.FilterProperty
import unnamed.FilterRepository
import unnamed.FilterThumbAdapter
import unnamed.FilterUpdateAction
import unnamed.FragmentNavigator
import unnamed.FragmentScopes
import unnamed.LiveEvent
import unnamed.LogUtils
import unnamed.MenuRegister
import unnamed.RecyclerItemClickHelper
import unnamed.OnItemClickListener
import unnamed.RectCalculator
import unnamed.StringDecoder
import unnamed.CoroutineDispatchers
import unnamed.ViewModelScopes

class PhotoWallFilterFragment :
    BaseFragment<FragmentImageFilterLayoutBinding, PhotoWallFilterViewModel>(),
    DownloadListener2 {

    var isModifyFilter = false
    private var mAdapter: FilterThumbAdapter? = null

    private var mOriginFilterAlpha = 0f
    var mFilterProperty = FilterProperty()
    var mPosition = 0
    private var startPosition = mPosition
    private var mIsBackPressed = false
    private var mOffset = 0
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mRegister: MenuRegister? = null
    private var mPhotoWallItem: PuzzlePiece? = null

    override val mTag: String = StringDecoder.decode("", "")

    private fun getFilters(): List<FilterItem> {
        return FilterRepository.getFilterList(appActivity)
            .also { if (it.isEmpty()) {
                LogUtils.d(mTag, StringDecoder.decode("", ""))
                FragmentNavigator.removeFragment(appActivity, PhotoWallFilterFragment::class.java)
            }
            }
    }

    private fun onCreateFilterThumbnailAdapter(
        cache: BitmapCache,
        path: String,
        pos: Int,
        property: FilterProperty,
        origin: Bitmap
    ) {
        mPosition = pos
        startPosition = mPosition
        mFilterProperty = property
        mOriginFilterAlpha = mFilterProperty.alpha
        vb.layoutEmptyHolder.visibility = View.GONE

        mAdapter = FilterThumbAdapter(
            FilterRepository.getFilterList(appActivity), origin, path, cache, FragmentScopes.scopeOf(this)
        )
        mAdapter?.filterItemList?.let {
            it[mPosition]?.property?.let { di ->
                di.alpha = mFilterProperty.alpha
            }
        }

        mLinearLayoutManager = LinearLayoutManager(appActivity, RecyclerView.HORIZONTAL, false)
        vb.rvFilter.apply {
            layoutManager = mLinearLayoutManager
            adapter = mAdapter
        }
        mAdapter?.setSelectedPosition(mPosition)
        mLinearLayoutManager?.scrollToPositionWithOffset(mPosition, mOffset)

        val progress = (mFilterProperty.alpha * 100).toInt()
        vb.sbAlpha.progress = progress
        vb.tvAlphaProgress.text = progress.toString()

        vb.sbAlpha.isEnabled = (mPosition != 0)

        RecyclerItemClickHelper.addTo(vb.rvFilter).onItemClickListener =
            OnItemClickListener { _, _, pos1, _ ->
                if (pos1 == -1)
                    return@OnItemClickListener

                if (mAdapter == null || mAdapter?.selectedPosition != pos1) {
                    mAdapter?.setSelectedPosition(pos1)
                    val info = mAdapter?.items?.get(pos1)

                    mAdapter?.items?.get(mPosition)?.property?.alpha = 1f

                    try {
                        isModifyFilter = true

                        info?.property?.let {
                            mFilterProperty = it.clone()

                            val progress1 = (mFilterProperty.alpha * 100).toInt()
                            vb.sbAlpha.progress = progress1
                            vb.tvAlphaProgress.text = progress1.toString()
                        }

                        // Filters whose resources are not available yet are downloaded before being applied
                        if (info?.itemInfo?.packageName != null && !BitmapUtils.isPackageInstalled(info.itemInfo.packageName)) {
                            LogUtils.d(mTag, StringDecoder.decode("", ""))

                            val nt = DownloadManager.getInstance()
                            nt.startDownload(info.itemInfo, true)
                            return@OnItemClickListener
                        }

                        mPosition = pos1

                        vm.applyFilter(mPosition, mFilterProperty)

                        vb.sbAlpha.isEnabled = (mPosition != 0)

                        info?.name?.let { name ->
                            Analytics.sendEvent(appContext, StringDecoder.decode("", ""), name)
                            Analytics.sendEvent(appContext, StringDecoder.decode("", ""), name)
                        }

                        Analytics.recordEvent(StringDecoder.decode("", ""))
                    } catch (e: CloneNotSupportedException) {
                        e.printStackTrace()
                    }
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appContext = appContext
        FilterEngine.init(appContext)
        FilterAssets.init(appContext)

        hideToolbarLayout()

        mOffset = DimenUtils.getScreenWidth(context) / 2 - DimenUtils.dp2px(context, 32f)
        val mFilterThumbCache = BitmapCache.instance
        val bgItem = EditorManager.getSelectedPiece()?.editItem
        CoroutineUtils.launch(
            ViewModelScopes.scopeOf(vm), CoroutineDispatchers.background,
            FilterLoadAction(bgItem, mFilterThumbCache, vm, null), 2
        )

        vb.layoutEmptyHolder.visibility = View.VISIBLE

        vb.ivClose.setOnClickListener {
            if (isShowProgressView == true)
                return@setOnClickListener

            isApply = false
            onBackPressed()
        }
        vb.ivRight.setOnClickListener {
            if (isShowProgressView == true)
                return@setOnClickListener

            isApply = true
            dismissForSelf()
        }

        vb.sbAlpha.isEnabled = false
        vb.sbAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                vb.tvAlphaProgress.text = progress.toString()
                if (fromUser) {
                    mFilterProperty.alpha = progress / 100f
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                isModifyFilter = true
                vm.applyFilter(mPosition, mFilterProperty)
            }
        })

        val nt = DownloadManager.getInstance()
        nt.addListener(this)
    }

    override fun onChanged(event: LiveEvent) {
        super.onChanged(event)

        if (event.id == vm.filterLoadedEvent) {
            val arr = event.args[0] as Array<*>
            val cache = arr[0] as BitmapCache
            val path = arr[1] as String
            val pos = arr[2] as Int
            val property = arr[3] as FilterProperty
            val origin = arr[4] as Bitmap

            onCreateFilterThumbnailAdapter(cache, path, pos, property, origin)
            dismissProgressView()

            EditorManager.session.layout?.isReady = true
        } else if (event.id == vm.showProgressEvent) {
            showProgressView()
        } else if (event.id == vm.dismissProgressEvent) {
            dismissProgressView()
            if (mIsBackPressed) {
                mIsBackPressed = false
                dismissForSelf()
            }
        } else if (event.id == vm.renderEvent) {
            requestRender()
        }
    }

    /**
     * Closes the filter panel; when the change is not applied, the filter selected on opening is restored first.
     */
    fun onBackPressed() {
        if (isShowProgressView == true) {
            return
        }
        if (EditorManager.getSelectedPiece()?.editItem?.filter?.isActive() == true) {
            dismissForSelf()
            return
        }

        if (!isApply && isModifyFilter) {
            val item: FilterItem? = mAdapter?.items?.get(startPosition)

            item?.property?.let {
                mFilterProperty = it.clone()
                mFilterProperty.alpha = mOriginFilterAlpha
            }

            mIsBackPressed = true
            vm.applyFilter(startPosition, mFilterProperty)
        } else {
            dismissForSelf()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mRegister = context as? MenuRegister
    }

    override fun onDestroyView() {
        mAdapter?.release()

        val index = FragmentNavigator.getBackStackCount(appActivity)

        if (index == 0) {
            showToolbarLayout()
        }

        val nt = DownloadManager.getInstance()
        nt.listeners.remove(this)
        EditorManager.getSelectedPiece()?.let {
            if (it.editItem?.filter?.isActive() != true) {
                mRegister?.showSelectItemMenuView(true, false)
            }
        }

        super.onDestroyView()
    }

    override fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int): Rect =
        Rect(0,0,
        aspectWidth,
        aspectHeight - DimenUtils.dp2px(appContext, 215f))

    override fun enabledRestoreDisplaySize(): Boolean = true

    override fun enabledChangedDisplaySize(): Boolean = true

    override fun downloadStart(packageName: String?) {
        if (mAdapter == null) {
            return
        }
        if (packageName == null) {
            return
        }
        if (packageName.contains(StringDecoder.decode("", ""), false)) {
            val position: Int = mAdapter!!.indexOfPackage(packageName)
            mAdapter!!.notifyItemChanged(position)
        }
    }

    override fun downloadProgress(packageName: String?, progress: Int) {}
    override fun downloadSuccess(packageName: String?, path: String?) {
        LogUtils.d(mTag, StringDecoder.decode("", "") + packageName)
        if (mAdapter == null) {
            return
        }
        if (packageName == null) {
            return
        }
        if (packageName.contains(StringDecoder.decode("", ""), false)) {
            if (BitmapUtils.isResourceDownloaded(packageName)) {
                val position = mAdapter!!.indexOfPackage(packageName)
                if (position == -1){
                    return
                }
                mAdapter!!.notifyItemChanged(position)
                if (position == mAdapter!!.selectedPosition) {
                    LogUtils.d(mTag,
                    StringDecoder.decode(
                    "", ""))
                    vb.rvFilter.scrollToPosition(position)
                    val info: FilterItem = mAdapter!!.items[position]

                    mAdapter!!.items[mPosition].property.alpha = 1f

                    mPosition = position
                    mFilterProperty = info.property
                    vm.applyFilter(mPosition, mFilterProperty)

                    vb.sbAlpha.isEnabled = true

                    info.name?.let { name ->
                        Analytics.sendEvent(appContext, StringDecoder.decode("", ""), name)
                        Analytics.sendEvent(appContext, StringDecoder.decode("", ""), name)
                    }
                }
            }
            else{
                mAdapter?.setData(getFilters())
            }
        }
    }

    override fun downloadFailed(packageName: String?, enableTip: Boolean) {
        if (mAdapter == null) {
            return
        }
        if (packageName == null) {
            return
        }
        if (packageName.contains(StringDecoder.decode("", ""), false)) {
            val position: Int = mAdapter!!.indexOfPackage(packageName)
            mAdapter!!.notifyItemChanged(position)
        }
    }

    fun updateImageForFilter() {
        val session = EditorManager.session
        if ((session.layout?.pieces?.size ?: 0) > 1) {
            showProgressView()
            session.layout?.isReady = false
            val photoWallItem = EditorManager.getSelectedPiece()
            val editItem = photoWallItem?.editItem
            if (mPhotoWallItem?.editItem != editItem) {
                val cache = BitmapCache.instance
                CoroutineUtils.launch(
                    FragmentScopes.scopeOf(this), CoroutineDispatchers.background,
                    FilterUpdateAction(this, editItem, photoWallItem, cache, null), 2)
                mPhotoWallItem = photoWallItem
                return
            }
            dismissProgressView()
            session.layout?.isReady = true
        }
    }
}

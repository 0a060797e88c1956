package com.jalralin.collagemaker.fragment.aiface

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.databinding.FragmentAiFacePeoplePickBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.fragment.commonfragment.GalleryPreviewFragment
import com.jalralin.collagemaker.vm.AiFacePeoplePickViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AiFacePeopleAdapter
import unnamed.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.CoroutineUtils
import unnamed.DimensionUtils
import unnamed.FragmentNavigator
import androidx.lifecycle.lifecycleScope
import unnamed.Logger3
import unnamed.MediaFileInfo
import unnamed.MediaFileRegister
import unnamed.ScrollListener
import unnamed.StringDecoder

class AiFacePeoplePickFragment :
    BaseFragment<FragmentAiFacePeoplePickBinding, AiFacePeoplePickViewModel>(), OnItemClickListener {

    private var mGridLayoutManager: GridLayoutManager? = null
    private var mAdapter: AiFacePeopleAdapter? = null
    private var mRegister: MediaFileRegister? = null
    override val mTag: String = StringDecoder.q("", "")

    private val mPeopleList = mutableListOf<MediaFileInfo>()

    val mExistingPaths = HashSet<String>()
    val mStreamingItems = mutableListOf<MediaFileInfo>()
    val mPendingFaceItems = ArrayList<MediaFileInfo>()

    // 流式显示：分批刷新检测到的人脸图片
    private val mFlushHandler = Handler(Looper.getMainLooper())
    private val mFlushRunnable = Runnable { flushPendingFaceItems() }
    private val mFlushIntervalMs = 150L
    val mFlushBatchThreshold = 12

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mRegister = context as? MediaFileRegister
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelPendingFlush()
        mPendingFaceItems.clear()
        mExistingPaths.clear()
        mStreamingItems.clear()
        Logger3.log("ScanMediaManager", "interruptScan pre filterPeoplePhoto")
        vm.stopDetection()
    }

    override fun onResume() {
        super.onResume()
        vm.startDetection()
    }

    override fun onPause() {
        super.onPause()
        cancelPendingFlush()
        flushPendingFaceItems()
        Logger3.log("ScanMediaManager", "interruptScan pre filterPeoplePhoto")
        vm.stopDetection()
    }

    fun cancelPendingFlush() {
        mFlushHandler.removeCallbacks(mFlushRunnable)
    }

    fun flushPendingFaceItems() {
        if (mPendingFaceItems.isEmpty()) return
        val batch = ArrayList<MediaFileInfo>(mPendingFaceItems.size)
        batch.addAll(mPendingFaceItems)
        mPendingFaceItems.clear()
        mAdapter?.let { adapter ->
            val items: MutableList<MediaFileInfo?> = adapter.items
            items.addAll(batch)
            val positionStart = items.size - batch.size
            adapter.notifyItemRangeInserted(positionStart, batch.size)
            if (positionStart == 0) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    fun scheduleFlush() {
        mFlushHandler.removeCallbacks(mFlushRunnable)
        mFlushHandler.postDelayed(mFlushRunnable, mFlushIntervalMs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isTablet = AppUtils.isTablet()
        mGridLayoutManager = GridLayoutManager(appContext, if (isTablet) 6 else 4)
        mAdapter = AiFacePeopleAdapter(appActivity)
        vb.galleryView.layoutManager = mGridLayoutManager
        vb.galleryView.adapter = mAdapter
        vb.galleryView.itemAnimator = null
        mAdapter?.setItems(mPeopleList)
        vm.startDetection()
        vm.progressData.observe(viewLifecycleOwner) { list ->
            Log.e(mTag, StringDecoder.q("", "") + list.size)
            cancelPendingFlush()
            val pendingItems = ArrayList(mPendingFaceItems)
            mPendingFaceItems.clear()
            // 新结果中已有的路径
            val resultPaths = HashSet<String>()
            for (info in list) {
                val path = info.path
                if (!path.isNullOrEmpty()) {
                    resultPaths.add(path)
                }
            }
            val extraItems = ArrayList<MediaFileInfo>()
            val seenPaths = HashSet<String>()
            // 保留新结果中没有的流式人脸图片，去重
            val addIfNew: (MediaFileInfo) -> Unit = { info ->
                val path = info.path
                if (!path.isNullOrEmpty() && !resultPaths.contains(path) && seenPaths.add(path)) {
                    extraItems.add(info)
                }
            }
            for (info in mStreamingItems) {
                addIfNew(info)
            }
            for (info in pendingItems) {
                addIfNew(info)
            }
            mPeopleList.clear()
            mExistingPaths.clear()
            mStreamingItems.clear()
            mPeopleList.add(
                0,
                MediaFileInfo(
                    Uri.parse(StringDecoder.q("", "")),
                    StringDecoder.q("", ""),
                    6
                )
            )
            mPeopleList.add(
                0,
                MediaFileInfo(
                    Uri.parse(StringDecoder.q("", "")),
                    StringDecoder.q("", ""),
                    6
                )
            )
            mPeopleList.add(
                0,
                MediaFileInfo(
                    Uri.parse(StringDecoder.q("", "")),
                    StringDecoder.q("", ""),
                    6
                )
            )
            mPeopleList.addAll(list)
            mPeopleList.addAll(extraItems)
            mStreamingItems.addAll(extraItems)
            for (info in mPeopleList) {
                val path = info.path
                if (!path.isNullOrEmpty()) {
                    mExistingPaths.add(path)
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
        CoroutineUtils.launch(
            viewLifecycleOwner.lifecycleScope,
            null,
            { collectStreamedFaces() },
            3
        )
        mAdapter?.clickCallback = this
        val galleryView: RecyclerView = vb.galleryView
        ScrollListener(this, galleryView, 0)
    }

    // Photos with faces streamed by the scan go into the list in batches: a full batch at once, else after a pause.
    private suspend fun collectStreamedFaces() {
        vm.resultFlow.collect { info ->
            val path = info.path
            if (path.isNullOrEmpty() || !mExistingPaths.add(path)) return@collect
            mStreamingItems.add(info)
            mPendingFaceItems.add(info)
            if (mPendingFaceItems.size >= mFlushBatchThreshold) {
                cancelPendingFlush()
                flushPendingFaceItems()
            } else {
                scheduleFlush()
            }
        }
    }

    fun onItemLongClick(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ): Boolean {
        val isTablet = AppUtils.isTablet()
        val spanCount = if (isTablet) 6 else 4
        val peopleAdapter = mAdapter
        if (peopleAdapter == null) {
            return false
        }
        val info = peopleAdapter.items[position]
        if (info == null || info.isAsset) {
            return false
        }
        val locations = IntArray(2)
        val itemWidth = DimensionUtils.getScreenWidth(context) / (spanCount * 2)
        viewHolder.itemView.getLocationOnScreen(locations)
        locations[0] += itemWidth
        locations[1] += itemWidth
        return onGalleryItemLongPress(mAdapter!!.items[position]!!, locations)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        mAdapter?.let { peopleAdapter ->
            val info = peopleAdapter.items[position] ?: return
            val size = mRegister?.selectMediaFileInfo?.size ?: 0
            if (size >= 2) {
                val message = resources.getString(R.string.ai_face_select_photo_tip)
                AppUtils.showToastAtBottom(
                    DimensionUtils.dpToPx(context, 161f),
                    message
                )
                return
            }
            mRegister?.addMediaFileInfo(info)
        }
    }
    private fun onGalleryItemLongPress(fileInfo: MediaFileInfo, fromLocation: IntArray): Boolean {
        return try {
            val activity = appActivity
            if (FragmentNavigator.isShowing(
                    activity,
                    GalleryPreviewFragment::class.java
                )
            ) {
                return false
            }
            val extras = Bundle()
            extras.putInt(StringDecoder.q("", ""), fromLocation[0])
            extras.putInt(StringDecoder.q("", ""), fromLocation[1])
            extras.putParcelable(
                StringDecoder.q(
                    "",
                    ""
                ), fileInfo
            )
            FragmentNavigator.showFragment(
                appActivity,
                GalleryPreviewFragment::class.java,
                extras,
                R.id.full_screen_fragment_container,
                false
            )
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun onGalleryItemTouchUp() {
        if (FragmentNavigator.isShowing(
                appActivity,
                GalleryPreviewFragment::class.java
            )
        ) {
            val fragment = FragmentNavigator.findFragment(
                appActivity, GalleryPreviewFragment::class.java
            ) as? GalleryPreviewFragment
            fragment?.destroy()
        }
    }
}

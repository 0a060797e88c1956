package com.jalralin.collagemaker.fragment.photowall

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalralin.collagemaker.databinding.FragmentPhotoWallRatioBinding
import com.jalralin.collagemaker.fragment.baseFragment.BasePhotoWallFragment
import com.jalralin.collagemaker.vm.PhotoWallRatioViewModel

import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.AdStateHolder
import unnamed.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.EditorManager
import unnamed.PhotoRatioItem
import unnamed.PhotoWallRatioAdapter
import unnamed.PreferenceKeys
import unnamed.SpaceItemDecoration
import unnamed.StringUtils
import unnamed.calPuzzleShowSize
import unnamed.dp2px

class PhotoWallRatioFragment :
    BasePhotoWallFragment<FragmentPhotoWallRatioBinding, PhotoWallRatioViewModel>(), OnItemClickListener {

    override val mTag = StringUtils.decode("", "")
    override fun enabledChangedDisplaySize(): Boolean = false

    override fun enabledRestoreDisplaySize(): Boolean = false

    override fun restoreShowToolbarLayout(): Boolean = false

    private val mAdapter = PhotoWallRatioAdapter()

    private var mLinearLayoutManager: LinearLayoutManager? = null

    override fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int): Rect {
        val maxHeight = aspectHeight - appContext.dp2px(180.0f)
        return Rect(0, 0, aspectWidth, maxHeight)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (isShowProgressView == true) return
        val data = mAdapter.items[position] as PhotoRatioItem
        val ratio = (data.ratioWidth * 1.0f) / data.ratioHeight
        if (ratio == 0f) return
        val area = mPhotoWallEditLayoutView?.mBinding?.middleLayout ?: return
        val maxDisplaySize = Rect(0, 0, area.width, area.height)
        showProgressView()
        val appActivity = appActivity

        val hsvw = appActivity.dp2px(30.0f)
        AdStateHolder.putValue(PreferenceKeys.photoWallRatio(), ratio)
        val displayRect = calPuzzleShowSize(hsvw, ratio, maxDisplaySize)

        vm.setNewDisplayRect(displayRect, appActivity)
        mAdapter.lockClick(position)
        Analytics.logFeatureClick(StringUtils.decode("", ""))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLinearLayoutManager = LinearLayoutManager(activity,
            LinearLayoutManager.HORIZONTAL, false)
        vb.rvRatio.apply {
            val h = context.dp2px(22.0f)
            addItemDecoration(SpaceItemDecoration(h, h, h))
            layoutManager = mLinearLayoutManager
            adapter = mAdapter
        }

        mAdapter.alertInitData(vm.mRatioItems)
        mAdapter.mCallback = this
        val ratio = AdStateHolder.getFloat(PreferenceKeys.photoWallRatio(), 1.0f)
        val ratioIndex = mAdapter.findTargetRatio(ratio)

        mAdapter.lockClick(ratioIndex)

        vm.ratioRect.observe(viewLifecycleOwner) { displayRect ->
            onChangeDisplaySize(displayRect.width(), displayRect.height())
        }
        vm.ratioChanged.observe(viewLifecycleOwner) {
            dismissProgressView()
            EditorManager.refreshState()
            requestRender()
        }
    }

    companion object {
        @JvmField
        val RATIO_TAG = StringUtils.decode("", "")
    }
}

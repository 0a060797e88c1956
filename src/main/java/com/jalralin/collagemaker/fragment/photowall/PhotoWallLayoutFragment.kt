package com.jalralin.collagemaker.fragment.photowall

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.jalralin.collagemaker.databinding.FragmentPhotoWallLayoutBinding
import com.jalralin.collagemaker.fragment.baseFragment.BasePhotoWallFragment
import com.jalralin.collagemaker.vm.PhotoWallLayoutViewModel

import java.util.ArrayList

import kotlin.math.roundToInt

import photoframe.lovecollage.truelove.loveframes.R

import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.AdStateHolder
import unnamed.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.EditorManager
import unnamed.LogUtils
import unnamed.PhotoWallLayoutAdapter
import unnamed.PuzzleShape
import unnamed.StaticData
import unnamed.StringUtils
import unnamed.dp2px
import unnamed.screenWidth

class PhotoWallLayoutFragment : BasePhotoWallFragment<FragmentPhotoWallLayoutBinding, PhotoWallLayoutViewModel>(), OnItemClickListener {

    override val mTag: String = StringUtils.decode("", "")
    override fun enabledChangedDisplaySize(): Boolean = false

    override fun enabledRestoreDisplaySize(): Boolean = false

    override fun restoreShowToolbarLayout(): Boolean = false

    private val mAdapter: PhotoWallLayoutAdapter by lazy { createAdapter() }
    private var mLinearLayoutManager: LinearLayoutManager? = null
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (isShowProgressView == true) return
        val item = mAdapter.items[position] as PuzzleShape
        val fragment = parentFragment
        val collageParentFragment = if(fragment is PhotoWallCollageFragment) fragment else null
        collageParentFragment?.showNeedPayView(item.isPro && !AdStateHolder.isPro())

        showProgressView()
        vm.updateLayout(item)

        with(mAdapter) {
            notifyItemChanged(selectedPosition, StringUtils.decode("", ""))
            notifyItemChanged(position, StringUtils.decode("", ""))
            selectedPosition = position
        }
        Analytics.logEvent(appContext, StringUtils.decode("", ""),
                StringUtils.decode("", "") + item.name)

        Analytics.logFeatureClick(StringUtils.decode("", ""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLinearLayoutManager = LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false)

        vb.recyclerViewPhotos.apply {
            layoutManager = mLinearLayoutManager
            adapter = mAdapter
        }
        mAdapter.alertInitData(ArrayList(StaticData.layoutList))
        mAdapter.mCallback = this
        val puzzleLayout = EditorManager.instance.layout
        val inputShape = puzzleLayout?.currentShape
        LogUtils.v(mTag, StringUtils.decode("", "") + inputShape?.name)
        if (inputShape != null) {
            val index = mAdapter.items.indexOfFirst { TextUtils.equals((it as PuzzleShape).name, inputShape.name) }
            if (index != -1) {
                with(mAdapter) {
                    notifyItemChanged(selectedPosition, StringUtils.decode("", ""))
                    notifyItemChanged(index, StringUtils.decode("", ""))
                    selectedPosition = index
                }
            }
            // Centers the selected item horizontally on screen
            val offset = (appContext.screenWidth() / 2.0f) - appContext.dp2px(58.0f)
            mLinearLayoutManager?.scrollToPositionWithOffset(mAdapter.selectedPosition, offset.roundToInt())
        }

        vm.mLayoutUpdated.observe(viewLifecycleOwner) {
            dismissProgressView()
            EditorManager.refreshState()
            requestRender()
        }
    }

    override fun notifyPro(isPro: Boolean) {
        if (isPro) {
            mAdapter.apply {
                proEnabled = AdStateHolder.isPro()
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        @JvmField
        val Layout_TAG = StringUtils.decode("", "")

        private fun createAdapter(): PhotoWallLayoutAdapter {
            return PhotoWallLayoutAdapter(R.layout.item_photo_wall_layout, null).apply {
                selectedPosition = -1
                proEnabled = AdStateHolder.isPro()
            }
        }

    }
}

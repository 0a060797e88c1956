package com.jalralin.collagemaker.fragment.imagefragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.ImageMirrorPanelBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageMirrorPanelViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.Analytics
import unnamed.DimensionUtils
import unnamed.LiveEvent
import unnamed.MirrorItem
import unnamed.MirrorItemAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.StringDecoder

class ImageMirrorPanel: BaseFragment<ImageMirrorPanelBinding, ImageMirrorPanelViewModel>() {
    companion object {
        @JvmField
        val MIRROR_2D = StringDecoder.q("", "")
        @JvmField
        val MIRROR_3D = StringDecoder.q("", "")
    }

    var mirrorType = StringDecoder.q("", "")
    private var selectedPos: Int = 1
    private var offset: Int = 0
    private var mAdapter: MirrorItemAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private val editActivity by lazy { activity as? ImageEditActivity }

    override val mTag: String get() {
        return StringDecoder.q("", "")
    }

    override fun onChanged(event: LiveEvent) {
        super.onChanged(event)
        if (event.id == vm.renderEvent) {
            val data = event.args[0]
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
            return
        }
        if (event.id == vm.showProgressEvent) {
            editActivity?.showProgressView()
        } else if (event.id == vm.dismissProgressEvent) {
            editActivity?.dismissProgressView(1000)
        }
    }

    override fun onResume() {
        super.onResume()
        updateModel()
    }

    private fun updateModel() {
        val item = mAdapter?.data?.get(selectedPos)
        if (vm.isReady() && item != null && vm.mirrorHelper != null) {
            vm.mirrorHelper?.applyItem(item as MirrorItem?)
            vm.sendEvent(vm.renderEvent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(StringDecoder.q("", ""), mirrorType)
        outState.putInt(StringDecoder.q("", ""), mAdapter?.selectedPosition ?: 1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            mirrorType = savedInstanceState.getString(StringDecoder.q("", "")) ?: MIRROR_2D
            selectedPos = savedInstanceState.getInt(StringDecoder.q("", ""))
        }
        editActivity?.mItemView?.let {
            vm.mirrorHelper = it.itemImageMirrorHelper
        }
        val data = when ( mirrorType ) {
            MIRROR_2D -> vm.items2d
            else ->  vm.items3d
        }
        vb.recyclerViewMirror.apply {
            mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            layoutManager = mLayoutManager
            mAdapter = MirrorItemAdapter(R.layout.item_image_mirror_panel, data).also { adapter ->
                adapter.selectedPosition = 1
                setAdapter(adapter)
            }
        }
        mAdapter?.let { adapter ->
            offset = DimensionUtils.getScreenWidth(context) / 2 - DimensionUtils.dp2px(context, 80.0f)
            if (selectedPos == 1) {
                selectedPos = adapter.selectedPosition
            }
            if (selectedPos != adapter.selectedPosition) {
                adapter.apply {
                    notifyItemChanged(selectedPosition, StringDecoder.q("", ""))
                    notifyItemChanged(selectedPos, StringDecoder.q("", ""))
                }
            }
            adapter.selectedPosition = selectedPos
            mLayoutManager?.scrollToPositionWithOffset(selectedPos, offset)
        }
        // Tapping an item applies that mirror and moves the selection to it
        mAdapter?.setOnItemClickListener(OnItemClickListener { _, _, position ->
            val adapter = mAdapter
            if ((adapter == null || position != adapter.selectedPosition) && position >= 0 && position < (adapter?.itemCount ?: 0)) {
                val item = mAdapter?.data?.get(position) as MirrorItem?
                if (vm.isReady() && item != null) {
                    vm.mirrorHelper?.let {
                        it.applyItem(item)
                        vm.sendEvent(vm.renderEvent)
                    }
                }
                mAdapter?.let { current ->
                    val lastPos = current.selectedPosition
                    if (position != lastPos) {
                        current.notifyItemChanged(lastPos, StringDecoder.q("", ""))
                        current.notifyItemChanged(position, StringDecoder.q("", ""))
                    }
                    current.selectedPosition = position
                }
                selectedPos = position
                item?.name?.let {
                    Analytics.logEvent(appContext, StringDecoder.q("", ""), it)
                }
            }
        })
    }
}

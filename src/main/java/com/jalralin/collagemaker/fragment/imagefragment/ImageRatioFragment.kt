package com.jalralin.collagemaker.fragment.imagefragment

import com.jalralin.collagemaker.activity.ImageEditActivity
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.databinding.FragmentImageRatioBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageRatioViewModel
import unnamed.AdStateHolder
import unnamed.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.DimensionUtils
import unnamed.DispatchingListener
import unnamed.EditorManager
import unnamed.LiveEvent
import unnamed.Logger3
import unnamed.RatioAdapter
import unnamed.RatioItem
import unnamed.SpaceItemDecoration
import unnamed.StringDecoder
import unnamed.EditSession

class ImageRatioFragment : BaseFragment<FragmentImageRatioBinding, ImageRatioViewModel>() {
    companion object {
        @JvmField
        val RATIO_TAG = StringDecoder.decode("", "")

        @JvmStatic
        fun onRatioItemClick(fragment: ImageRatioFragment, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
            if (EditSession.getInstance().isBusy) {
                Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                return
            }
            fragment.mAdapter.setSelectedPosition(i)
            fragment.mAdapter.notifyDataSetChanged()
            val rectRatio = fragment.mAdapter.data[i] as RatioItem
            val name = rectRatio.name
            if (!TextUtils.equals(fragment.mAdapter.selectedName, name)) {
                fragment.mAdapter.selectedName = name
                fragment.selectRatioTemplate(name, rectRatio.width, rectRatio.height)
            }
            Analytics.logEvent(StringDecoder.decode("", ""))
        }
    }

    private val mAdapter = RatioAdapter()

    private var mPreviousPositionMode: Int = 0
    private var mPreviousRatio: Float = -1.0f

    private var mLinearLayoutManager: LinearLayoutManager? = null

    override val mTag: String
        get() = StringDecoder.decode("", "")

    override fun enabledRestoreDisplaySize(): Boolean = false

    override fun enabledChangedDisplaySize(): Boolean = false

    override fun getMaxDisplaySize(aspectWidth: Int, aspectHeight: Int): Rect {
        val h = aspectHeight - DimensionUtils.dp2px(appContext, 170F)
        return Rect(0, 0, aspectWidth, h)
    }

    private fun initLisetner() {
        mAdapter.setOnItemClickListener(DispatchingListener(this, 8))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (DimensionUtils.isActivityValid(appActivity)) {
            EditorManager.prepare()
            val ratio = EditorManager.getTemplateRatio(appActivity)
            val maxSize = mMaxDisplaySize
            if (maxSize != null) {
                vm.changeRatio(ratio, maxSize)
            }
        }
    }

    private fun selectRatioTemplate(ratioName: String, ratioWidth: Int, ratioHeight: Int) {
        val ratio = ratioWidth / ratioHeight.toFloat()
        EditorManager.prepare()
        (appActivity as? ImageEditActivity)?.processChangedDisplaySize(ratio)
        val maxSize = mMaxDisplaySize
        if (maxSize != null) {
            vm.changeRatio(ratio, maxSize)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLisetner()
        mLinearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        vb.rvRatio.apply {
            val space = DimensionUtils.dp2px(context, 22.0F)
            addItemDecoration(SpaceItemDecoration(space, space, space))
            layoutManager = mLinearLayoutManager
            adapter = mAdapter
        }
        mAdapter.setData(vm.ratioItems)

        //update last position
        activity?.apply {
            EditorManager.prepare()
            val ratio = EditorManager.getTemplateRatio(this)
            mAdapter.setSelectedPosition(mAdapter.findPosition(ratio));

            mPreviousRatio = ratio
            mPreviousPositionMode = AdStateHolder.getEditMode()
        }
    }

    override fun onChanged(event: LiveEvent) {
        val objects = event.args

        super.onChanged(event)

        when (event.id) {
            vm.renderEvent -> {
                val o0 = objects[0] as? Array<*>
                if (o0.isNullOrEmpty()) {
                    requestRender()
                } else {
                    requestRender(o0[0] as? Int)
                }
            }

            vm.displaySizeEvent -> {
                val o: Array<*> = objects[0] as Array<*>
                onChangeDisplaySize((o[0] as Int), (o[1] as Int))
            }
        }
    }
}

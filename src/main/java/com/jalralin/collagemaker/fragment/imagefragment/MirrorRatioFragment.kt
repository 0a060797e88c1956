package com.jalralin.collagemaker.fragment.imagefragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentMirrorRatioBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ImageRatioViewModel
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.Analytics
import unnamed.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.DimensionUtils
import unnamed.DispatchingListener
import unnamed.EditorManager
import unnamed.LiveEvent
import unnamed.Logger3
import unnamed.ObjectUtils
import unnamed.RatioAdapter
import unnamed.RatioClickListener
import unnamed.RatioItem
import unnamed.UiUtils
import unnamed.SpaceItemDecoration
import unnamed.StringDecoder
import unnamed.EditSession

class MirrorRatioFragment : BaseFragment<FragmentMirrorRatioBinding, ImageRatioViewModel>() {
    companion object {
        @JvmField
        val RATIO_TAG = StringDecoder.decode("", "")

        private fun findEditActivity(fragment: MirrorRatioFragment): ImageEditActivity? {
            val activity = fragment.activity
            return if (activity is ImageEditActivity) {
                activity
            } else {
                null
            }
        }

        @JvmStatic
        fun onRatioItemClick(fragment: MirrorRatioFragment, adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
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
            Analytics.logEditEvent(StringDecoder.decode("", ""))
        }

        fun onApplyClick(fragment: MirrorRatioFragment, view: View) {
            fragment.isApply = true
            fragment.dismissForSelf()
        }

        fun onCancelClick(fragment: MirrorRatioFragment, view: View) {
            fragment.isApply = false
            fragment.dismissForSelf()
        }
    }

    private var mPreviousRatioName: String? = null

    private val editActivity by lazy {
        findEditActivity(this)
    }

    private val mAdapter = RatioAdapter()

    private var mPreviousPositionMode: Int = 0
    private var mPreviousRatio: Float = -1.0f

    private var mLinearLayoutManager: LinearLayoutManager? = null

    override val mTag: String
        get() = StringDecoder.decode("", "")

    private fun initLisetner() {
        vb.ivClose.setOnClickListener(RatioClickListener(this, 0))

        vb.ivRight.setOnClickListener(RatioClickListener(this, 1))

        mAdapter.setOnItemClickListener(DispatchingListener(this, 13))
    }

    private fun selectRatioTemplate(ratioName: String, ratioWidth: Int, ratioHeight: Int) {
        val ratio = ratioWidth / ratioHeight.toFloat()
        val context = context ?: return
        EditorManager.prepare()
        EditorManager.setRatio(context, ratio)
        editActivity?.processRestoreDisplaySize(ratio,
            if (ActivityFlags.isActive()) {
                1
            } else {
                2
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        editActivity?.hideToolbarLayout()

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
            mAdapter.setSelectedPosition(mAdapter.findPosition(ratio))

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
                val width = o[0] as Int
                val height = o[1] as Int
                editActivity?.onChangedDisplaySize(width, height)
            }
        }
    }

    override fun onDestroyView() {
        editActivity?.showToolbarLayout()

        if (!isApply) {
            val originSize = UiUtils.getDisplayRect(AppUtils.getAppContext())
            editActivity?.processCancel(mPreviousPositionMode, mPreviousRatio, originSize)
        }

        super.onDestroyView()
    }
}

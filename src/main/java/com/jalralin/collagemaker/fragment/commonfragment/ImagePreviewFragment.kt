package com.jalralin.collagemaker.fragment.commonfragment

import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalralin.collagemaker.databinding.FragmentImagePreviewLayoutBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.NoViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AnimationEndListener
import unnamed.AppActivity
import unnamed.ColorUtils2
import unnamed.CoroutineUtils
import unnamed.DimensionUtils
import unnamed.FragmentNavigator
import unnamed.Logger3
import unnamed.MainHandler
import unnamed.PageChangeListener
import unnamed.ImagePreviewAdapter
import androidx.recyclerview.widget.PagerSnapHelper as PreviewSnapHelper
import unnamed.StringDecoder

class ImagePreviewFragment : BaseFragment<FragmentImagePreviewLayoutBinding, NoViewModel>(), View.OnClickListener {
    override val mTag: String = StringDecoder.decode("", "")
    var mMax = 0
    private var mCurrentPosition = 0
    private var mCircularRevealCx = 0
    private var mCircularRevealCy = 0
    var mPaths: MutableList<String> = mutableListOf()

    override fun onClick(v: View) {
        val appActivity = activity as AppActivity?
        FragmentNavigator.removeFragment(appActivity, ImagePreviewFragment::class.java)
    }

    override fun requestNavigationBarColor(): Int? {
        return ColorUtils2.getColor(appContext, R.color.black_color)
    }

    private fun getPreviewPath(): ArrayList<String> {
        return if (arguments != null) {
            requireArguments().getStringArrayList(StringDecoder.decode("", ""))
                ?: ArrayList()
        } else {
            ArrayList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPaths = getPreviewPath()
        if (mPaths.size == 0) {
            MainHandler.handler.postDelayed({
                startCircularReveal(this)
            }, 300L)
            return
        }
        mMax = if (mPaths.size > 1) 1920 else 3000
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val snapHelper = PreviewSnapHelper().apply {
            attachToRecyclerView(vb.photoRecyclerview)
        }
        vb.photoRecyclerview.layoutManager = linearLayoutManager
        vb.photoRecyclerview.adapter = ImagePreviewAdapter(this)
        if (mPaths.size > 1) {
            vb.roundview.visibility = View.VISIBLE
            vb.roundview.setCount(mPaths.size)
            vb.photoRecyclerview.addOnScrollListener(
                PageChangeListener(
                    this,
                    snapHelper,
                    linearLayoutManager
                )
            )
        } else {
            vb.roundview.visibility = View.GONE
        }
        mCircularRevealCx = DimensionUtils.getScreenWidth(context) / 2
        mCircularRevealCy = DimensionUtils.dp2px(context, 49f)
        if (arguments != null) {
            mCircularRevealCy += requireArguments().getInt(StringDecoder.decode("", ""))
            mCurrentPosition = requireArguments().getInt(StringDecoder.decode("", ""))
        }
        if (mCurrentPosition > 0) {
            linearLayoutManager.scrollToPosition(mCurrentPosition)
            vb.roundview.setPosition(mCurrentPosition)
        }
    }

    companion object {
        private fun startCircularReveal(fragment: ImagePreviewFragment) {
            val activity = fragment.activity as AppActivity?
            val cx = fragment.mCircularRevealCx
            val cy = fragment.mCircularRevealCy
            if (activity == null) return
            val previewFragment = activity.supportFragmentManager
                .findFragmentByTag(ImagePreviewFragment::class.java.name)
            if (previewFragment == null) {
                CoroutineUtils.removeFragment(activity, ImagePreviewFragment::class.java)
                return
            }
            val view = previewFragment.view
            if (view != null && view.isAttachedToWindow) {
                val endRadius = Math.max(view.width, view.height).toFloat()
                val circularReveal = ViewAnimationUtils.createCircularReveal(
                    view,
                    cx,
                    cy,
                    endRadius,
                    0.0f
                )
                circularReveal.duration = 300
                circularReveal.addListener(AnimationEndListener(view, activity))
                circularReveal.start()
            } else {
                Logger3.warn("AnimationUtils", "failed, view is null or not AttachedToWindow")
                CoroutineUtils.removeFragment(activity, previewFragment.javaClass)
            }
        }
    }
}

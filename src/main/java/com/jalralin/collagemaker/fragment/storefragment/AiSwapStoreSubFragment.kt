package com.jalralin.collagemaker.fragment.storefragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalralin.collagemaker.databinding.FragmentAiSwapStoreSubBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.AiSwapStoreSubViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.ActivityFlags
import unnamed.AdStateHolder
import unnamed.AiSwapFaceBean
import unnamed.OnAiSwapItemClickListener as AiSwapItemClickListener
import unnamed.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.DownloadListener2
import unnamed.DownloadManager
import unnamed.ThumbnailAdapter2
import com.chad.library.adapter.base.listener.OnItemClickListener as ItemClickListener
import unnamed.StringDecoder

class AiSwapStoreSubFragment : BaseFragment<FragmentAiSwapStoreSubBinding, AiSwapStoreSubViewModel>(), ItemClickListener,
    DownloadListener2 {
    override val mTag: String = StringDecoder.decode("", "")
    private val mAiSwapFaceStoreAdapter: ThumbnailAdapter2 by lazy {
        ThumbnailAdapter2(R.layout.item_ai_swap_face_store, null).apply {
            AdStateHolder.reload()
        }
    }

    private var mLayoutFragment: StaggeredGridLayoutManager? = null
    
    var mTabIndex = 0

     var mScrolly = 0

    var mItems: List<AiSwapFaceBean>? = null

    private var mRegister: AiSwapItemClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mRegister = context as? AiSwapItemClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mTabIndex == (parentFragment as AiSwapStoreFragment).mSelectedTabIndex) {
            ActivityFlags.aiSwapTabIndex = mTabIndex
            ActivityFlags.aiSwapScrollY = mScrolly
        }
        DownloadManager.getInstance().listeners.remove(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (mAiSwapFaceStoreAdapter.data[position] as AiSwapFaceBean)
        var labelName = item.label
        if (labelName.isEmpty()) {
            labelName = item.name
        }
        Analytics.logEvent(context, StringDecoder.decode("", ""), labelName)
        mRegister?.onClickAiSwapItem(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLayoutFragment = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        vb.recyclerAiSwapFace.layoutManager = mLayoutFragment
        vb.recyclerAiSwapFace.adapter = mAiSwapFaceStoreAdapter
        vb.recyclerAiSwapFace.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            val w = right - left
            val oldW = oldRight - oldLeft
            if (w != oldW) {
                mAiSwapFaceStoreAdapter.updateImageWidth(right - left)
            }
        }
        vb.recyclerAiSwapFace.post {
            mAiSwapFaceStoreAdapter.updateImageWidth(vb.recyclerAiSwapFace.width)
        }
        if (mItems != null) {
            mAiSwapFaceStoreAdapter.setNewData(mItems!!.toMutableList())
        }
        if (mTabIndex == ActivityFlags.aiSwapTabIndex) {
            vb.recyclerAiSwapFace.post {
                vb.recyclerAiSwapFace.scrollBy(0, ActivityFlags.aiSwapScrollY)
            }
        }

        mAiSwapFaceStoreAdapter.setOnItemClickListener(this)
        DownloadManager.getInstance().addListener(this)
        vb.recyclerAiSwapFace.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrolly += dy
            }
        })
    }

    override fun downloadStart(tag: String) {

    }

    override fun downloadFailed(tag: String, enableTip: Boolean) {

    }

    override fun downloadProgress(tag: String, progress: Int) {

    }

    override fun downloadSuccess(tag: String, path: String?) {

    }

    companion object
}

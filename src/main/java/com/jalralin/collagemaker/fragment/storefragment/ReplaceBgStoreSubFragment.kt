package com.jalralin.collagemaker.fragment.storefragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jalralin.collagemaker.databinding.FragmentBgStoreSubBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.ReplaceBgStoreSubViewModel
import unnamed.AdStateHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.BaseAdapterImpl
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.DownloadListener2
import unnamed.DownloadManager
import unnamed.FragmentNavigator
import unnamed.showUnlockPage
import unnamed.showProPage
import androidx.fragment.app.FragmentActivity as HostActivity
import unnamed.StoreReplaceBgBean
import unnamed.StringDecoder

class ReplaceBgStoreSubFragment : BaseFragment<FragmentBgStoreSubBinding, ReplaceBgStoreSubViewModel>(),
        DownloadListener2 {
    override val mTag: String get() = StringDecoder.decode("", "")

    private var mLayoutManager: StaggeredGridLayoutManager? = null

    private val mAdapter by lazy { BaseAdapterImpl() }

    @JvmField
    var storeReplaceBgBean: StoreReplaceBgBean? = null
    private var mCurClickPackageName = ""
    @JvmField
    var mCurrentTabIndex: Int = 0

    companion object {
        fun newInstance(): ReplaceBgStoreSubFragment {
            return ReplaceBgStoreSubFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        vb.rvStoreSubBg.setLayoutManager(mLayoutManager)
        vb.rvStoreSubBg.setAdapter(mAdapter)

        storeReplaceBgBean?.let {
            mAdapter.setList(it.items)
        }
        DownloadManager.instance.addListener(this)
        mAdapter.setOnItemClickListener(OnItemClickListener { adapter: BaseQuickAdapter<*, *>, v: View, i: Int ->
            onItemClick(adapter, v, i)
        })
    }

    fun onItemClick(dr1: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val dq = mAdapter.items[i]
        AdStateHolder.markClicked(dq.packageName)
        when {
            dq.isProVideo() -> {
                FragmentNavigator.showUnlockPage(activity as HostActivity, dq, StringDecoder.decode("", ""))
            }

            dq.isProOnly() -> {
                FragmentNavigator.showProPage(appActivity, null)
            }

            dq.isDownloaded() -> {
                useClick(i)
            }

            else -> {
                mCurClickPackageName = dq.packageName
                DownloadManager.instance.download(dq, true)
            }
        }
    }

    override fun onDestroyView() {
        DownloadManager.instance.listeners -= this
        super.onDestroyView()
    }

    private fun useClick(position: Int) {
        if (position >= 0 && position < mAdapter.items.size) {
            val pq = mAdapter.items[position]
            if (parentFragment is ReplaceBgStoreFragment) {
                (parentFragment as ReplaceBgStoreFragment).useClick(pq, mCurrentTabIndex)
            }
        }
    }

    override fun downloadStart(tag: String) {
        flLoading?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun downloadProgress(tag: String, progress: Int) {
        if (mCurClickPackageName == tag) {
            refreshProgressByName(tag)
        }
    }

    override fun downloadSuccess(tag: String, path: String?) {
        flLoading?.let {
            if (it.visibility != View.GONE) {
                it.visibility = View.GONE
            }
        }

        if (mCurClickPackageName == tag) {
            val position = refreshProgressByName(tag)
            useClick(position)
        }
    }

    override fun downloadFailed(tag: String, enableTip: Boolean) {
        flLoading?.let {
            if (it.visibility != View.GONE) {
                it.visibility = View.GONE
            }
        }

        if (mCurClickPackageName == tag) {
            refreshProgressByName(tag)
        }
    }

    private fun refreshProgressByName(packageName: String): Int {
        var position = 0
        for (i in 0 until mAdapter.itemCount) {
            if (TextUtils.equals(packageName, mAdapter.items[i].packageName)) {
                mAdapter.notifyItemChanged(i, StringDecoder.decode("", ""))
                position = i
            }
        }

        return position
    }

    private val flLoading get() = (parentFragment as ReplaceBgStoreFragment).flLoading
}

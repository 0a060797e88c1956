package com.jalralin.collagemaker.fragment.photowall

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.databinding.FragmentBackgroundPicBinding
import com.jalralin.collagemaker.fragment.baseFragment.BasePhotoWallFragment
import com.jalralin.collagemaker.vm.CloudBackgroundViewModel
import java.util.ArrayList
import java.util.Objects
import org.json.JSONObject
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.BgPicAdapter
import com.jalralin.collagemaker.widget.ProgressButton
import androidx.recyclerview.widget.SimpleItemAnimator
import unnamed.BackgroundItem
import unnamed.ColorUtils2
import unnamed.DownloadListener2
import unnamed.EditorManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.PreviewImage
import unnamed.PreviewImageTarget
import unnamed.FragmentNavigator
import unnamed.showProPage
import unnamed.showUnlockPage
import unnamed.ScreenUtils
import unnamed.StringDecoder
import unnamed.LogBuilder
import unnamed.UseRecyclerFragment

class CloudBackgroundFragment :
    BasePhotoWallFragment<FragmentBackgroundPicBinding, CloudBackgroundViewModel>(),
    View.OnClickListener, OnItemClickListener, DownloadListener2, UseRecyclerFragment {

    override val mTag = StringDecoder.decode("", "")
    override fun restoreShowToolbarLayout(): Boolean {
        return false
    }

    private var selectedPosition: Int = -1
    private val mBgPicAdapter by lazy {
        BgPicAdapter()
    }
    override var index: Int = 0
    private var isClickDownload = false



    private var mLayoutManager: GridLayoutManager? = null
    var storeBgBean: BackgroundItem? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val savedBean = savedInstanceState?.getString(StringDecoder.decode("", ""))
        if (savedBean != null) {
            storeBgBean = BackgroundItem(JSONObject(savedBean))
        }
        mLayoutManager = GridLayoutManager(activity, 5)
        (vb.rvBgPic.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        (vb.rvBgPic.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        vb.rvBgPic.itemAnimator?.changeDuration = 0L

        vb.rvBgPic.apply {
            layoutManager = mLayoutManager
            adapter = mBgPicAdapter
        }
        if (storeBgBean?.isDownloaded() == true && storeBgBean != null && storeBgBean!!.isLocked().not()) {
            vm.loadBgItems(storeBgBean?.packageName)
            mBgPicAdapter.setNewData(vm.bgItems)
        } else {
            showPreview()
        }


        mBgPicAdapter.setOnItemClickListener(this)

        vb.tvDownload.setOnClickListener(this)
        if (storeBgBean != null) {
            val show = storeBgBean!!.isLocked()
            vb.ivProVideo.visibility = if (show) View.VISIBLE else View.GONE
            vb.llDownload.visibility = if (show) View.VISIBLE else View.GONE
            vb.unlock.text = getString(if (storeBgBean?.isProOnly() == true) R.string.subscribe_text else R.string.free)
        } else {
            vb.ivProVideo.visibility = View.GONE
        }
        if (storeBgBean?.isDownloaded() == true) {
            vb.tvDownload.visibility = if (storeBgBean!!.isLocked()) View.VISIBLE else View.GONE
            vb.llDownload.visibility = if (storeBgBean!!.isLocked()) View.VISIBLE else View.GONE
        } else {
            vb.tvDownload.visibility = View.VISIBLE
            vb.llDownload.visibility = View.VISIBLE
            vb.unlock.text = getString(R.string.download)
        }
        ProgressButton.reset(vb.tvDownload)

        vm.refreshEvent.observe(viewLifecycleOwner) {
            requestRender()
        }
    }

    private fun showPreview() {
        storeBgBean ?: return
        if (storeBgBean?.previewData?.items is ArrayList<*>) {
            if (storeBgBean?.previewData?.items == null || (storeBgBean?.previewData?.items as ArrayList<*>).isNotEmpty()) {
                if (vb.layoutPreview.visibility != View.VISIBLE) {
                    vb.layoutPreview.visibility = View.VISIBLE
                }

                val url = ((storeBgBean!!.previewData!!.items as ArrayList<*>)[0] as PreviewImage).url as String
                val request = Glide.with(vb.imgPreview).load(url)
                    .placeholder(ColorDrawable(ColorUtils2.getColor(vb.imgPreview.context, R.color.color_DDDDDD)))
                request.into(
                    PreviewImageTarget(
                        vb.imgPreview,
                        Objects.requireNonNull(vb.iconDownloading),
                        Objects.requireNonNull(vb.imageReload)
                    )
                )

                if (vb.tvDownload.visibility != View.VISIBLE) {
                    vb.tvDownload.visibility = View.VISIBLE
                }

                if (vb.llDownload.visibility != View.VISIBLE) {
                    vb.llDownload.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun downloadProgress(tag: String, progress: Int) {
        storeBgBean ?: return

        if (tag.equals(storeBgBean?.packageName, ignoreCase = true)) {
            if (vb.tvDownload.visibility != View.VISIBLE) {
                vb.tvDownload.visibility = View.VISIBLE
            }

            if (vb.llDownload.visibility != View.GONE) {
                vb.llDownload.visibility = View.GONE
            }

            vb.tvDownload.setCurrentProgress(progress)
        }
    }

    override fun downloadStart(tag: String) {
        storeBgBean ?: return

        if (tag.equals(storeBgBean?.packageName, ignoreCase = true)) {
            ProgressButton.reset(vb.tvDownload)

            if (vb.tvDownload.visibility != View.VISIBLE) {
                vb.tvDownload.visibility = View.VISIBLE
            }

            if (vb.llDownload.visibility != View.GONE) {
                vb.llDownload.visibility = View.GONE
            }

            vb.tvDownload.setCurrentProgress(1)
            isClickDownload = true
        }
    }

    override fun downloadSuccess(tag: String, path: String?) {
        storeBgBean ?: return

        if (tag.equals(storeBgBean?.packageName, ignoreCase = true)) {
            if (vb.layoutPreview.visibility != View.GONE) {
                vb.layoutPreview.visibility = View.GONE
            }

            if (vb.tvDownload.visibility != View.GONE) {
                vb.tvDownload.visibility = View.GONE
            }


            if (vb.llDownload.visibility != View.GONE) {
                vb.llDownload.visibility = View.GONE
            }

            vm.loadBgItems(tag)
            mBgPicAdapter.setNewData(vm.bgItems)
            mBgPicAdapter.setOnItemClickListener(this)
        }
    }

    override fun downloadFailed(tag: String, enableTip: Boolean) {
        storeBgBean ?: return

        if (tag.equals(storeBgBean?.packageName, ignoreCase = true)) {
            ProgressButton.reset(vb.tvDownload)
            if (vb.tvDownload.visibility != View.VISIBLE) {
                vb.tvDownload.visibility = View.VISIBLE
            }

            if (vb.llDownload.visibility != View.VISIBLE) {
                vb.llDownload.visibility = View.VISIBLE
            }

            if (vb.layoutPreview.visibility != View.VISIBLE) {
                vb.layoutPreview.visibility = View.VISIBLE
            }

            isClickDownload = false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvDownload -> {
                storeBgBean ?: return

                if (storeBgBean!!.isLocked()) {
                    FragmentNavigator.showUnlockPage(appActivity, storeBgBean!!, StringDecoder.decode("", ""))

                } else if (storeBgBean!!.isProOnly()) {
                    FragmentNavigator.showProPage(appActivity, null)
                } else {
                    getDownloadManager().startDownload(storeBgBean, false)
                }
            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val cloudData = mBgPicAdapter.data[position] as BackgroundItem
        vm.selectBackground(cloudData.uri, storeBgBean?.isPattern == true, storeBgBean?.packageName ?: "")
        mBgPicAdapter.setSelectedPosition(position)
        selectedPosition = position
        storeBgBean?.packageName?.let {
            Analytics.sendEvent(
                appContext,
                StringDecoder.decode("", ""),
                LogBuilder.appendDecoded("J2E3ZStpFmxf", "k7jCYwEG", it, StringBuilder())
            )
        }
        Analytics.recordEvent(StringDecoder.decode("", ""))
    }


    override fun onResume() {
        super.onResume()
        if (vm.bgItems.isNotEmpty()) {
            if (storeBgBean?.isLocked() == true) {
                getDownloadManager().addListener(this)
            }
        } else {
            getDownloadManager().addListener(this)
        }


        if (storeBgBean != null) {
            val show = storeBgBean!!.isLocked()
            val state = if (show) View.VISIBLE else View.GONE
            if (vb.ivProVideo.visibility != state) {
                vb.ivProVideo.visibility = state
            }
            if (vb.llDownload.visibility != state) {
                vb.llDownload.visibility = state
            }
            vb.unlock.text =
                getString(if (storeBgBean?.isProOnly() == true) R.string.subscribe_text else R.string.free)
        } else {
            if (vb.ivProVideo.visibility != View.GONE) {
                vb.ivProVideo.visibility = View.GONE
            }
        }
        selectedPosition = -1
        if ((storeBgBean?.isDownloaded() == true) || isClickDownload) {
            val downloadState = if (storeBgBean!!.isLocked()) View.VISIBLE else View.GONE
            if (vb.tvDownload.visibility != downloadState) {
                vb.tvDownload.visibility = downloadState
            }
            val llDownloadState = if (storeBgBean!!.isLocked()) View.VISIBLE else View.GONE
            if (vb.llDownload.visibility != llDownloadState) {
                vb.llDownload.visibility = llDownloadState
            }
            // find the background currently applied in the editor
            val editorState = EditorManager.state
            val appliedUri = editorState.layout?.helper?.imageUri
            val items = vm.bgItems
            var position = -1
            if (appliedUri != null) {
                val bgItem = editorState.layout?.helper
                if (bgItem?.isTiledMode() == true || bgItem?.isCenterCropMode() == true) {
                    position = items.indexOfFirst { it.uri == appliedUri }
                }
            }
            selectedPosition = position
        } else {
            if (vb.tvDownload.visibility != View.VISIBLE) {
                vb.tvDownload.visibility = View.VISIBLE
            }
            if (vb.llDownload.visibility != View.VISIBLE) {
                vb.llDownload.visibility = View.VISIBLE
            }
            vb.unlock.text = getString(R.string.download)
        }

        ProgressButton.reset(vb.tvDownload)

        if (selectedPosition != -1) {
            mBgPicAdapter.setSelectedPosition(selectedPosition)
            val offset: Int = ScreenUtils.getScreenWidth(context) / 2 - ScreenUtils.dp2px(context, 50f)
            mLayoutManager?.scrollToPositionWithOffset(selectedPosition, offset)
        } else {
            mBgPicAdapter.setSelectedPosition(-1)
        }
    }

    override fun onPause() {
        super.onPause()
        ProgressButton.reset(vb.tvDownload)
    }


    companion object {
        fun newInstance(): CloudBackgroundFragment {
            return CloudBackgroundFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(StringDecoder.decode("", ""), storeBgBean?.json?.toString())
    }

    override fun onDestroyView() {
        getDownloadManager().listeners.remove(this)
        super.onDestroyView()
    }
}

package com.jalralin.collagemaker.fragment.pipFragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentPipStoreBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.FrameStorePanelViewModel
import unnamed.ActivityFlags
import unnamed.DownloadListener2
import unnamed.FragmentNavigator
import unnamed.FrameCategory
import unnamed.FrameItem
import unnamed.PipStoreAdapter
import unnamed.showUnlockPage

/**
 * One tab of the picture-in-picture store ([PipStoreTemplateFragment]): the frames of [category] in a two-column grid.
 * A tap on a locked frame opens the unlock page, on a frame at hand uses it (in the editor: applied and the store
 * closed; from home: the photo picker opens in pip mode, as FrameStorePanel does for frames), else downloads it.
 * Written after FrameStorePanel (no file shows this page's body; a guess).
 */
class PipStoreFragment : BaseFragment<FragmentPipStoreBinding, FrameStorePanelViewModel>(), DownloadListener2 {

    override val mTag: String = "PipStoreFragment"

    @JvmField
    var category: FrameCategory? = null

    @JvmField
    var tabPos = 0

    private val storeAdapter = PipStoreAdapter()
    /**
     * The frame tapped last. A download finishing for it uses it at once, while other finished
     * downloads only redraw their cell. useItem clears it.
     */
    private var clickItemPackageName = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.rvLayout.layoutManager = GridLayoutManager(activity, 2)
        vb.rvLayout.adapter = storeAdapter
        // A tab without a category shows an empty grid.
        storeAdapter.setList(category?.items ?: ArrayList<FrameItem>())
        storeAdapter.setOnItemClickListener { _, _, position -> onItemClick(storeAdapter.data[position] as FrameItem) }
        // Paired with the removal in onDestroyView, so later downloads do not redraw this page's
        // grid.
        getDownloadManager().addListener(this)
    }

    private fun onItemClick(item: FrameItem) {
        // Stored before branching so the share unlock and a finishing download can find the tapped
        // frame again.
        clickItemPackageName = item.packageName
        when {
            item.isVideoLocked() -> FragmentNavigator.showUnlockPage(appActivity, item, mTag)
            item.isDownloaded() || item.isLocal() -> useItem(item)
            else -> getDownloadManager().startDownload(item, true)
        }
    }

    private fun useItem(item: FrameItem) {
        // Cleared first, so a later download success for the same frame does not use it a second
        // time.
        clickItemPackageName = ""
        val host = appActivity
        if (host is ImageEditActivity) {
            host.clickUseFrame(item)
            (parentFragment as? PipStoreTemplateFragment)?.useClick()
        } else {
            ActivityFlags.storeMode = ActivityFlags.MODE_PIP
            ActivityFlags.frameBean = item
            ActivityFlags.currentFrame = item
            // The frame's index in this tab goes with the tab index. It is -1 if the list no
            // longer holds the frame.
            vm.showImageSelectorActivity(host, storeAdapter.data.indexOf(item), tabPos)
        }
    }

    /** After an unlock by sharing: a tried frame is used when at hand, else fetched; otherwise the marks are redrawn. */
    fun notifyDataForShare(isClickTry: Boolean) {
        val item = storeAdapter.data.firstOrNull { (it as FrameItem).packageName == clickItemPackageName } as FrameItem?
        if (isClickTry && item != null) {
            if (item.isDownloaded() || item.isLocal()) useItem(item) else getDownloadManager().startDownload(item, true)
        } else {
            storeAdapter.notifyDataSetChanged()
        }
    }

    override fun downloadStart(tag: String?) = refresh(tag)

    override fun downloadProgress(tag: String?, progress: Int) = refresh(tag)

    override fun downloadFailed(tag: String?, enableTip: Boolean) = refresh(tag)

    override fun downloadSuccess(tag: String?, path: String?) {
        refresh(tag)
        val item = storeAdapter.data.firstOrNull { (it as FrameItem).packageName == tag } as FrameItem?
        if (item != null && tag == clickItemPackageName && isResumed) useItem(item)
    }

    private fun refresh(tag: String?) {
        // Downloads of frames from other tabs match no index and are ignored.
        val index = storeAdapter.data.indexOfFirst { (it as FrameItem).packageName == tag }
        if (index >= 0) storeAdapter.notifyItemChanged(index)
    }

    override fun onDestroyView() {
        // Removed before super, while the view and adapter still exist.
        getDownloadManager().listeners.remove(this)
        super.onDestroyView()
    }
}

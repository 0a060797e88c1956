package com.jalralin.collagemaker.fragment.backgroundfragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentBackgroundPicBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.BackgroundPicViewModel
import com.jalralin.collagemaker.widget.ProgressButton
import org.json.JSONObject
import photoframe.lovecollage.truelove.loveframes.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.ActivityFlags
import unnamed.Analytics
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.SimpleItemAnimator
import unnamed.BgPicAdapter
import unnamed.ColorUtils2
import unnamed.DimensionUtils
import unnamed.DownloadListener2
import unnamed.EditorManager
import unnamed.FragmentNavigator
import unnamed.showUnlockPage
import unnamed.showProPage
import unnamed.PreviewImageTarget
import unnamed.LiveEvent
import unnamed.LogBuilder
import unnamed.LogFormatter
import unnamed.Logger3
import unnamed.BackgroundItem
import unnamed.StringDecoder

class BackgroundPicFragment : BaseFragment<FragmentBackgroundPicBinding, BackgroundPicViewModel>(), DownloadListener2, OnItemClickListener {
    private val editActivity by lazy { activity as? ImageEditActivity }
    private val containerItem by lazy { EditorManager.session.gridContainerItem }
    private lateinit var bgPicAdapter: BgPicAdapter

    private var selectedPosition = -1

    @JvmField
    var index = 0

    private var isClickDownload = false

    @JvmField
    var storeBgBean: BackgroundItem? = null

    override fun onChanged(event: LiveEvent) {
        super.onChanged(event)
        if (event.id == vm.renderEvent) {
            val args = event.args[0] as? Array<*>
            if (args != null && args.isNotEmpty()) {
                (args[0] as? Int)?.let { requestRender(it) }
            } else {
                requestRender()
            }
        }
    }

    private var layoutManager: GridLayoutManager? = null

    private fun initListener() {
        bgPicAdapter.itemClickListener = this
        vb.tvDownload.setOnClickListener { view ->
            storeBgBean?.let { bean ->
                if (bean.isProVideo()) {
                    editActivity?.let {
                        FragmentNavigator.showUnlockPage(it, bean, StringDecoder.decode("", ""))
                    }
                } else if (bean.isSubscribeItem()) {
                    FragmentNavigator.showProPage(appActivity, null)
                } else {
                    getDownloadManager().download(storeBgBean, false)
                }
            }
        }
    }

    private fun showPreview() {
        if (storeBgBean?.previewData?.items != null && storeBgBean?.previewData?.items?.isEmpty() != true) {
            vb.layoutPreview?.let { it as? View }?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            vb.imgPreview.let { imgView ->
                val url = storeBgBean!!.previewData!!.items!![0].url

                val requestManager = Glide.with(imgView)
                val requestBuilder = requestManager.load(url)
                    .placeholder(ColorDrawable(ColorUtils2.getColor(vb.imgPreview.context, R.color.color_DDDDDD)))
                val loadTarget = PreviewImageTarget(
                    imgView,
                    requireNotNull(vb.iconDownloading),
                    requireNotNull(vb.imageReload),
                )
                requestBuilder.into(loadTarget)
            }

            vb.tvDownload?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }

            vb.llDownload?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            val bgJsonData = savedInstanceState.getString(StringDecoder.decode("", "")).orEmpty()
            if (bgJsonData.isNotEmpty()) {
                storeBgBean = BackgroundItem(JSONObject(bgJsonData))
            }
        }
        layoutManager = GridLayoutManager(appActivity, 5)
        bgPicAdapter = BgPicAdapter()
        (vb.rvBgPic.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        (vb.rvBgPic.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        vb.rvBgPic.itemAnimator?.changeDuration = 0L
        vb.rvBgPic.apply {
            layoutManager = this@BackgroundPicFragment.layoutManager
            adapter = bgPicAdapter
        }

        if (storeBgBean?.isDownloaded() != true || (storeBgBean?.isProVideo() == true)) {
            showPreview()
        } else if (storeBgBean?.isDownloaded() == true) {
            vm.loadCloudBackgrounds(storeBgBean?.packageName)
            bgPicAdapter.setData(vm.cloudBackgrounds)
        }

        initListener()
        if (storeBgBean != null) {
            val isProVideo = storeBgBean!!.isProVideo()
            vb.ivProVideo?.let {
                val vis = if (isProVideo) View.VISIBLE else View.GONE
                if (it.visibility != vis) {
                    it.visibility = vis
                }
            }
            vb.llDownload?.let {
                val vis = if (isProVideo) View.VISIBLE else View.GONE
                if (it.visibility != vis) {
                    it.visibility = vis
                }
            }
            vb.unlock.text = if (storeBgBean?.isSubscribeItem() == true) {
                getString(R.string.subscribe_text)
            } else {
                getString(R.string.free)
            }
        } else {
            vb.ivProVideo?.let {
                val vis = View.GONE
                if (it.visibility != vis) {
                    it.visibility = vis
                }
            }
        }

        if (storeBgBean?.isDownloaded() == true) {
            vb.tvDownload.let {
                val vis = if (storeBgBean!!.isProVideo()) View.VISIBLE else View.GONE
                if (it.visibility != vis) {
                    it.visibility = vis
                }
            }
            vb.llDownload.let {
                val vis = if (storeBgBean!!.isProVideo()) View.VISIBLE else View.GONE
                if (it.visibility != vis) {
                    it.visibility = vis
                }
            }
        } else {
            vb.tvDownload?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            vb.llDownload?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            vb.unlock.text = getString(R.string.download)
        }
        ProgressButton.reset(vb.tvDownload)
    }

    override fun onResume() {
        super.onResume()
        if (vm.cloudBackgrounds.isEmpty() || storeBgBean?.isProVideo() == true) {
            getDownloadManager().addListener(this)
        }

        if (storeBgBean != null) {
            val isProVideo = storeBgBean!!.isProVideo()
            vb.ivProVideo?.let {
                val vis = if (isProVideo) View.VISIBLE else View.GONE
                if (it.visibility != vis) {
                    it.visibility = vis
                }
            }
            vb.llDownload?.let {
                val vis = if (isProVideo) View.VISIBLE else View.GONE
                if (it.visibility != vis) {
                    it.visibility = vis
                }
            }
            vb.unlock.text = if (storeBgBean?.isSubscribeItem() == true) {
                getString(R.string.subscribe_text)
            } else {
                getString(R.string.free)
            }
        } else {
            vb.ivProVideo?.let {
                val vis = View.GONE
                if (it.visibility != vis) {
                    it.visibility = vis
                }
            }
        }
        selectedPosition = -1
        if (storeBgBean?.isDownloaded() == true || isClickDownload) {
            vb.tvDownload.let { it.visibility = if (storeBgBean!!.isProVideo()) View.VISIBLE else View.GONE }
            vb.llDownload.let {
                val vis = if (storeBgBean!!.isProVideo()) View.VISIBLE else View.GONE
                if (it.visibility != vis) {
                    it.visibility = vis
                }
            }

            val currentRenderImageUri = containerItem?.background?.imageUri
            selectedPosition = vm.cloudBackgrounds.let { bgPicList ->
                // only background image (16) and video background (32) modes select an item
                if (EditorManager.getCurrentMode() == 16 ||
                    EditorManager.getCurrentMode() == 32
                ) {
                    bgPicList.indexOfFirst { it.uri == currentRenderImageUri }
                } else -1
            }
        } else {
            vb.tvDownload?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            vb.llDownload?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            vb.unlock.text = getString(R.string.download)
        }

        ProgressButton.reset(vb.tvDownload)
        if (selectedPosition != -1) {
            bgPicAdapter.setSelectedPosition(selectedPosition)
            val offset = DimensionUtils.getScreenWidth(context) / 2 - DimensionUtils.dp2px(context, 50f)
            layoutManager?.apply {
                scrollToPositionWithOffset(selectedPosition, offset)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val uri = bgPicAdapter.data[position].uri
        val isVideo = storeBgBean?.isVideo ?: false
        val tag = storeBgBean?.packageName ?: ""

        val background = EditorManager.session.gridContainerItem?.background
        background?.title = tag
        background?.setImageUri(uri)
        background?.setDisplayMode(if (isVideo) 32 else 16)
        background?.updateTiles()
        vm.postEvent(vm.renderEvent)
        bgPicAdapter.setSelectedPosition(position)
        selectedPosition = position
        storeBgBean?.packageName?.let {
            Analytics.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                LogFormatter.appendDecodedToString("dGEhZTNpNWxf", "Nc9UATqz", it, StringBuilder())
            )
        }
        if (ActivityFlags.isPrimaryMode()) {
            Analytics.logEventPrimary(StringDecoder.decode("", ""))
        } else if (ActivityFlags.isSecondaryMode()) {
            Analytics.logEventSecondary(StringDecoder.decode("", ""))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(StringDecoder.decode("", ""), storeBgBean?.json?.toString() ?: "")
    }

    override fun onDestroyView() {
        getDownloadManager().listeners.remove(this)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        ProgressButton.reset(vb.tvDownload)
        bgPicAdapter.setSelectedPosition(-1)
    }

    override val mTag: String = StringDecoder.decode("", "")

    override fun downloadStart(tag: String) {
        Logger3.log(mTag, StringDecoder.decode("", ""))
        if (TextUtils.equals(storeBgBean?.packageName, tag)) {
            ProgressButton.reset(vb.tvDownload)
            vb.tvDownload?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            vb.llDownload?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }

            vb.tvDownload.setCurrentProgress(1)
            isClickDownload = true
        }
    }

    override fun downloadProgress(tag: String, progress: Int) {
        val builder = StringBuilder()
        LogBuilder.appendDecodedInt(progress, "EW8nblRvUGQdclpnFWVHc2lwIW8oclBzIiBIIA==", "QurpT58Z", builder)
        LogBuilder.appendDecodedString("VSBmdFJnZD0g", "nlVFKrwQ", tag, builder)
        LogFormatter.appendAndLog("WSBwc0xvQ2UPZ3dlBm4LLjlhMGsuZ1BOWG08IA4g", "9Y3tAfxa", storeBgBean?.packageName, mTag, builder)
        if (TextUtils.equals(storeBgBean?.packageName, tag)) {
            vb.tvDownload?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            vb.llDownload?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }

            vb.tvDownload.setCurrentProgress(progress)
        }
    }

    override fun downloadSuccess(tag: String, path: String?) {
        Logger3.log(mTag, StringDecoder.decode("", ""))
        if (TextUtils.equals(storeBgBean?.packageName, tag)) {
            vb.layoutPreview?.let { g ->
                if (g.visibility != View.GONE) {
                    g.visibility = View.GONE
                }
            }

            vb.tvDownload?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }
            vb.llDownload?.let {
                if (it.visibility != View.GONE) {
                    it.visibility = View.GONE
                }
            }

            vm.loadCloudBackgrounds(tag)
            bgPicAdapter.setData(vm.cloudBackgrounds)
            bgPicAdapter.itemClickListener = this
        }
    }

    override fun downloadFailed(tag: String, enableTip: Boolean) {
        if (TextUtils.equals(storeBgBean?.packageName, tag)) {
            ProgressButton.reset(vb.tvDownload)

            vb.tvDownload?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            vb.llDownload?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }
            vb.layoutPreview?.let {
                if (it.visibility != View.VISIBLE) {
                    it.visibility = View.VISIBLE
                }
            }

            isClickDownload = false
        }
    }

    companion object
}

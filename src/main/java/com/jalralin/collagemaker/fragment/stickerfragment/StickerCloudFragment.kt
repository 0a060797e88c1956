package com.jalralin.collagemaker.fragment.stickerfragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.databinding.FragmentStickerCloudBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.StickerCloudViewModel
import com.jalralin.collagemaker.widget.ProgressButton
import java.io.File
import java.util.ArrayList
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.recyclerview.widget.GridLayoutManager
import org.json.JSONArray
import org.json.JSONObject
import photoframe.lovecollage.truelove.loveframes.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.ActivityFlags
import unnamed.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.PreviewImageTarget
import unnamed.ColorUtils2
import unnamed.CoroutineUtils
import unnamed.DimensionUtils
import unnamed.DownloadListener2
import unnamed.EditorManager
import unnamed.EventLogger
import unnamed.FontStorage
import unnamed.FragmentNavigator
import unnamed.showUnlockPage
import unnamed.showProPage
import unnamed.FragmentScopes
import unnamed.ImageSticker
import unnamed.ImageSize
import unnamed.InsetsController
import unnamed.LiveEvent
import unnamed.LogBuilder
import unnamed.LogFormatter
import unnamed.LogUtils
import unnamed.MainDispatcher
import unnamed.NetworkUtils
import unnamed.RecentUriStore
import unnamed.RenderController
import unnamed.StickerAdapter
import unnamed.StickerModel
import unnamed.StickerItem
import unnamed.StringDecoder
import unnamed.UriUtils

class StickerCloudFragment : BaseFragment<FragmentStickerCloudBinding, StickerCloudViewModel>(),
    View.OnClickListener, DownloadListener2, OnItemClickListener {
    private var isClickDownload = false
    @JvmField
    var showPreView = false
    @JvmField
    var storeStickerBean: StickerItem? = null
    @JvmField
    var stickerModels: MutableList<StickerModel> = ArrayList()
    @JvmField
    val stickerAdapter = StickerAdapter(R.layout.item_sticker_cloud, null)

    companion object {

    }

    override val mTag: String = StringDecoder.decode("", "")

    override fun onChanged(event: LiveEvent) {
        super.onChanged(event)
        val eventType = event.id
        if (eventType == vm.renderEvent) {
            val data = event.args[0]
            if (data is Array<*> && data.isNotEmpty()) {
                requestRender(data[0] as? Int)
            } else {
                requestRender()
            }
        }

    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.tvDownload -> {
                val myStickerBean = storeStickerBean ?: return
                when {
                    myStickerBean.isLocked() -> {
                        FragmentNavigator.showUnlockPage(
                            appActivity,
                            myStickerBean,
                            StringDecoder.decode("", "")
                        )
                    }
                    myStickerBean.needSubscribe() -> {
                        FragmentNavigator.showProPage(appActivity, null)
                    }
                    else -> {
                        getDownloadManager().startDownload(storeStickerBean, true)
                    }
                }
            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as StickerModel
        val uri = UriUtils.parseUri(item.path)
        val price = item.price
        val stickerPackName = storeStickerBean?.packageName ?: ""
        val imageItem = ImageSticker(vm.getApplication<android.app.Application>())
        imageItem.itemType = 2
        val previewRect = RenderController.previewRect
        imageItem.layoutWidth = previewRect.width()
        imageItem.layoutHeight = previewRect.height()
        if (uri != null) {
            val loaded = imageItem.loadUri(uri, price, true)
            imageItem.packageName = stickerPackName
            if (loaded) {
                imageItem.initialize()
                EditorManager.instance.addItem(imageItem)
                EditorManager.instance.clearSelection()
                EditorManager.instance.selectItem(imageItem)
                RecentUriStore.addRecentUri(uri)
                EditorManager.setEdited(true)
                vm.postEvent(vm.renderEvent)
            }
        }

        val packName = storeStickerBean?.packageName
        if (packName != null) {
            if (ActivityFlags.isSingleMode()) {
                EventLogger.logEvent(
                    appContext,
                    StringDecoder.decode("", ""),
                    packName
                )
                EventLogger.logEditFeature(StringDecoder.decode("", ""))
            } else if (ActivityFlags.isCollageMode()) {
                EventLogger.logCollageFeature(StringDecoder.decode("", ""))
            } else if (ActivityFlags.isDoubleMode()) {
                EventLogger.logFreeFeature(StringDecoder.decode("", ""))
            } else if (ActivityFlags.isCollageMode()) {
                EventLogger.logGridFeature(StringDecoder.decode("", ""))
            } else if (ActivityFlags.isPhotoWallMode()) {
                EventLogger.logStitchFeature(StringDecoder.decode("", ""))
            } else if (ActivityFlags.isTemplateMode()) {
                EventLogger.logTemplateFeature(StringDecoder.decode("", ""))
            }

            EventLogger.logEvent(
                appContext,
                StringDecoder.decode("", ""),
                packName
            )
        }
    }

    fun setStoreStickerBean(storeStickerBean: StickerItem) {
        this.storeStickerBean = storeStickerBean
    }

    fun initData() {
        CoroutineUtils.launch(
            FragmentScopes.lifecycleScope(this),
            MainDispatcher.main,
            {
                // (was the merged MultiStateCoroutine kind 23) the pack's stickers are read off the main thread, then shown
                withContext(Dispatchers.IO) { initStickerModels() }
                showStickers()
            },
            2
        )
    }

    /** The pack's sticker grid once it is downloaded and unlocked, else its preview picture. */
    private fun showStickers() {
        if (showPreView) {
            showPreview()
            return
        }
        vb.layoutPreview?.visibility = View.GONE
        vb.rvSticker.layoutManager = GridLayoutManager(context, 4)
        stickerAdapter.setOnItemClickListener(this)
        vb.rvSticker.adapter = stickerAdapter
        stickerAdapter.setList(stickerModels)
    }

    fun initStickerModels() {
        if (storeStickerBean != null) {
            if (stickerModels.isEmpty() && storeStickerBean?.isDownloaded() == true) {
                val model = storeStickerBean
                stickerModels = if (model == null) {
                    ArrayList()
                } else {
                    val price = model.priceType
                    val list: MutableList<StickerModel> = ArrayList()
                    val baseFolder: String = FontStorage.getFolderPath(model.packageName)
                    val file = File("$baseFolder/info.json")
                    if (file.exists()) {
                        val jsonInfo = InsetsController.readText(file, "utf-8")
                        if (jsonInfo != null) {
                            try {
                                val jsonObject = JSONObject(jsonInfo)
                                jsonObject.optBoolean("needMultiply")
                                val jsonArray = jsonObject.optJSONArray("tattooItemsURL")
                                if (jsonArray != null) {
                                    for (i in 0 until jsonArray.length()) {
                                        val sticker = StickerModel()
                                        sticker.path = "$baseFolder/${jsonArray.getString(i)}"
                                        sticker.price = price
                                        list.add(sticker)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // info.json may also be a plain array of file names
                                try {
                                    val jsonArray = JSONArray(jsonInfo)
                                    for (i in 0 until jsonArray.length()) {
                                        val sticker = StickerModel()
                                        sticker.path = "$baseFolder/${jsonArray.getString(i)}"
                                        sticker.price = price
                                        list.add(sticker)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    list
                }
            }
            showPreView = stickerModels.isEmpty() || storeStickerBean!!.isLocked()
        }
    }

    fun showPreview() {
        if ((storeStickerBean?.preview?.items as ArrayList<*>?) == null) {
            return
        }
        if ((storeStickerBean?.preview?.items as ArrayList<*>?)?.isEmpty() == true) {
            return
        }
        vb.stickerPreview.setOnClickListener(this)
        if (vb.layoutPreview?.visibility != View.VISIBLE) {
            vb.layoutPreview?.visibility = View.VISIBLE
        }
        val url = ((storeStickerBean!!.preview!!.items as ArrayList<*>)[0] as Pair<*, *>).first as String
        val imageSize = (storeStickerBean!!.preview!!.items as ArrayList<*>)[0] as Pair<*, *>
        val itemSize = imageSize.second as ImageSize
        val textWidth = if (AppUtils.isLargeScreen()) {
            max(DimensionUtils.getScreenWidth(context) / 2, 1080)
        } else {
            DimensionUtils.getScreenWidth(context)
        }
        val displayHeight = textWidth * itemSize.height / itemSize.width

        vb.stickerPreview.layoutParams.height = displayHeight

        val loader = Glide.with(vb.stickerPreview)
        val builder = loader.load(url)
            .placeholder(
                ColorDrawable(
                    ColorUtils2.getColor(
                        AppUtils.getAppContext(),
                        R.color.color_F0F0F1
                    )
                )
            )
        builder.into(
            PreviewImageTarget(
                vb.stickerPreview,
                vb.iconDownloading!!,
                vb.imageReload!!
            )
        )

        if (vb.tvDownload?.visibility != View.VISIBLE) {
            vb.tvDownload?.visibility = View.VISIBLE
        }
        if (vb.llDownload?.visibility != View.VISIBLE) {
            vb.llDownload?.visibility = View.VISIBLE
        }
        vb.tvDownload?.setOnClickListener(this@StickerCloudFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(
            StringDecoder.decode("", ""),
            storeStickerBean?.json?.toString()
        )
    }

    override fun downloadSuccess(tag: String?, path: String?) {
        val builder = StringBuilder()
        LogBuilder.append("VWQpd11sK2FXUwxjDWVCc2kgFmEOIH8g", "IoFKh2OG", tag, builder)
        LogUtils.log(5, mTag, LogFormatter.appendAndBuild("WSA2YUdoZD0g", "BfewCdsi", path, builder))
        CoroutineUtils.launch(
            FragmentScopes.lifecycleScope(this),
            MainDispatcher.main,
            {
                // (was the merged TaggedCoroutine kind 11) this pack's download is done: read and show its stickers
                if (storeStickerBean?.packageName?.equals(tag, true) == true) {
                    isClickDownload = false
                    withContext(Dispatchers.IO) { initStickerModels() }
                    showStickers()
                }
            },
            2
        )
    }

    override fun downloadStart(tag: String?) {
        LogUtils.log(5, mTag, LogFormatter.appendAndBuild("VWQ_d1ZsXmEpU0FhFXQUdChncz0g", "yRD0wlsk", tag, StringBuilder()))
        if (storeStickerBean?.packageName?.equals(tag, true) == true) {
            ProgressButton.reset(vb.tvDownload)
            if (vb.tvDownload?.visibility != View.VISIBLE) {
                vb.tvDownload?.visibility = View.VISIBLE
            }
            if (vb.llDownload?.visibility != View.GONE) {
                vb.llDownload?.visibility = View.GONE
            }
            vb.tvDownload.setCurrentProgress(1)
            isClickDownload = true
        }
    }

    override fun downloadProgress(tag: String?, progress: Int) {
        val builder = StringBuilder()
        LogBuilder.append("VWQ_d1ZsXmEpUEdvAHJRczogc3QuZxU9IA==", "9NKBMa6S", tag, builder)
        LogUtils.log(5, mTag, builder.append(StringDecoder.decode("", "")).append(progress).toString())
        if (storeStickerBean?.packageName?.equals(tag, true) == true) {
            if (vb.llDownload?.visibility != View.GONE) {
                vb.llDownload?.visibility = View.GONE
            }
            if (vb.tvDownload?.visibility != View.VISIBLE) {
                vb.tvDownload?.visibility = View.VISIBLE
            }
            vb.tvDownload.setCurrentProgress(progress)
        }
    }

    override fun downloadFailed(tag: String?, enableTip: Boolean) {
        val builder = StringBuilder()
        LogBuilder.append("VWQ_d1ZsXmEpRlRpC2VQIGkgJ2EoIAgg", "00IVohyX", tag, builder)
        LogUtils.log(5, mTag, builder.append(StringDecoder.decode("", "")).append(enableTip).toString())
        if (storeStickerBean?.packageName?.equals(tag, true) == true) {
            ProgressButton.reset(vb.tvDownload)
            if (vb.llDownload?.visibility != View.VISIBLE) {
                vb.llDownload?.visibility = View.VISIBLE
            }
            if (vb.layoutPreview?.visibility != View.VISIBLE) {
                vb.layoutPreview?.visibility = View.VISIBLE
            }
            if (vb.tvDownload?.visibility != View.VISIBLE) {
                vb.tvDownload?.visibility = View.VISIBLE
            }
            isClickDownload = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            storeStickerBean = StickerItem(
                JSONObject(savedInstanceState.getString(StringDecoder.decode("", "")))
            )
        }
        initData()
        if (storeStickerBean != null) {
            val isShowPro =  (storeStickerBean!!.isLocked() || storeStickerBean!!.needSubscribe())
            if (vb.ivProVideo?.visibility != if (isShowPro) View.VISIBLE else View.GONE) {
                vb.ivProVideo?.visibility = if (isShowPro) View.VISIBLE else View.GONE
            }
            if (vb.llDownload?.visibility != if (isShowPro) View.VISIBLE else View.GONE) {
                vb.llDownload?.visibility = if (isShowPro) View.VISIBLE else View.GONE
            }
            vb.ivProVideo.setImageResource(if (storeStickerBean != null && storeStickerBean!!.needSubscribe()) R.drawable.icon_subscribe_but else R.drawable.icon_ad_watch_unlock)
            vb.unlock.text = if (storeStickerBean != null && storeStickerBean!!.needSubscribe())
                getString(R.string.subscribe_text) else getString(R.string.free)
        } else {
            if (vb.ivProVideo?.visibility != View.GONE) {
                vb.ivProVideo?.visibility = View.GONE
            }
        }

        if (storeStickerBean != null && storeStickerBean!!.isDownloaded()) {
            if (vb.tvDownload?.visibility != View.GONE) {
                vb.tvDownload?.visibility = View.GONE
            }
            if (vb.llDownload?.visibility != if (storeStickerBean!!.isLocked()) View.VISIBLE else View.GONE) {
                vb.llDownload?.visibility =
                    if (storeStickerBean!!.isLocked()) View.VISIBLE else View.GONE
            }
        } else {
            if (vb.tvDownload?.visibility != View.VISIBLE) {
                vb.tvDownload?.visibility = View.VISIBLE
            }
            if (vb.llDownload?.visibility != View.VISIBLE) {
                vb.llDownload?.visibility = View.VISIBLE
            }
            vb.unlock.text = if (storeStickerBean != null && storeStickerBean!!.needSubscribe())
                getString(R.string.subscribe_text) else getString(R.string.download)
            ProgressButton.reset(vb.tvDownload)
        }

    }

    override fun onPause() {
        super.onPause()
        ProgressButton.reset(vb.tvDownload)
    }

    override fun onResume() {
        super.onResume()
        showPreView = stickerModels.isEmpty() || storeStickerBean?.isLocked() == true
        if(showPreView) {
            getDownloadManager().addListener(this)
        }
        if (storeStickerBean != null) {
            val isShowPro =(storeStickerBean!!.isLocked() || storeStickerBean!!.needSubscribe())
            if (vb.ivProVideo?.visibility != if (isShowPro) View.VISIBLE else View.GONE) {
                vb.ivProVideo?.visibility = if (isShowPro) View.VISIBLE else View.GONE
            }
            if (vb.llDownload?.visibility != if (isShowPro) View.VISIBLE else View.GONE) {
                vb.llDownload?.visibility = if (isShowPro) View.VISIBLE else View.GONE
            }
            vb.ivProVideo.setImageResource(if (storeStickerBean != null && storeStickerBean!!.needSubscribe()) R.drawable.icon_subscribe_but else R.drawable.icon_ad_watch_unlock)
            vb.unlock.text = if (storeStickerBean != null && storeStickerBean!!.needSubscribe())
                getString(R.string.subscribe_text) else getString(R.string.free)
        } else {
            if (vb.ivProVideo?.visibility != View.GONE) {
                vb.ivProVideo?.visibility = View.GONE
            }
        }
        if (storeStickerBean != null && storeStickerBean!!.isDownloaded() || isClickDownload) {
            if (vb.tvDownload?.visibility != if (storeStickerBean!!.isLocked()) View.VISIBLE else View.GONE) {
                vb.tvDownload?.visibility =
                    if (storeStickerBean!!.isLocked()) View.VISIBLE else View.GONE
            }
            if (vb.llDownload?.visibility != if (storeStickerBean!!.isLocked()) View.VISIBLE else View.GONE) {
                vb.llDownload?.visibility =
                    if (storeStickerBean!!.isLocked()) View.VISIBLE else View.GONE
            }
        } else {
            if (vb.tvDownload?.visibility != View.VISIBLE) {
                vb.tvDownload?.visibility = View.VISIBLE
            }
            if (vb.llDownload?.visibility != View.VISIBLE) {
                vb.llDownload?.visibility = View.VISIBLE
            }
            vb.unlock.text = if (storeStickerBean != null && storeStickerBean!!.needSubscribe())
                getString(R.string.subscribe_text) else getString(R.string.download)
        }

        ProgressButton.reset(vb.tvDownload)
    }

    override fun onDestroyView() {
        getDownloadManager().listeners.remove(this)
        super.onDestroyView()
    }
}

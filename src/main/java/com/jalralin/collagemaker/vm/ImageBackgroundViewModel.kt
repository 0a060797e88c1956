package com.jalralin.collagemaker.vm

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import java.io.File
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.BackgroundItem
import unnamed.CloudBackgroundItem
import unnamed.CloudStoreManager
import unnamed.DownloadListener

/**
 * The background page (image editor's ImageBackgroundFragment, the photo wall's PhotoWallBackgroundFragment): two
 * built-in tabs (colour, blur; [defaultResIds] are their icons), then one tab per background pack of the cloud
 * store ([storeBeans]). The packs are the store's list, empty until the store serves some; [dataReady] is posted
 * when a store load changed them (or the background store answered), so the page builds its tabs again.
 */
class ImageBackgroundViewModel(app: Application) : BaseEditViewModel(app), DownloadListener {

    /** Icons of the built-in tabs: colour (page 0), blur (page 1). */
    val defaultResIds: List<Int> = listOf(R.drawable.icon_bg_tab_color, R.drawable.ic_icon_text_blur)

    /** The store's background packs, in store order. */
    var storeBeans: List<BackgroundItem> = emptyList()
        private set

    val dataReady = MutableLiveData<Boolean>()

    init {
        CloudStoreManager.getInstance().addStoreDataListener(this)
        storeBeans = storePacks()
    }

    /** Asks the store to load its data again (the packs were not served yet); [onStoreDataChanged] takes the result. */
    fun requestStoreImageBackground() {
        CloudStoreManager.getInstance().requestStoreRefresh()
    }

    override fun onStoreDataChanged(type: Int, success: Boolean) {
        val packs = storePacks()
        // 12: the background store's own notification; other loads only count when they changed the packs.
        if (type == BACKGROUND_STORE || packs != storeBeans) {
            storeBeans = packs
            dataReady.postValue(success)
        }
    }

    override fun unregisterStoreListener() {
        CloudStoreManager.getInstance().removeStoreDataListener(this)
    }

    override fun onCleared() {
        unregisterStoreListener()
        super.onCleared()
    }

    private fun storePacks(): List<BackgroundItem> = ArrayList(CloudStoreManager.getInstance().storeBackgrounds)

    companion object {
        /** CloudStoreManager's notification type of the background store (updateServerStoreBg). */
        private const val BACKGROUND_STORE = 12

        /** A pack's pictures (file paths, BackgroundItem.sources) as background items, each with its file [Uri]. */
        @JvmStatic
        fun toSourceList(sources: List<String>?): List<BackgroundItem> =
            sources.orEmpty().map { path -> CloudBackgroundItem().apply { uri = Uri.fromFile(File(path)) } }
    }
}

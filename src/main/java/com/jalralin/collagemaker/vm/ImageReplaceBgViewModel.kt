package com.jalralin.collagemaker.vm

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import unnamed.BackgroundItem
import unnamed.CloudStoreManager
import unnamed.DownloadManager
import unnamed.FeedbackUploadTask
import unnamed.ImageCanvasRenderer
import unnamed.EditorManager
import unnamed.GlobalState
import unnamed.GradientPresets
import unnamed.LazyValue
import unnamed.LogUtils
import unnamed.PersonSegmenter
import unnamed.PhotoItem
import unnamed.StringDecoder
import unnamed.TabTitle

class ImageReplaceBgViewModel(application: Application) : BaseEditViewModel(application) {

    val lazyBgConfig = LazyValue { CloudStoreManager.getInstance() }
    val bgItems = ArrayList<BackgroundItem>()
    val bgColorItems = ArrayList<BackgroundItem>()
    var editItem: ImageCanvasRenderer? = null

    private val liveData = MutableLiveData<Boolean>()
    val isAiSelected: MutableLiveData<Boolean> = liveData

    /** The panel's group tabs, in order. */
    val tabTitles = ArrayList<TabTitle>()

    /**
     * The list is rebuilt from scratch on every call. It holds the configured items plus four
     * fixed entries at positions 0 to 3.
     */
    fun buildBgItems(): ArrayList<BackgroundItem> {
        bgColorItems.clear()
        bgColorItems.addAll(lazyBgConfig.value.replaceBgItems)
        // Fixed entries placed ahead of the configured backgrounds
        var bgItem = BackgroundItem(JSONObject())
        bgItem.type = 0
        // The fixed types are inserted in the order 0, 1, 3, 2. The list index therefore differs
        // from the type value for positions 2 and 3.
        bgColorItems.add(0, bgItem)
        bgItem = BackgroundItem(JSONObject())
        bgItem.type = 1
        bgColorItems.add(1, bgItem)
        bgItem = BackgroundItem(JSONObject())
        bgItem.type = 3
        bgColorItems.add(2, bgItem)
        bgItem = BackgroundItem(JSONObject())
        bgItem.type = 2
        bgColorItems.add(3, bgItem)
        return bgColorItems
    }

    /** The panel's background list: its fixed cells, then the configured backgrounds. */
    fun getEditBgs(): ArrayList<BackgroundItem> = buildBgItems()

    fun updateSelectedState() {
        val tempItem = editItem?.sourceRenderer ?: EditorManager.currentImage() as? PhotoItem
        // The selected flag is true only when the item's sampleSize is 64. It falls back to
        // EditorManager.currentImage() when there is no editItem.
        liveData.value = tempItem != null && tempItem.sampleSize == 64

    }

    fun applyGradientBg(index: Int) {
        val item = editItem
        if (item != null) {
            item.sourceRenderer?.sourceUri = null
            item.sourceRenderer?.sourceKey = ""
            item.sourceRenderer?.sampleSize = 32
            val config = GradientPresets.get(index)
            // When the gradient config is missing, gradientDrawable keeps its previous value and
            // only a debug message is logged. When the orientation or colors are missing or empty,
            // it is set to null.
            if (config != null) {
                val orientation = config.orientation
                val colors = config.colors
                item.backgroundDrawable =
                    if (orientation != null && colors != null && colors.isNotEmpty()) {
                        GradientDrawable(orientation, colors)
                    } else {
                        null
                    }
            } else {
                LogUtils.debug(
                    logTag,
                    StringDecoder.decode("BmUyR0FhIGlWbg1DAWxechlvESAPYStsM2RxID9vM2UZIHs9E24xbGw=", "rfKNVKRW")
                )
            }
        }

        // The update and selection refresh are sent even when editItem is null.
        sendEvent(renderEvent, 1)
        updateSelectedState()
    }

    fun launchBgTask(sourceUri: Uri?, sourceKey: String?) {
        viewModelScope.launch { applyPictureBg(sourceUri, sourceKey) }
    }

    /**
     * Cancelling removes the item from the editor, unlocks and clears the editor, resets the
     * pending key, and then asks for a refresh.
     */
    override fun onCancelEdit() {
        val item = editItem
        if (item != null) {
            EditorManager.removeItem(item)
            editItem = null
        }
        EditorManager.setLocked(false)
        EditorManager.clearAll()
        GlobalState.pendingKey = ""
        sendEvent(renderEvent)
    }

    /** The store's replace-background groups (the panel's tabs), one per background group in store order. */
    val storeManager = StoreGroups()

    class StoreGroups {
        val groups: List<TabTitle>
            get() = CloudStoreManager.getInstance().replaceBgItems.groupBy { it.groupName ?: "" }.map { (group, items) ->
                TabTitle(group, group).apply { this.items.addAll(items) }
            }
    }

    /** The grid photo whose background the panel replaces (set when the panel switches to a photo). */
    var currentItem: PhotoItem? = null
    var maxDisplayRect: Rect? = null

    fun init(maxRect: Rect) {
        maxDisplayRect = maxRect
    }

    /** The person cut out of [bitmap] by the segmentation engine (null: no mask found). */
    fun getCutOutBitmap(bitmap: Bitmap?): LiveData<Bitmap?> {
        val result = MutableLiveData<Bitmap?>()
        viewModelScope.launch(Dispatchers.IO) { result.postValue(PersonSegmenter.cutOut(bitmap)) }
        return result
    }

    /** Loads the cut-out model; a failed load is told to the download listeners as a failed cut-out download. */
    fun loadCutOutResource() {
        viewModelScope.launch {
            val ok = withContext(Dispatchers.IO) { PersonSegmenter.loadModel() }
            if (!ok) {
                for (listener in DownloadManager.getInstance().listeners) {
                    listener.downloadFailed(DownloadManager.cutOutResource, true)
                }
            }
        }
    }

    /** Switches the panel to [item], then runs [done] on the main thread. */
    fun launchChangeItemTask(item: PhotoItem, done: () -> Unit) {
        currentItem = item
        viewModelScope.launch { done() }
    }

    fun updateItemSize(rect: Rect) {
        sendEvent(displaySizeEvent, rect.width(), rect.height())
    }

    fun launchAiBgTask(sourceUri: Uri?, sourceKey: String?) {
        viewModelScope.launch { applyPictureBg(sourceUri, sourceKey, ai = true) }
        liveData.value = true
    }

    fun applyGalleryBg(path: String, name: String?) {
        viewModelScope.launch { applyPictureBg(Uri.fromFile(java.io.File(path)), name, path) }
    }

    /** The picture at [uri] (decoded off the main thread) becomes the current photo's background. */
    private suspend fun applyPictureBg(uri: Uri?, name: String?, path: String? = uri?.path, ai: Boolean = false) {
        val item = currentItem ?: return
        val bitmap = withContext(Dispatchers.IO) {
            if (uri == null) null
            else try {
                getApplication<Application>().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        } ?: return
        item.bgBitmap = bitmap
        item.bgImagePath = path
        item.bgName = name ?: ""
        item.bgColor = 0
        item.bgReplaced = true
        liveData.value = ai
        sendEvent(renderEvent, 1)
    }

    /** A copy of the photo (the save recycles its own), behind its cut-out (a guess for the panel's fixed preset cell). */
    fun applyPresetBg() {
        val item = currentItem ?: return
        item.bgBitmap = item.bitmapCache.getBitmap()?.copy(Bitmap.Config.ARGB_8888, false)
        item.bgImagePath = null
        item.bgColor = 0
        item.bgName = ""
        item.bgReplaced = true
        liveData.value = false
        sendEvent(renderEvent, 1)
    }

    fun applyColorBg(color: Int) {
        val item = currentItem ?: return
        item.bgBitmap = null
        item.bgImagePath = null
        item.bgColor = color
        item.bgName = ""
        item.bgReplaced = true
        liveData.value = false
        sendEvent(renderEvent, 1)
    }

    /** Drops the current photo's replaced background. */
    fun resetImgState() {
        currentItem?.setBgReplaced(false)
    }

    fun clearBackground() {
        liveData.value = false
    }

    /** Keeps the replaced backgrounds and hands back to the editor ([done] on the main thread). */
    @Suppress("UNUSED_PARAMETER")
    fun applyReplaceBg(maxRect: Rect?, done: () -> Unit) {
        viewModelScope.launch { done() }
    }

    /** Sends the user's AI feedback; the result (sent or not) arrives in the returned LiveData. */
    fun aiFeedback(option: String, detail: String, functionName: String, imageName: String): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val feedback = mapOf("option" to option, "detail" to detail, "function" to functionName, "image" to imageName)
        viewModelScope.launch(Dispatchers.IO, block = FeedbackUploadTask(result, feedback, null, 0))
        return result
    }

}

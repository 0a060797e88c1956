package com.jalralin.collagemaker.vm

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import androidx.lifecycle.MutableLiveData

import org.json.JSONObject

import unnamed.BackgroundItem
import unnamed.BgStoreManager
import unnamed.CollageCoroutineTask
import unnamed.EditItem
import unnamed.EditorManager
import unnamed.GlobalState
import unnamed.GradientManager
import unnamed.LazyValue
import unnamed.LogUtils
import unnamed.StringDecoder
import unnamed.TabTitle
import unnamed.pu
import unnamed.qa2
import unnamed.uu

class ImageReplaceBgViewModel(application: Application) : BaseEditViewModel(application) {

    val lazyBgConfig = LazyValue { BgStoreManager.getInstance() }
    val bgItems = ArrayList<BackgroundItem>()
    val bgColorItems = ArrayList<BackgroundItem>()
    var editItem: EditItem? = null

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
        bgColorItems.addAll(lazyBgConfig.value.layoutItems)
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
        val tempItem = editItem?.photoItem ?: EditorManager.currentImage()
        // The selected flag is true only when the item's sampleSize is 64. It falls back to
        // EditorManager.currentImage() when there is no editItem.
        liveData.value = tempItem != null && tempItem.sampleSize == 64

    }

    fun applyNoBackground() {
        val tempItem = editItem?.photoItem

        // Each apply method writes a different sampleSize marker: 1 here, 2 for index backgrounds,
        // 32 for gradients. None of these matches 64, so updateSelectedState will report false
        // after any of them.
        tempItem?.sourceType = 0
        tempItem?.sampleSize = 1
        tempItem?.sourceKey = StringDecoder.decode("FGwgaFlQWGMdYVZrBmdRTihtZQ==", "Hi2d0tVb")

        sendEvent(renderEvent, 1)
        updateSelectedState()
    }

    fun applyBgIndex(index: Int) {

        // Both the URI and the key are cleared, so only the index identifies the chosen
        // background.
        editItem?.photoItem?.sourceType = index
        val tempItem = editItem?.photoItem
        tempItem?.sourceUri = null
        tempItem?.sourceKey = ""
        tempItem?.sampleSize = 2

        sendEvent(renderEvent, 1)
        updateSelectedState()
    }

    fun applyGradientBg(index: Int) {
        val item = editItem
        if (item != null) {
            item.photoItem?.sourceUri = null
            item.photoItem?.sourceKey = ""
            item.photoItem?.sampleSize = 32
            val config = GradientManager.getGradient(index)
            // When the gradient config is missing, gradientDrawable keeps its previous value and
            // only a debug message is logged. When the orientation or colors are missing or empty,
            // it is set to null.
            if (config != null) {
                val orientation = config.orientation
                val colors = config.colors
                item.gradientDrawable =
                    if (orientation != null && colors != null && colors.isNotEmpty()) {
                        GradientDrawable(orientation, colors)
                    } else {
                        null
                    }
            } else {
                LogUtils.debug(
                    EditItem.TAG,
                    StringDecoder.decode("BmUyR0FhIGlWbg1DAWxechlvESAPYStsM2RxID9vM2UZIHs9E24xbGw=", "rfKNVKRW")
                )
            }
        }

        // The update and selection refresh are sent even when editItem is null.
        sendEvent(renderEvent, 1)
        updateSelectedState()
    }

    fun launchBgTask(sourceUri: Uri?, sourceKey: String?) {
        pu.A(
            uu.v(this),
            qa2.a,
            CollageCoroutineTask(this, sourceUri, sourceKey, null, 15),
            2
        )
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

}

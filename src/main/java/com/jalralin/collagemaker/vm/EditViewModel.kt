package com.jalralin.collagemaker.vm

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BitmapCache
import unnamed.AdStateHolder
import unnamed.PreferenceKeys
import unnamed.CollageEditor
import unnamed.DisplayRectController
import unnamed.EditorManager
import unnamed.FrameItem
import unnamed.ImageFilter
import unnamed.ListenerHolder
import unnamed.Logger3
import unnamed.MediaFileInfo
import unnamed.RenderController
import unnamed.SessionOptions
import unnamed.TransformableItem

/**
 * The photo editor screen's view model (ImageEditActivity). It loads the picked photos into the editor's collage
 * (template, sources, the crop the crop page made), sizes the preview for the template's ratio, acts on the selected
 * item for the menu tools (rotate, flip, zoom, nudge) and tells the screen what to do through the event bus: each
 * `...Event` id below is one branch of the screen's `onChanged`.
 */
class EditViewModel(application: Application) : BaseEditViewModel(application) {

    @JvmField
    val TAG: String = "EditViewModel"
    /**
     * All four tags are TAG.
     */
    val itemActionTag: String get() = TAG
    val displayTag: String get() = TAG
    val cropTag: String get() = TAG
    val tag: String get() = TAG

    /** Args: the fragment class, then optionally its Bundle and its container id. */
    val createFragmentEvent: Int = eventKey + 5
    val showTextEditEvent: Int = eventKey + 6
    /** Args: whether the items must be laid out again. */
    val itemViewRefreshEvent: Int = eventKey + 7
    val swapTipEvent: Int = eventKey + 8
    val showItemViewEvent: Int = eventKey + 9
    val selectItemMenuEvent: Int = eventKey + 10
    val refreshLayoutListEvent: Int = eventKey + 11
    /** Args: the progress in percent. */
    val loadingProgressEvent: Int = eventKey + 12
    val loadFinishedEvent: Int = eventKey + 13
    /** Args: the grid photo to select. */
    val selectGridItemEvent: Int = eventKey + 14
    /** Args: the new list of files. */
    val reloadPhotoEvent: Int = eventKey + 15
    val selectMenuEnableEvent: Int = eventKey + 16
    val selectMenuVisibleEvent: Int = eventKey + 17
    val autoShowFragmentEvent: Int = eventKey + 18
    val backToSelectorEvent: Int = eventKey + 19
    /** The two photos exchange their pictures (the two-photo editor's Swap). */
    val swapEvent: Int = eventKey + 20

    // The same events under the names the menu and item handlers use for them.
    val modeFragmentId: Int get() = createFragmentEvent
    val textEvent: Int get() = showTextEditEvent
    val textEditEvent: Int get() = showTextEditEvent
    val photoSelectEvent: Int get() = selectGridItemEvent
    val itemsChangedEvent: Int get() = itemViewRefreshEvent
    val frameChangedEvent: Int get() = refreshLayoutListEvent
    /**
     * Shares its id with itemViewRefreshEvent, so the observer cannot tell the two apart.
     */
    val vpAnimationEvent: Int get() = itemViewRefreshEvent
    /**
     * These four are renderEvent, and each asks for a re-render.
     */
    val gestureLayout: Int get() = renderEvent
    val globalGestureLayout: Int get() = renderEvent
    val refreshEvent: Int get() = renderEvent
    val updateState: Int get() = renderEvent

    /**
     * Read once, when the view model is made.
     */
    val proStateChanged = MutableLiveData(AdStateHolder.isPro())
    val replaceState = MutableLiveData(false)
    /**
     * The last template a load applied; a load without options keeps it.
     */
    val layoutTemplate = AtomicReference<SessionOptions?>(null)

    /** The screen's callbacks, dropped when it finishes so the view model does not keep it. */
    val editListenerHolder = ListenerHolder()
    val itemListenerHolder = MutableLiveData(ListenerHolder())
    var pendingListener: Any? = null

    /** Told the preview size after every load; the screen resizes its layout. */
    var onDisplaySizeChanged: ((Int, Int) -> Unit)? = null
    /** Told whether the photos of a load could all be read. */
    var onFrameLoaded: ((Boolean) -> Unit)? = null

    var pendingItem: TransformableItem? = null
    val isFilterProcessing = java.util.concurrent.atomic.AtomicBoolean(false)
    /**
     * The bounds of the last load. It is null until then, and changeDisplaySize does nothing
     * before it is set.
     */
    private var maxDisplayRect: Rect? = null
    private var resumeCheckNeeded = false

    val collageItem: CollageEditor?
        get() = EditorManager.instance.item
    val gridContainer: CollageEditor?
        get() = EditorManager.instance.item
    val selectedItem: TransformableItem?
        get() = EditorManager.instance.selectedItem
    val displayRectController: DisplayRectController
        get() = displaySizeState

    fun post(id: Int, vararg args: Any?) = postEvent(id, *args)

    fun notifyEvent(id: Int) = postEvent(id)

    fun notifyUpdate(id: Int) = postEvent(id)

    fun postEventValue(id: Int, value: Any?) = postEvent(id, value)

    fun loadFrame(files: List<MediaFileInfo>, maxRect: Rect, options: SessionOptions?, frame: FrameItem?,
                  cropFilter: ImageFilter?, clearItems: Boolean, thumbCache: BitmapCache?) =
        load(files, maxRect, options, frame, cropFilter, clearItems, thumbCache)

    fun loadItems(files: List<MediaFileInfo>, maxRect: Rect, options: SessionOptions?, frame: FrameItem?,
                  cropFilter: ImageFilter?, clearItems: Boolean, thumbCache: BitmapCache?) =
        load(files, maxRect, options, frame, cropFilter, clearItems, thumbCache)

    fun loadImageItems(files: List<MediaFileInfo>, maxRect: Rect, options: SessionOptions?, frame: FrameItem?,
                       cropFilter: ImageFilter?, clearItems: Boolean, thumbCache: BitmapCache?) =
        load(files, maxRect, options, frame, cropFilter, clearItems, thumbCache)

    fun loadPhotos(files: List<MediaFileInfo>, maxRect: Rect, options: SessionOptions?, frame: FrameItem?,
                   cropFilter: ImageFilter?, clearItems: Boolean, thumbCache: BitmapCache?) =
        load(files, maxRect, options, frame, cropFilter, clearItems, thumbCache)

    /**
     * Puts [files] into the editor's collage (made on the first load, and put back on the canvas when the crop page
     * left it empty), applies the template, sizes the preview inside [maxRect] for the collage's ratio, then reads the
     * photos off the main thread; the screen hears the progress view, the new size and, when done, [loadFinishedEvent]
     * (and, when they could all be read, [autoShowFragmentEvent]).
     * [clearItems] starts over with fresh thumbnails. The crop page's [cropFilter] is the crop of the photo being
     * edited, which it is decoded with.
     */
    private fun load(files: List<MediaFileInfo>, maxRect: Rect, options: SessionOptions?, frame: FrameItem?,
                     cropFilter: ImageFilter?, clearItems: Boolean, thumbCache: BitmapCache?) {
        Logger3.debug(TAG, "load ${files.size} files, frame=$frame, crop=$cropFilter")
        // A copy, so a caller reusing its Rect does not move these bounds.
        maxDisplayRect = Rect(maxRect)
        postEvent(showProgressEvent)
        if (clearItems) {
            // The thumbnails are only dropped when starting over.
            thumbCache?.clear()
        }
        val manager = EditorManager.instance
        // The editor is made with the screen when its listener is a Context, and with the
        // application otherwise.
        val editor = manager.item ?: CollageEditor(editListenerHolder.listener as? Context ?: context).also {
            manager.item = it
        }
        // Put back among the manager's items when the crop page took it out.
        if (editor !in manager.items) {
            manager.addItem(editor)
        }
        val ratio = EditorManager.getTemplateRatio(context)
        // Fitted into maxRect at 0,0, with no bottom margin.
        val display = calculateDisplayRect(ratio, maxRect)
        // The canvas is sized before the sources and template are set on it.
        editor.setCanvasSize(display.width(), display.height())
        // The file at index i goes into slot i.
        files.forEachIndexed { index, file -> editor.setSourceAt(file, index) }
        if (options != null) {
            layoutTemplate.set(options)
            editor.setTemplate(options, files)
        }
        if (cropFilter != null) {
            // Only the active item gets the crop.
            editor.getActiveItem()?.transformHelper = cropFilter
        }
        // The view model's hooks are not notified, though the screen still hears the new size.
        applyDisplaySize(display)
        viewModelScope.launch(Dispatchers.IO) {
            // The photos are read off the main thread; the result is true only when all of them
            // could be read.
            val loaded = editor.applyAllItems(this@EditViewModel)
            // the background drawn from a photo is made from the loaded photo (the save makes it so too)
            if (loaded) editor.autoSelectFirst()
            withContext(Dispatchers.Main) {
                // Set after every load, failed or not.
                resumeCheckNeeded = true
                onFrameLoaded?.invoke(loaded)
                postEvent(loadFinishedEvent)
                // the mode's page (collage, frame, mirror) opens once the photos are in
                if (loaded) postEvent(autoShowFragmentEvent)
            }
        }
    }

    private fun applyDisplaySize(display: Rect) = onFrameRectChanged(display, false)

    /** A new ratio (ratio tool): the preview is sized again inside the last load's bounds. */
    fun changeDisplaySize(ratio: Float) {
        // Before the first load there are no bounds, and nothing changes.
        val max = maxDisplayRect ?: return
        applyDisplaySize(calculateDisplayRect(ratio, max))
    }

    fun updateRatio(ratio: Float) = changeDisplaySize(ratio)

    /** The collage frame was resized to [rect] (FrameResizeManager); [notify] also tells the view model's hooks. */
    fun onFrameRectChanged(rect: Rect, notify: Boolean) {
        collageItem?.setCanvasSize(rect.width(), rect.height())
        // the canvas' ratio, which the tool pages size the preview by (BaseFragment.getCurrentTemplateRatio)
        AdStateHolder.putValue(PreferenceKeys.templateRatio(), rect.width().toFloat() / rect.height())
        // Always at the origin, at the frame's size.
        RenderController.previewRect.set(0, 0, rect.width(), rect.height())
        displaySizeState.setDisplayRect(rect, notify)
        onDisplaySizeChanged?.invoke(rect.width(), rect.height())
        // Args: width, then height.
        postEvent(displaySizeEvent, rect.width(), rect.height())
    }

    /** Back to the [ratio] and photo placement ([positionMode], the collage's scale type) kept before a tool. */
    fun restoreDisplaySize(ratio: Float, positionMode: Int) {
        // The scale type is set first because resetTransform places the photo by it; the resize
        // comes last.
        collageItem?.setScaleType(positionMode)
        // the photo placed as its scale type now says (covering or fitted), which the resize then keeps
        collageItem?.getActiveItem()?.resetTransform()
        changeDisplaySize(ratio)
    }

    fun updateLayoutMode(mode: Int) {
        collageItem?.setScaleType(mode)
    }

    fun setFrameMode(mode: Int) {
        collageItem?.setScaleType(mode)
        postEvent(renderEvent)
    }

    /** Once after a load: whether the screen must check the collage when it comes back to the front. */
    fun isResumeCheckNeeded(): Boolean {
        // Read and cleared, so it is true once per load.
        val needed = resumeCheckNeeded
        resumeCheckNeeded = false
        return needed
    }

    /**
     * False when there is no collage.
     */
    fun canSwap(): Boolean = (collageItem?.photoItems?.size ?: 0) > 1

    fun cancelSwap() {
        collageItem?.setSwapping(false)
        postEvent(renderEvent)
    }

    fun cancelEditItem(item: TransformableItem?) {
        item?.selected = false
        pendingItem = null
        postEvent(renderEvent)
    }

    /** Every item may be moved and edited again, and the item menu's actions are back. */
    fun resetEditState() {
        collageItem?.setAllEditable(true)
        postEvent(selectMenuEnableEvent, true)
    }

    fun onItemDeselected(item: TransformableItem?) {
        item?.selected = false
        postEvent(renderEvent)
    }

    fun canMirror(): Boolean = selectedItem != null

    fun updateItem(item: TransformableItem?) {
        pendingItem = item
        postEvent(renderEvent)
    }

    /** The photo the item menu's tools act on: the collage's selected photo (its only one when it holds one). */
    private val selectedPhoto get() = EditorManager.getSelectedImageItem()

    fun rotate() {
        selectedPhoto?.let {
            // The transform turns and the rotation count grows by 90. The flips read the count,
            // which may pass 360: 450 % 180 is 90.
            it.rotateAroundCenter(90.0f)
            it.addRotation(90.0f)
        }
        // The re-render is asked for even when no photo is selected.
        postEvent(renderEvent)
    }

    /** A left-right flip on screen; turned a quarter, the photo's own flip is its top-bottom one. */
    fun flipHorizontal() {
        selectedPhoto?.let {
            // At 0 or 180 degrees the on-screen axes and the photo's own axes match; at 90 or 270
            // they are swapped.
            if (it.rotation % 180f == 0f) it.flipped = !it.flipped else it.flipY = !it.flipY
            // Mirrored about its own centre, so the photo stays in place.
            it.scaleAround(-1.0f, 1.0f, it.getCenterX(), it.getCenterY())
        }
        postEvent(renderEvent)
    }

    fun flipVertical() {
        selectedPhoto?.let {
            if (it.rotation % 180f == 0f) it.flipY = !it.flipY else it.flipped = !it.flipped
            it.scaleAround(1.0f, -1.0f, it.getCenterX(), it.getCenterY())
        }
        postEvent(renderEvent)
    }

    fun zoom(scale: Float) {
        // Scaled about the photo's centre; a scale of 1 leaves it as it is.
        selectedPhoto?.let { it.scaleAt(scale, it.getCenterX(), it.getCenterY()) }
        postEvent(renderEvent)
    }

    fun move(dx: Number, dy: Number) {
        // Takes Int or Float from the callers.
        selectedPhoto?.translateBy(dx.toFloat(), dy.toFloat())
        postEvent(renderEvent)
    }

    override fun unregisterListeners() {
        // The screen's callbacks are dropped so nothing here still points at it.
        editListenerHolder.listener = null
        itemListenerHolder.value?.listener = null
        pendingListener = null
    }
}

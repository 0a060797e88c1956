package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The edit session: the items on the canvas in drawing order (ItemView draws them), the selected one, the collage
 * container of the grid photos ([item], a CollageEditor) and the photo-wall layout ([layout]). Callers reach the one
 * session as `instance`, `session` or `state`, and the selection and ratios through the static members.
 */
class EditorManager {
    /**
     * Iterators see a snapshot, so drawing can walk the list while items are added or removed.
     * Every change copies the array.
     */
    @JvmField
    val items = CopyOnWriteArrayList<TransformableItem>()

    /** The grid container of the collage photos. */
    @JvmField
    var item: CollageEditor? = null

    /** The photo-wall layout. */
    @JvmField
    var layout: PuzzleLayout? = null

    /**
     * -1 means nothing is selected. selectItem, clearSelection and removeItem keep it in step with
     * items, and addItem only appends, so it never shifts it.
     */
    var selectedIndex = -1
        private set

    val gridContainerItem: CollageEditor?
        get() = item

    /** The collage container (callers' `editorHolder.editor`). */
    val editor: CollageEditor?
        get() = item

    // The JVM names of these three leave the static forms of the same names to the companion.
    val selectedItem: TransformableItem?
        @JvmName("selectedItemOfSession")
        get() = items.getOrNull(selectedIndex)

    @JvmName("addSessionItem")
    fun addItem(newItem: TransformableItem) {
        items.add(newItem)
    }

    /** The item selected before the current selection (null at first). */
    var lastItem: TransformableItem? = null
        private set

    /** The photo being edited (see the static [Companion.currentItem]). */
    val currentItem: BaseImageEditor?
        @JvmName("currentItemOfSession")
        get() = Companion.currentItem

    /** Selects [target] alone; an item not in the session clears the selection. */
    fun selectItem(target: TransformableItem?) {
        // Taken before clearSelection wipes the index. Selecting while nothing is selected keeps
        // the earlier lastItem.
        lastItem = selectedItem ?: lastItem
        clearSelection()
        // indexOf compares with equals and finds the first match.
        val index = if (target == null) -1 else items.indexOf(target)
        if (index >= 0) {
            // index >= 0 implies target is not null, so !! cannot throw here.
            target!!.selected = true
            selectedIndex = index
        }
    }

    @JvmName("clearSessionSelection")
    fun clearSelection() {
        for (each in items) {
            each.selected = false
        }
        selectedIndex = -1
    }

    /**
     * Takes [target] off the canvas and frees its bitmaps. Removing the selected item leaves nothing selected; removing
     * one below it keeps the same item selected.
     */
    @JvmName("removeSessionItem")
    fun removeItem(target: TransformableItem?): Boolean {
        val index = if (target == null) -1 else items.indexOf(target)
        if (index < 0) return false
        items.removeAt(index)
        // Example: with item 3 selected, removing item 1 makes the index 2, still the same item.
        // Removing item 5 leaves it at 3.
        when {
            index == selectedIndex -> {
                target!!.selected = false
                selectedIndex = -1
            }
            index < selectedIndex -> selectedIndex--
        }
        // Freed only after it is out of the list and unselected.
        target!!.release()
        return true
    }

    /** The items the current frame template put on the canvas (its text/sticker layers); the frame loader fills it. */
    @JvmField
    val templateItems = ArrayList<TransformableItem>()

    /** The photos picked for the collage, as the gallery page shows them selected. */
    @JvmField
    val selectedPaths = ArrayList<MediaFileInfo>()

    /** The photo item the canvas edits (the mirror page refreshes and measures it). */
    val canvasItem: BaseImageEditor?
        get() = Companion.currentItem

    /** The photo being edited; its picture file is its currentSource. */
    fun getCurrentPhoto(): BaseImageEditor? = Companion.currentItem

    /** The photo drawn over the canvas while two photos swap (SwapOverlapView); none while no swap shows one. */
    @JvmField
    var swapOverlapItem: SwapOverlapItem? = null

    /** The item the session holds selected now. */
    fun current(): TransformableItem? = selectedItem

    companion object {
        /** Scale type in which the canvas follows the selected photo's own ratio. */
        const val SCALE_TYPE_FIT_PHOTO = 7

        /**
         * One session per process. Every alias below is this same object, so a change through any
         * name is seen through all of them.
         */
        @JvmField
        val instance = EditorManager()

        @JvmStatic
        fun getInstance(): EditorManager = instance

        /** The session, under the name some Java callers use for it. */
        @JvmField
        val INSTANCE = instance

        @JvmField
        val session = instance

        @JvmField
        val state = instance

        // Other names callers use for the one session.
        @JvmField
        val editHolder = instance

        @JvmField
        val editState = instance

        @JvmField
        val gridState = instance

        @JvmField
        val itemContainer = instance

        @JvmField
        val editor = instance

        @JvmField
        val editorSession = instance

        @JvmField
        val editorHolder = instance

        @JvmField
        val selection = instance

        @JvmField
        val layers = instance

        /** The session as the swap overlay reads it ([swapOverlapItem]). */
        @JvmField
        val layoutState = instance

        // Drawing switches the photos and the collage read (the first two with the PIP mode); nothing sets them yet,
        // so the plain paths run: no fast blend layer, no layer cache, no alternate (white) PIP background, drawing on.
        @JvmField
        var fastPathEnabled = false

        @JvmField
        var layerCacheEnabled = false

        @JvmField
        var useAlternate = false

        @JvmField
        var drawSuppressed = false

        /** A blend picture new collage photos take (CollageEditor hands it on when set); none yet. */
        @JvmField
        var blendSource: String? = null

        /** Set when the collage fits its photos into their cells again; read by nothing yet. */
        private var busy = false

        @JvmStatic
        fun setBusy(value: Boolean) {
            busy = value
        }

        /** The pixel format the photos decode into: full colour, as BitmapHolder starts with. */
        @JvmStatic
        fun getRenderConfig(): Bitmap.Config = Bitmap.Config.ARGB_8888

        /** The frame template the collage was made from. */
        @JvmStatic
        fun getCurrentFrame(): BaseFrameItem? = ActivityFlags.currentFrame

        /** How the collage background is drawn (see [getCurrentMode]: 2 blur, 16 picture, 32 video...). */
        @JvmStatic
        fun getEditMode(): Int = getCurrentMode()

        /** True while the collage background blurs a picture (display mode 2, as BackgroundBlurViewModel sets it). */
        @JvmStatic
        fun isBlurBackground(): Boolean = getCurrentMode() == 2

        @JvmStatic
        fun getSelectedPaths(): ArrayList<MediaFileInfo> = instance.selectedPaths

        @JvmStatic
        fun getCurrentHolder(): EditorManager = instance

        /** Width over height of [photo] as shown (see [getItemRatio]); square without one. */
        @JvmStatic
        fun getRatio(photo: BaseImageEditor?): Float = if (photo == null) 1f else getItemRatio(photo)

        // Switches the pages set while a tool works on the canvas; ItemView and the items read them through the getters.
        private var selectEnabled = true
        private var dragEnabled = true
        private var borderSelectable = true
        private var swapSelectable = true
        private var itemsTouchable = true
        private var itemsSelectable = true
        private var blurEditing = false
        private var enabled = true
        private var locked = false
        private var processing = false

        @JvmStatic fun setSelectEnabled(value: Boolean) { selectEnabled = value }
        @JvmStatic fun isSelectEnabled(): Boolean = selectEnabled
        @JvmStatic fun setDragEnabled(value: Boolean) { dragEnabled = value }
        @JvmStatic fun isDragEnabled(): Boolean = dragEnabled
        @JvmStatic fun setBorderSelectable(value: Boolean) { borderSelectable = value }
        @JvmStatic fun isBorderSelectable(): Boolean = borderSelectable
        @JvmStatic fun setSwapSelectable(value: Boolean) { swapSelectable = value }
        @JvmStatic fun isSwapSelectable(): Boolean = swapSelectable
        @JvmStatic fun setItemsTouchable(value: Boolean) { itemsTouchable = value }
        @JvmStatic fun isItemsTouchable(): Boolean = itemsTouchable
        @JvmStatic fun setItemsSelectable(value: Boolean) { itemsSelectable = value }
        @JvmStatic fun isItemsSelectable(): Boolean = itemsSelectable
        @JvmStatic fun setBlurEditing(value: Boolean) { blurEditing = value }
        @JvmStatic fun isBlurEditing(): Boolean = blurEditing
        @JvmStatic fun setEnabled(value: Boolean) { enabled = value }
        @JvmStatic fun isEnabled(): Boolean = enabled

        /** A tool (replace background) holds the photo: no tap may change its fit mode meanwhile. */
        @JvmStatic fun setLocked(value: Boolean) { locked = value }
        @JvmStatic fun isEditingLocked(): Boolean = locked

        /** True while a tool saves its result (the mirror page); startSaving() begins it, setProcessing(false) ends it. */
        @JvmStatic fun setProcessing(value: Boolean) { processing = value }
        @JvmStatic fun isProcessing(): Boolean = processing
        /**
         * Pairs with setProcessing(false). Nothing here ends it on its own.
         */
        @JvmStatic fun startSaving() = setProcessing(true)

        /** A tool's result is taken into the edit: the edit counts as changed. */
        @JvmStatic fun applyPendingChanges() = setChanged(true)

        /**
         * The photo being edited: the grid's active photo when the collage is selected or nothing is (as after a
         * load, or on the crop page), else the selected photo.
         */
        @get:JvmName("currentPhotoItem")
        @JvmStatic
        val currentItem: BaseImageEditor?
            get() = when (val selected = instance.selectedItem) {
                is CollageEditor -> selected.getActiveItem()
                is BaseImageEditor -> selected
                // No selection falls back to the grid's active photo, and to null without a grid.
                null -> instance.item?.getActiveItem()
                else -> null
            }

        @JvmStatic
        fun getCurrentItem(): BaseImageEditor? = currentItem

        @JvmStatic
        fun getSelectedItem(): TransformableItem? = instance.selectedItem

        @JvmStatic
        fun hasSelectedItem(): Boolean = instance.selectedItem != null

        /** True when the canvas takes the selected photo's ratio rather than the template's. */
        @JvmStatic
        fun isImageMode(): Boolean = instance.item?.getScaleType() == SCALE_TYPE_FIT_PHOTO

        /** Width over height of the photo as shown: a photo turned sideways swaps them. */
        @JvmStatic
        fun getItemRatio(photo: BaseImageEditor): Float {
            val width = photo.getImageWidth().toFloat()
            val height = photo.getImageHeight().toFloat()
            // A zero or negative size gives 1 instead of an infinite or NaN ratio.
            if (width <= 0f || height <= 0f) return 1f
            // Example: 4000x3000 gives 1.333, or 0.75 when the photo is sideways.
            return if (photo.isSideways()) height / width else width / height
        }

        /** Width over height of the current template's canvas; 1 (square) before a template is set. */
        @JvmStatic
        fun getTemplateRatio(context: Context): Float {
            // A ratio chosen on the ratio page overrides the template. Example: a 1080x1920 canvas
            // gives 0.5625.
            if (chosenRatio > 0f) return chosenRatio
            val container = instance.item ?: return 1f
            val width = container.getCanvasWidth()
            val height = container.getCanvasHeight()
            return if (width > 0 && height > 0) width.toFloat() / height else 1f
        }

        /** The width/height ratio the user chose for the canvas (ratio page); 0 while the template's own holds. */
        private var chosenRatio = 0f

        /** The canvas takes width/height = [ratio]; the caller then lays the display rect out for it. */
        @JvmStatic
        fun setRatio(context: Context, ratio: Float) {
            // Zero, negative or NaN ratios are ignored, so they cannot hand the canvas back to the
            // template. Only release sets it to 0 again.
            if (ratio > 0f) chosenRatio = ratio
        }

        @JvmStatic
        fun updateLayoutRatio(context: Context, ratio: Float) = setRatio(context, ratio)

        /** What BackgroundView draws under the items: the collage's background. */
        @JvmStatic
        fun getBackgroundRenderer(): ImageCanvasRenderer? = instance.item?.background

        /** How the collage's background is drawn now (its ImageCanvasRenderer display mode: 16 picture, 32 video...), 0 without one. */
        @JvmStatic
        fun getCurrentMode(): Int = getBackgroundRenderer()?.displayMode ?: 0

        /** The photos of the collage grid. */
        @JvmStatic
        fun getImageItems(): List<BaseImageEditor> = instance.item?.photoItems?.filterIsInstance<BaseImageEditor>() ?: emptyList()

        @JvmStatic
        fun getImageCount(): Int = getImageItems().size

        @JvmStatic
        fun removeItem(target: TransformableItem?): Boolean = instance.removeItem(target)

        @JvmStatic
        fun addItem(newItem: TransformableItem) = instance.addItem(newItem)

        @JvmStatic
        fun clearSelection() = instance.clearSelection()

        @JvmStatic
        fun deselectAll() = instance.clearSelection()

        /** True once the session has its collage grid or photo wall to edit. */
        @JvmStatic
        fun isReady(): Boolean = instance.item != null || instance.layout != null

        /** True while nothing is on the canvas. */
        @JvmStatic
        fun isEmpty(): Boolean = instance.items.isEmpty() && instance.layout == null

        @JvmStatic
        fun clearAll() = release()

        @JvmStatic
        fun resetSelection() = instance.clearSelection()

        /** The selected text, null when the selection is no text (or there is none). */
        @JvmStatic
        fun getCurrentTextItem(): TextSticker? = instance.selectedItem as? TextSticker

        /**
         * A null text, or one that is not a TransformableItem, clears the selection.
         */
        @JvmStatic
        fun selectTextItem(text: TextSticker?) = instance.selectItem(text as? TransformableItem)

        @JvmStatic
        fun getImageList(): List<BaseImageEditor> = getImageItems()

        @JvmStatic
        fun getGridImageItemSize(): Int = getImageCount()

        @JvmStatic
        fun isSingleImage(): Boolean = getImageCount() == 1

        @JvmStatic
        fun getFirstImageItem(): BaseImageEditor? = getImageItems().firstOrNull()

        @JvmStatic
        fun getCurrentImageItem(): BaseImageEditor? = currentItem

        @JvmStatic
        fun currentImage(): BaseImageEditor? = currentItem

        @JvmStatic
        fun currentEditor(): BaseImageEditor? = currentItem

        @JvmStatic
        fun getCurrentEditor(): BaseImageEditor? = currentItem

        /** True while an edit session has something on its canvas: items, or a photo wall. */
        @JvmStatic
        fun isEditorActive(): Boolean = instance.items.isNotEmpty() || instance.layout != null

        @JvmStatic
        fun isEditing(): Boolean = isEditorActive()

        /** The photo-wall cell chosen by the user, null when none is or there is no wall. */
        @JvmStatic
        fun getSelectedPiece(): PuzzlePiece? = instance.layout?.getSelectedPiece()

        /** The collage photo being edited: the grid's only photo, or its chosen one; null without a collage. */
        @JvmStatic
        fun getSelectedImageItem(): MaskedImageView? = instance.item?.getActiveItem()

        @JvmStatic
        fun getFirstPhotoItem(): MaskedImageView? = photoItems()?.firstOrNull()

        /** The photo whose ratio a single-photo template follows: the collage's active photo. */
        @JvmStatic
        fun getTemplatePhotoItem(): MaskedImageView? = getSelectedImageItem()

        /** The collage's photos, null without a collage. */
        @JvmStatic
        fun photoItems(): MutableList<MaskedImageView>? =
            instance.item?.photoItems?.filterIsInstance<MaskedImageView>()?.toMutableList()

        @JvmStatic
        fun hasTemplate(): Boolean = instance.item != null

        @JvmStatic
        fun hasPhotos(): Boolean = getImageCount() > 0

        /** True when the canvas follows the photo's own ratio (see [isImageMode]). */
        @JvmStatic
        fun prefersFitMode(): Boolean = isImageMode()

        @JvmStatic
        fun getPhotoRatio(photo: BaseImageEditor): Float = getItemRatio(photo)

        @JvmStatic
        fun getDefaultRatio(context: Context): Float = getTemplateRatio(context)

        /** The photos the collage was made from, as picked (for the picker or crop page to start from). */
        @JvmStatic
        fun getFilePaths(): ArrayList<MediaFileInfo> =
            ArrayList(getImageItems().mapNotNull { it.initialSource })

        @JvmStatic
        fun getFilePathList(): ArrayList<MediaFileInfo> = getFilePaths()

        @JvmStatic
        fun getImagePaths(): ArrayList<MediaFileInfo> = getFilePaths()

        @JvmStatic
        fun fileInfos(): ArrayList<MediaFileInfo> = getFilePaths()

        /** True while the collage's blur background is a picked picture, false while it blurs the photo itself. */
        @JvmStatic
        var useCustomBlurImage: Boolean = false

        /** Set when the stored app settings (AppSettings) are to be read again before a background is drawn into the result; nothing sets it yet. */
        @JvmStatic
        var isRefreshPending: Boolean = false

        /** Set when the user changed the collage's background (the result then differs from the template's). */
        @JvmStatic
        var isBackgroundChanged: Boolean = false

        private var changed = false

        /** Marks the edit as changed since it was opened or saved (a crop, a deleted photo, a new sticker...). */
        @JvmStatic
        fun setChanged(value: Boolean) {
            changed = value
        }

        @JvmStatic
        fun setItemChanged(value: Boolean) = setChanged(value)

        @JvmStatic
        fun setEdited(value: Boolean) = setChanged(value)

        @JvmStatic
        fun isChanged(): Boolean = changed

        /** False while a full-screen tool (the text page) covers the canvas; the pages set it back on leaving. */
        private var renderEnabled = true

        @JvmStatic
        fun setRenderEnabled(enabled: Boolean) {
            renderEnabled = enabled
        }

        @JvmStatic
        fun isRenderEnabled(): Boolean = renderEnabled

        /** The session, for callers that make sure of it before reading or setting the collage's ratio. */
        @JvmStatic
        fun prepare(): EditorManager = instance

        @JvmStatic
        fun releaseAll() = release()

        @JvmStatic
        fun resetState() = reset()

        /** Colours the status bar of [activity] with the colour resource [colorRes]. */
        @JvmStatic
        fun setStatusBarColor(activity: Activity, colorRes: Int) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
        }

        /**
         * After the wall is laid out again (new ratio or layout) its cells are new: none stays chosen, and the wall
         * is drawn afresh.
         */
        @JvmStatic
        fun refreshState() {
            val wall = instance.layout ?: return
            // -1 leaves no cell chosen.
            wall.selectedIndex = -1
            wall.dirty = true
        }

        /** Ends the selection and empties the canvas, keeping the items' bitmaps (for [release]). */
        @JvmStatic
        fun reset() {
            // Unselects before emptying so no item keeps its selected flag. The layout, the
            // collage, lastItem and the chosen ratio stay as they are.
            instance.clearSelection()
            instance.items.clear()
        }

        /** Ends the session: frees the bitmaps of every item and of the photo wall, and forgets them. */
        @JvmStatic
        fun release() {
            // Unselects first, then frees each item. The walk runs over a snapshot of the list.
            instance.clearSelection()
            for (each in instance.items) {
                each.release()
            }
            instance.items.clear()
            instance.templateItems.clear()
            instance.layout?.release()
            instance.layout = null
            instance.item = null
            // Dropped so nothing keeps pointing at a freed item.
            instance.lastItem = null
            // 0 lets the next template's own ratio hold.
            chosenRatio = 0f
        }
    }
}

package com.jalralin.collagemaker.vm

import android.app.Application
import android.content.Context
import android.graphics.Rect
import unnamed.BaseViewModel
import unnamed.DimensionUtils
import unnamed.EditorManager
import unnamed.ObjectUtils

/**
 * Base of the photo editor's tool view models. The tool fragments observe the event bus of
 * [BaseViewModel]: [renderEvent] is the bus key BaseFragment answers with a re-render (its first
 * argument, when an Int, is the render mode); the other ids ask the screen to show or hide its
 * progress view, to close the tool, or tell it the preview size changed.
 */
abstract class BaseEditViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The ids run on from eventKey, and subclasses start their own at eventKey + 5, so a new id
     * here must not take that slot.
     */
    val renderEvent: Int = eventKey
    val showProgressEvent: Int = eventKey + 1
    val dismissProgressEvent: Int = eventKey + 2
    val dismissEvent: Int = eventKey + 3
    val displaySizeEvent: Int = eventKey + 4

    /** The context the tool's labels and files are read with. */
    open val context: Context
        get() = appContext

    open val logTag: String
        get() = javaClass.simpleName

    /** Sends an event on the bus at once (main thread); the arguments reach the observer as one array. */
    fun sendEvent(id: Int, vararg args: Any?) {
        postEvent(id, *args)
    }

    /** True while the editor holds a collage (or photo wall) to work on. */
    fun isReady(): Boolean = EditorManager.isReady()

    /** Undoes what the tool changed; called when the user leaves the tool without applying. */
    open fun onCancelEdit() {
    }

    /** Leaves the tool without applying: undoes its changes and asks the screen to close it. */
    fun cancel() {
        // The tool's changes are undone before the screen is asked to close it.
        onCancelEdit()
        sendEvent(dismissEvent)
    }

    /** The preview rect of [ratio] (width / height) fitted into [maxRect], at 0,0. */
    fun calculateDisplayRect(ratio: Float, maxRect: Rect): Rect =
        ObjectUtils.calculateRect(0, ratio, maxRect)

    /**
     * The preview rect of the collage's template ratio inside [screenRect], 30 dp kept free at the bottom when it
     * would take the full height; with [apply] it also becomes the display rect.
     */
    fun calculateDisplayRect(screenRect: Rect, apply: Boolean): Rect? {
        // Before layout the screen rect is empty, so null is returned and nothing is applied.
        if (screenRect.isEmpty) return null
        // The first argument is the bottom margin in pixels; the ratio-only overload passes 0.
        val rect = ObjectUtils.calculateRect(
            DimensionUtils.dpToPx(appContext, 30f),
            EditorManager.getTemplateRatio(appContext),
            screenRect
        )
        // Without apply the rect is only computed.
        if (apply) {
            updateDisplayRect(rect)
        }
        return rect
    }

    /** The edit preview now measures [width] x [height]. */
    open fun onSizeChanged(width: Int, height: Int) {
    }

    override fun onDisplaySizeChanged(width: Int, height: Int) {
        // The base class handles the change before the tool's hook hears of it.
        super.onDisplaySizeChanged(width, height)
        onSizeChanged(width, height)
    }
}

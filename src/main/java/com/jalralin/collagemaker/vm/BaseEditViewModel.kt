package com.jalralin.collagemaker.vm

import android.app.Application
import android.content.Context
import unnamed.BaseViewModel
import unnamed.EditorManager

/**
 * Base of the photo editor's tool view models. The tool fragments observe the event bus of
 * [BaseViewModel]: [renderEvent] is the bus key BaseFragment answers with a re-render (its first
 * argument, when an Int, is the render mode); the other ids ask the screen to show or hide its
 * progress view, to close the tool, or tell it the preview size changed.
 */
abstract class BaseEditViewModel(application: Application) : BaseViewModel(application) {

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

    /** True while the editor holds a collage to work on. */
    fun isReady(): Boolean = EditorManager.instance.gridContainerItem != null

    /** Undoes what the tool changed; called when the user leaves the tool without applying. */
    open fun onCancelEdit() {
    }

    /** The edit preview now measures [width] x [height]. */
    open fun onSizeChanged(width: Int, height: Int) {
    }

    override fun onDisplaySizeChanged(width: Int, height: Int) {
        super.onDisplaySizeChanged(width, height)
        onSizeChanged(width, height)
    }
}

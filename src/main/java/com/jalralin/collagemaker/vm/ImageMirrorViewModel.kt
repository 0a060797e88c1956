package com.jalralin.collagemaker.vm

import android.app.Application
import android.widget.Toast

import photoframe.lovecollage.truelove.loveframes.R

import unnamed.AppUtils
import unnamed.EditSession
import unnamed.EditorManager
import unnamed.BaseImageEditor
import unnamed.ItemImageMirrorHelper
import unnamed.LogUtils
import unnamed.MirrorItem

class ImageMirrorViewModel(application: Application) : BaseEditViewModel(application) {

    override val logTag = "ImageMirrorViewModel"

    var flipHorizontal = false
    var flipVertical = false
    var rotation = 0f
    var imageState: BaseImageEditor? = null
    var mirrorHelper: ItemImageMirrorHelper? = null

    // The photo's turn, flip and mirror when the mirror page opened (the page shows the photo unturned); restore() and
    // onCancelEdit() put them back.
    var savedOrientation = 0f
    var savedFlipX = false
    var savedFlipY = false
    var savedMirror: MirrorItem? = null

    /** The page closed without applying: the editor photo gets back the turn and flip it had. */
    fun restore() {
        val item = EditorManager.getCurrentImageItem() ?: return
        item.refreshMatrix()
        item.addRotation(0f)
        item.rotateAroundCenter(savedOrientation)
        item.addRotation(savedOrientation)
        if (savedFlipX) item.scaleAround(-1f, 1f, item.centerX, item.centerY)
        if (savedFlipY) item.scaleAround(1f, -1f, item.centerX, item.centerY)
        item.flipped = savedFlipX
        sendEvent(renderEvent)
    }

    /** The mirror shown goes back to the one shown when the page opened. */
    override fun onCancelEdit() {
        mirrorHelper?.applyItem(savedMirror)
    }

    // The transform steps of applyTransform, on the image state: a quarter turn clockwise, a left-right or top-bottom flip.
    private fun rotate90() {
        imageState?.let {
            it.rotateAroundCenter(90f)
            it.addRotation(90f)
        }
    }

    private fun flipX() {
        imageState?.let { it.scaleAround(-1f, 1f, it.centerX, it.centerY) }
    }

    private fun flipY() {
        imageState?.let { it.scaleAround(1f, -1f, it.centerX, it.centerY) }
    }

    /**
     * A result of 0 counts as success. Any other value only shows the save-failed toast and leaves
     * the transform unapplied. eventFinishLoadPhoto is sent in both cases.
     */
    fun onSaveMirrorFinished(result: Int, path: String?) {
        LogUtils.debug(logTag, "onFinishSavedMirror result = $result")
        sendEvent(dismissProgressEvent)
        LogUtils.debug(logTag, "sendEvent  onFinishLoadPhoto")
        if (result == 0) {
            applyTransform()
            sendEvent(renderEvent)
        } else {
            AppUtils.showToast(
                Toast.LENGTH_LONG, AppUtils.getStringById(
                    R.string.save_failed
                )
            )
        }
    }

    fun resetEditState() {
        EditorManager.clearAll()
        EditorManager.removeItem(EditorManager.getCurrentHolder().current())
        sendEvent(renderEvent)
    }

    fun applyTransform() {
        // This does nothing until the model is ready and an image state is set, and also while a
        // process is running, so a second apply cannot start mid-operation.
        if (!isReady() || imageState == null) {
            return
        }
        if (EditSession.getInstance().isBusy) {
            return
        }
        val item = imageState ?: return
        item.release()
        EditorManager.removeItem(EditorManager.getCurrentHolder().current())
        EditorManager.setEnabled(false)

        // The angle is normalized into [0, 360). For example, 450 becomes 90, which means one
        // rotate90 call, and -90 becomes 270.
        val angle = ((rotation % 360f) + 360f) % 360f

        // Re-applies the accumulated rotation in 90 degree steps
        if (angle != 0f) {
            rotation = angle
            // The count truncates, so only whole 90 degree steps are applied. For example, 135
            // applies a single step. A negative angle such as -90 is applied as three steps.
            for (i in 0 until (angle / 90f).toInt()) {
                rotate90()
            }
        }

        if (flipHorizontal) {
            // When the image sits at 90 or 270 degrees its axes are swapped, so a horizontal flip
            // has to be done with flipY. At 0 or 180 degrees it uses flipX.
            if (rotation % 180 == 0f) {
                flipX()
            } else {
                flipY()
            }
        }
        if (flipVertical) {
            if (rotation % 180 == 0f) {
                flipY()
            } else {
                flipX()
            }
        }
    }
}

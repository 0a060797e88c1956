/*
 * Points the shared background renderer at a blur source, either the displayed image or a picked
 * image URI. It then switches the renderer to display mode 2, refreshes its tiles and sends
 * renderEvent.
 */
package com.jalralin.collagemaker.vm

import android.app.Application
import android.net.Uri
import unnamed.EditorManager
import unnamed.MaskedImageView

class BackgroundBlurViewModel(application: Application) : BaseEditViewModel(application) {
    val TAG: String = ""

    fun applyBlurConfig(displayImageView: MaskedImageView) {
        EditorManager.useCustomBlurImage = false
        EditorManager.getBackgroundRenderer()?.apply {
            this.setSourceRenderer(displayImageView)
            setDisplayMode(2)
            updateTiles()
        }
        // Sent even when no renderer exists.
        sendEvent(renderEvent)
    }

    fun applyBlurImage(bitmapUri: Uri?) {
        // A null URI returns before the flag changes or any event is sent.
        bitmapUri ?: return
        EditorManager.useCustomBlurImage = true
        EditorManager.getBackgroundRenderer()?.apply {
            this.setSourceUri(bitmapUri)
            setDisplayMode(2)
            updateTiles()
        }
        sendEvent(renderEvent)
    }
}

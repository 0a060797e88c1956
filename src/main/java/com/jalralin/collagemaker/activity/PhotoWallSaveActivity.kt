package com.jalralin.collagemaker.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import unnamed.EditorManager
import unnamed.PhotoWallSaveSupplier
import unnamed.PuzzleLayout
import unnamed.TransformableItem

/**
 * The photo wall's save page (PhotoWallEditActivity's save): the result page of [SaveResultActivity], rendering the
 * session's photo wall with the stickers and texts over it; back returns to the photo-wall editor.
 */
class PhotoWallSaveActivity : SaveResultActivity() {
    /** The wall being saved. */
    private val wall by lazy(PhotoWallSaveSupplier(this, 0))

    /** The stickers and texts drawn over the wall. */
    private val overlays by lazy(PhotoWallSaveSupplier(this, 1))

    override fun getTAG(): String = "PhotoWallSaveActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb.btnBack.setOnClickListener {
            val back = Intent(this, PhotoWallEditActivity::class.java)
            intent.extras?.let { back.putExtras(it) }
            startActivity(back)
            finish()
        }
    }

    override fun renderResult(): Bitmap? {
        val layout = wall as PuzzleLayout? ?: return null
        if (layout.canvasWidth <= 0 || layout.canvasHeight <= 0) return null
        val bitmap = Bitmap.createBitmap(layout.canvasWidth, layout.canvasHeight, Bitmap.Config.ARGB_8888)
        layout.setBitmap(bitmap)
        onSavedPhotoProgress(80)
        @Suppress("UNCHECKED_CAST")
        for (each in overlays as List<TransformableItem>) {
            each.setBitmap(bitmap)
        }
        onSavedPhotoProgress(100)
        return bitmap
    }

    companion object {
        @JvmStatic
        fun createFirstLazyValue(activity: PhotoWallSaveActivity): PuzzleLayout? = EditorManager.session.layout

        @JvmStatic
        fun createSecondLazyValue(activity: PhotoWallSaveActivity): List<TransformableItem> {
            val layout = EditorManager.session.layout
            return EditorManager.session.items.filter { it !== layout }
        }

        /** The photos of the wall, for callers that want them alone. */
        @JvmStatic
        fun createDefaultLazyValue(activity: PhotoWallSaveActivity): List<Any?> =
            EditorManager.session.layout?.getPhotoSources() ?: emptyList()
    }
}

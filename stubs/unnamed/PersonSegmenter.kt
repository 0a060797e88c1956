// Stand-in for the person-segmentation engine of the replace-background cut-out (its model package "cutout_ai" and
// the native/ML runtime that runs it): no such engine is in the tree or served by a package. Its plain answers let
// the callers' success path run: the model is ready and loads, and the "person" cut out of a picture is a plain shape
// computed from the picture's size, its centred ellipse (the picture inside it, transparent outside).
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

object PersonSegmenter {
    /** Whether the segmentation model package [name] is present and loaded: always here. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun isResourceReady(name: String): Boolean = true

    /** Loads the segmentation model: nothing to load. */
    @JvmStatic
    fun loadModel(): Boolean = true

    /** The person cut out of [bitmap] on a transparent background: the picture's centred ellipse; null for no picture. */
    @JvmStatic
    fun cutOut(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null || bitmap.isRecycled || bitmap.width <= 0 || bitmap.height <= 0) return null
        val cut = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(cut)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawOval(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return cut
    }
}

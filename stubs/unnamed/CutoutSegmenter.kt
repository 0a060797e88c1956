// Stand-in for the AI cut-out segmentation engine (the downloaded cutout_ai model run by a native engine that no
// served package provides): no model runs here. Its plain answer lets the callers' success path run: the subject's
// mask is a plain shape computed from the picture's size, its centred ellipse (opaque inside, transparent outside).
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

object CutoutSegmenter {
    /** The subject's mask of [bitmap], of its size: its centred ellipse. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun segment(context: Context, bitmap: Bitmap): Bitmap? {
        val mask = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        Canvas(mask).drawOval(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat(), paint)
        return mask
    }
}

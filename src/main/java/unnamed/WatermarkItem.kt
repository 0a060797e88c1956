package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import photoframe.lovecollage.truelove.loveframes.R

/**
 * The watermark laid over the editor's canvas for non-Pro users (ImageEditActivity.refreshWatermarkItem adds and
 * removes it): img_watermark at the canvas' top left, 10 dp in, 83x26 dp, where SaveResultActivity draws it into the
 * saved picture. [setBitmap] replaces the picture; [release] drops it.
 */
class WatermarkItem(host: Context) : TransformableItem(host) {
    private var picture: Drawable? = ContextCompat.getDrawable(host, R.drawable.img_watermark)
    /**
     * One rect is reused by every getBounds call, so callers must copy it to keep it.
     */
    private val bounds = RectF()

    init {
        visible = true
    }

    override fun draw(canvas: Canvas) {
        // After release, or when the drawable was not found, nothing is drawn.
        val drawable = picture ?: return
        val rect = getBounds()
        drawable.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
        drawable.draw(canvas)
    }

    override fun release() {
        picture = null
    }

    override fun setBitmap(bitmap: Bitmap) {
        // A new bitmap is stretched into the same fixed box that getBounds gives.
        picture = BitmapDrawable(host.resources, bitmap)
    }

    override fun getBounds(): RectF {
        val density = host.resources.displayMetrics.density
        val inset = 10 * density
        // Recomputed from density on each call. At density 3 this is 30, 30, 279, 108 px.
        bounds.set(inset, inset, inset + 83 * density, inset + 26 * density)
        return bounds
    }
}

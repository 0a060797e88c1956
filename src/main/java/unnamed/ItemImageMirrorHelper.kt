package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import androidx.core.content.ContextCompat

/**
 * The mirror chosen for the editor's photo (ItemView's itemImageMirrorHelper): the mirror panels apply an item, the
 * mirror page reads it when applying, PrepareMirrorJob gives it the photo and SaveMirrorJob has it [render] the
 * mirrored photo. A guess from the callers (no file shows the helper's own body): mirror n > 0 copies one half of the
 * photo flipped onto the other, by (n - 1) % 4: left onto right, right onto left, top onto bottom, bottom onto top;
 * a 3D mirror then draws its mask over the whole.
 */
class ItemImageMirrorHelper {
    var currentItem: MirrorItem? = null
        private set

    /** The photo the mirror is drawn from. */
    var source: Bitmap? = null

    /**
     * render's cache compares items by identity, so applying an equal but distinct MirrorItem
     * still causes a redraw.
     */
    fun applyItem(item: MirrorItem?) {
        currentItem = item
    }

    private var rendered: Triple<Bitmap, MirrorItem?, Bitmap>? = null

    /** The photo with the current mirror drawn in; null without a photo. The last one is kept while nothing changes. */
    fun render(context: Context): Bitmap? {
        val src = source ?: return null
        val item = currentItem
        // The kept result is reused only while the source and item are the same instances and the
        // bitmap is not recycled. A caller that recycles the returned bitmap therefore forces a
        // redraw on the next call.
        rendered?.let { if (it.first === src && it.second === item && !it.third.isRecycled) return it.third }
        return draw(context, src, item).also { rendered = Triple(src, item, it) }
    }

    private fun draw(context: Context, src: Bitmap, item: MirrorItem?): Bitmap {
        // No mirror (null or id 0) gives a copy. Both paths return a new bitmap, never src itself.
        if (item == null || item.id == 0) return src.copy(Bitmap.Config.ARGB_8888, false)
        val w = src.width
        val h = src.height
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawBitmap(src, 0f, 0f, null)
        // Ids cycle every four: ids 1 and 5 both give 0 (left onto right), and id 4 gives 3
        // (bottom onto top).
        val kind = (item.id - 1) % 4
        val horizontal = kind < 2
        // the kept half, and the flip that lays it onto the other half
        val kept = when (kind) {
            0 -> Rect(0, 0, w / 2, h)
            // Both halves are w / 2 wide, so with an odd width the middle column keeps src. For w
            // = 5, the left half is x 0..2 and the right half x 3..5.
            1 -> Rect(w - w / 2, 0, w, h)
            2 -> Rect(0, 0, w, h / 2)
            else -> Rect(0, h - h / 2, w, h)
        }
        val flip = Matrix()
        if (horizontal) flip.setScale(-1f, 1f, w / 2f, h / 2f) else flip.setScale(1f, -1f, w / 2f, h / 2f)
        // clipRect after concat is given in flipped coordinates, so the clip lands on the half
        // opposite the kept one. restore undoes both before the mask is drawn over the full
        // bitmap.
        canvas.save()
        canvas.concat(flip)
        canvas.clipRect(kept)
        canvas.drawBitmap(src, 0f, 0f, null)
        canvas.restore()
        if (item.hasMask()) {
            ContextCompat.getDrawable(context, item.mask)?.let {
                it.setBounds(0, 0, w, h)
                it.draw(canvas)
            }
        }
        return out
    }
}

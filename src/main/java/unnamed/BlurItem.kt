package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

/**
 * The blur panel's layer over the photo: the photo's blurred picture ([BaseImageEditor.getBlurBitmap], made by
 * ImageBlurViewModel.updateBlur) covers the photo's picture, and the subject stays sharp on top. On the editor's canvas
 * it lies where the photo is drawn (through the photo's matrix, in its cell); ImageSaver draws it into the picture it
 * saves ([drawOver], which fills [displayWidth] x [displayHeight]). How the sharp part is chosen
 * follows the photo's blurType (a guess from the panel's buttons): 32 (auto) the photo's cut-out, 64 (centre) a circle
 * in the middle, 128 (line) a band across the middle; 16 (the original held for comparison, or no style) draws nothing,
 * so the photo itself shows.
 */
class BlurItem(host: Context) : TransformableItem(host) {
    /** The photo whose blur this layer shows. */
    var imageItem: MaskedImageView? = null

    var displayWidth = 0
    var displayHeight = 0

    private val bounds = RectF()
    private val clip = Path()

    override fun draw(canvas: Canvas) {
        val photo = imageItem ?: return
        canvas.save()
        // The clip is set before the concat, so the crop path is read in the canvas's own
        // coordinates and not in the photo's pixels.
        canvas.clipPath(photo.requireCropModel().path)
        canvas.concat(photo.matrix)
        // getBounds is the photo's size in its own pixels; the concat above maps that rect to
        // where the photo is drawn.
        drawOver(canvas, getBounds())
        canvas.restore()
    }

    fun drawOver(canvas: Canvas, rect: RectF = RectF(0f, 0f, displayWidth.toFloat(), displayHeight.toFloat())) {
        val photo = imageItem ?: return
        // Type 0 is handled like 16: nothing is drawn, so the unblurred photo shows through.
        if (photo.blurType == 16 || photo.blurType == 0) return
        val blur = photo.getBlurBitmap()
        if (!valid(blur)) return
        // The blur always fills the whole rect first, and any sharp part is drawn over it
        // afterwards.
        canvas.drawBitmap(blur!!, null, rect, null)
        when (photo.blurType) {
            32 -> {
                val cutOut = photo.cutOutBitmap
                // The transparent pixels of the cut-out let the blur show through. Without a
                // usable cut-out, the whole rect stays blurred.
                if (valid(cutOut)) canvas.drawBitmap(cutOut!!, null, rect, null)
            }
            64, 128 -> {
                val sharp = photo.getOriginalBitmap()
                if (!valid(sharp)) return
                clip.reset()
                if (photo.blurType == 64) {
                    // The radius is a third of the shorter side. For example, a 900 x 600 rect
                    // gives a circle 400 px across at its centre.
                    clip.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 3f, Path.Direction.CW)
                } else {
                    // This keeps the middle third of the height across the full width. For
                    // example, a rect 600 high stays sharp from y 200 to 400.
                    clip.addRect(rect.left, rect.top + rect.height() / 3f, rect.right, rect.bottom - rect.height() / 3f, Path.Direction.CW)
                }
                // save and restore keep this clip from reaching later draws on the same canvas.
                canvas.save()
                canvas.clipPath(clip)
                canvas.drawBitmap(sharp!!, null, rect, null)
                canvas.restore()
            }
        }
    }

    /**
     * Drawing a recycled bitmap throws, so recycled bitmaps and empty ones are skipped rather than
     * drawn.
     */
    private fun valid(bitmap: Bitmap?) = bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0

    override fun release() {
        // Only the link to the photo is dropped; no bitmap is recycled here.
        imageItem = null
    }

    /** The layer draws the photo's own bitmaps; a bitmap handed here becomes the photo's blurred picture. */
    override fun setBitmap(bitmap: Bitmap) {
        imageItem?.bitmapCache?.setBlurBitmap(bitmap)
    }

    /** The photo's picture, in its own pixels (the photo's matrix places it on the canvas). */
    override fun getBounds(): RectF {
        // With no photo the bounds are 0 x 0.
        bounds.set(0f, 0f, (imageItem?.getImageWidth() ?: 0).toFloat(), (imageItem?.getImageHeight() ?: 0).toFloat())
        return bounds
    }
}

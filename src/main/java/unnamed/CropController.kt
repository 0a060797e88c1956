package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import com.jalralin.collagemaker.activity.ImageCropActivity
import com.jalralin.collagemaker.crop.CropImageView

/**
 * The crop page's box keeper: puts one crop box ([highlightView]) on the loaded [bitmap], four fifths of its
 * shorter side and centred, at the ratio [aspectX]:[aspectY] (0:0 = free), and replaces it when the ratio changes.
 */
class CropController(val activity: ImageCropActivity, val imageView: CropImageView) : CropImageHost {
    var highlightView: HighlightView? = null
    var aspectX = 0
    var aspectY = 0
    /** True while the first box is being made (off the main thread, see CropWorker). */
    var isCropping = false
    var bitmap: Bitmap? = null
    val handler: Handler = activity.msgHandler

    init {
        imageView.setCropImage(this)
    }

    /** A new ratio: the box is made again at it. */
    fun applyAspect(x: Int, y: Int) {
        aspectX = x
        aspectY = y
        makeDefault()
    }

    /** Replaces the boxes by one centred box at the current ratio. */
    fun makeDefault() {
        // Nothing is made until a bitmap is loaded.
        val source = bitmap ?: return
        val width = source.width
        val height = source.height
        val imageRect = Rect(0, 0, width, height)
        // Example: a 1000x600 bitmap gives a 480x480 box; at 16:9 the height becomes 480*9/16 =
        // 270.
        var cropWidth = Math.min(width, height) * 4 / 5
        var cropHeight = cropWidth
        if (aspectX != 0 && aspectY != 0) {
            if (aspectX > aspectY) {
                cropHeight = cropWidth * aspectY / aspectX
            } else {
                // At equal or taller ratios the width shrinks instead (3:4 on 480 gives 360 wide),
                // so the box never grows past four fifths of the shorter side.
                cropWidth = cropHeight * aspectX / aspectY
            }
        }
        val left = (width - cropWidth) / 2f
        val top = (height - cropHeight) / 2f
        val cropRect = RectF(left, top, left + cropWidth, top + cropHeight)
        val highlight = HighlightView(imageView)
        // The last argument tells the box whether a fixed ratio applies; 0 in either part leaves
        // it free.
        highlight.setup(imageView.imageMatrix, imageRect, cropRect, aspectX != 0 && aspectY != 0)
        highlight.focused = true
        // Clearing first leaves exactly this one box on the view.
        imageView.mHighlightViews.clear()
        imageView.mHighlightViews.add(highlight)
        highlightView = highlight
        imageView.invalidate()
    }
}

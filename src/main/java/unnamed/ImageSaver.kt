package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.FileOutputStream

/**
 * The blur panel's apply (blurPhotos): a photo with a blur style is drawn as the panel shows it (its blur, with the
 * sharp part on top: BlurItem) on the photo as loaded, already cut to its crop (its filter comes again on load),
 * written to [outputPath] (PNG for a .png path, else JPEG), and the photo shows that file from then on with no crop
 * of its own (the file is the cropped part), in the place, zoom and turn it had (the load keeps its matrix), also in
 * the saved picture; its blur style is then spent.
 */
class ImageSaver {
    var outputPath: String? = null

    fun save(layer: MaskedImageView) {
        // With no output path or no loaded bitmap, nothing is written and the layer stays as it
        // was.
        val path = outputPath ?: return
        val sharp = layer.getOriginalBitmap() ?: return
        // The blur is drawn on a mutable ARGB copy, so the layer's own bitmap is left untouched.
        val blurred = sharp.copy(Bitmap.Config.ARGB_8888, true)
        BlurItem(layer.context).apply {
            imageItem = layer
            displayWidth = blurred.width
            displayHeight = blurred.height
        }.drawOver(Canvas(blurred))
        FileOutputStream(path).use {
            blurred.compress(if (path.endsWith(".png")) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, it)
        }
        // The crop is reset before the new file is loaded. Otherwise the already-cut file would be
        // cut again on reload.
        layer.transformHelper = ImageFilter()
        layer.setMediaInfo(MediaFileInfo(BitmapUtils.toUri(path), path, 0))
        layer.resetBlur()
        layer.reloadImage()
    }

    companion object {
        @JvmField
        val instance = ImageSaver()
    }
}

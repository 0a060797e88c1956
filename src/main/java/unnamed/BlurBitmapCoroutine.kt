package unnamed

import android.text.TextUtils

import com.jalralin.collagemaker.vm.ImageBlurViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun blurPhotos(processor: CollageEditor, onNext: () -> Unit, viewModel: ImageBlurViewModel) {
    for (layer in processor.imageItems as List<MaskedImageView>) {
        layer.pendingHeight = layer.blurType
        viewModel.blurItem?.imageItem = layer
        if (layer.blurType != 16 && layer.blurType != 0) {
            val sourceBitmap = layer.getBlurBitmap()
            if (sourceBitmap == null || sourceBitmap.isRecycled || sourceBitmap.width <= 0 || sourceBitmap.height <= 0) continue

            val saver = ImageSaver.instance
            // png, gif and webp sources are written as png, everything else as jpg
            val usePng = TextUtils.isEmpty(layer.currentSource.path).not() &&
                    (layer.currentSource.path.endsWith(".png", false) ||
                     layer.currentSource.path.endsWith(".gif", false) ||
                     layer.currentSource.path.endsWith(".webp", false))
            saver.outputPath = AppUtils.createTempPath(viewModel.context, layer.sourceName, if (usePng) ".png" else ".jpg")
            withContext(Dispatchers.IO) {
                saver.save(layer)
            }
        }
    }
    onNext.invoke()
}

package unnamed

import android.text.TextUtils

import com.jalralin.collagemaker.vm.ImageBlurViewModel

import kotlinx.coroutines.withContext

suspend fun blurPhotos(processor: CollageProject, onNext: BlurCallback, viewModel: ImageBlurViewModel) {
    for (layer in processor.items) {
        layer.pendingHeight = layer.cacheState
        viewModel.blurTracker?.currentItem = layer
        if (layer.cacheState != 16 && layer.cacheState != 0) {
            val sourceBitmap = layer.blendBitmap
            if (sourceBitmap == null || sourceBitmap.isRecycled || sourceBitmap.width <= 0 || sourceBitmap.height <= 0) continue

            val saver = ImageSaver.instance
            // png, gif and webp sources are written as png, everything else as jpg
            val usePng = TextUtils.isEmpty(layer.sourceItem.path).not() &&
                    (layer.sourceItem.path.a0(".png", false) ||
                     layer.sourceItem.path.a0(".gif", false) ||
                     layer.sourceItem.path.a0(".webp", false))
            saver.outputPath = AppUtils.createTempPath(viewModel.context, layer.sourceName, if (usePng) ".png" else ".jpg")
            withContext(jn0.c) {
                saver.save(layer)
            }
        }
    }
    onNext.invoke()
}

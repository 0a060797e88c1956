package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.jalralin.collagemaker.vm.ImageSelectorViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * The picker model's background jobs, by [kind] (run on the IO dispatcher):
 * 21, [arg] the photo just picked: decode it, screen-sized, into [GlobalScanState.cachedBitmap] for the editor;
 * 22, [arg] the camera's temp file uri (capture cancelled): delete that file.
 * [continuation] is the slot of the compiled lambda's completion and is always null here.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ViewModelTask(
    viewModel: ImageSelectorViewModel,
    arg: Any?,
    continuation: Any?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    val context = viewModel.getApplication<android.app.Application>()
    when (kind) {
        21 -> {
            // Nothing is decoded, and the cached bitmap is left as it was, when arg is not a
            // MediaFileInfo or has neither a uri nor a path.
            val info = arg as? MediaFileInfo
            val uri = info?.uri ?: info?.path?.let { Uri.fromFile(File(it)) }
            if (uri != null) {
                GlobalScanState.cachedBitmap = decodeScreenSized(context, uri)
            }
        }
        22 -> {
            val uri = arg as? Uri
            if (uri != null) {
                // Content uris are deleted through the resolver, whose failure is only logged.
                // Other uris are deleted by path, and a failed delete is ignored.
                if (uri.scheme == "content") {
                    try {
                        context.contentResolver.delete(uri, null, null)
                    } catch (e: Exception) {
                        LogUtils.d(viewModel.tag, "delete camera file failed: " + e.message)
                    }
                } else {
                    uri.path?.let { File(it).delete() }
                }
            }
        }
    }
}

private fun decodeScreenSized(context: android.content.Context, uri: Uri): Bitmap? {
    val metrics = context.resources.displayMetrics
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // A bounds-only pass: it reads the size without pixels. A uri that cannot be opened returns
    // null.
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) } ?: return null
    var sample = 1
    // Doubles the sample while the halved image still covers the screen both ways, so the decode
    // never falls below screen size. For example, a 4320x7680 image on a 1080x1920 screen gives
    // sample 4. An image that cannot be decoded reports -1 sizes and keeps sample 1.
    while (bounds.outWidth / (sample * 2) >= metrics.widthPixels && bounds.outHeight / (sample * 2) >= metrics.heightPixels) {
        sample *= 2
    }
    val options = BitmapFactory.Options().apply { inSampleSize = sample }
    return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
}

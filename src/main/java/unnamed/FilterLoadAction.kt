package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.jalralin.collagemaker.fragment.photowall.PhotoWallFilterFragment
import com.jalralin.collagemaker.vm.PhotoWallFilterViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The photo-wall filter page's start job (run off the main thread): the chosen photo decoded at a quarter size, cut
 * to its crop, mirrored and turned as its cell shows it, made a list thumbnail, then posted as the view model's
 * filterLoadedEvent with [cache, key, filter position, filter settings, thumbnail]. Nothing is posted when the photo
 * cannot be decoded. The continuation argument of the coroutine it was is not needed.
 */
class FilterLoadAction(
    private val item: EditItem?,
    private val cache: BitmapCache,
    private val vm: PhotoWallFilterViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No arguments (no photo, or it cannot be decoded): nothing is posted.
        val args = filterThumbnailArgs(vm.getApplication<android.app.Application>(), item, cache) ?: return
        vm.dispatchEvent(vm.filterLoadedEvent, *args)
    }
}

/**
 * The same job for a cell chosen while the filter page is open: the page's list is made again from that photo
 * (the page re-enables the wall when the event arrives).
 */
class FilterUpdateAction(
    private val fragment: PhotoWallFilterFragment,
    private val item: EditItem?,
    @Suppress("UNUSED_PARAMETER") piece: PuzzlePiece?,
    private val cache: BitmapCache,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = fragment.vm
        val args = filterThumbnailArgs(vm.getApplication<android.app.Application>(), item, cache)
        if (args == null) {
            // The progress still ends when there is no thumbnail, so the page does not keep
            // waiting.
            vm.dispatchEvent(vm.dismissProgressEvent)
            return
        }
        vm.dispatchEvent(vm.filterLoadedEvent, *args)
    }
}

internal fun filterThumbnailArgs(context: Context, item: EditItem?, cache: BitmapCache): Array<Any>? {
    item ?: return null
    val uri = item.source?.getUri() ?: return null
    val options = BitmapFactory.Options()
    // A quarter of width and height, a sixteenth of the pixels.
    options.inSampleSize = 4
    val decoded = try {
        BitmapUtils.decodeBitmap(context, uri, options, 2)
    } catch (e: OutOfMemoryError) {
        // Out of memory: one retry at an eighth (inSampleSize 8); a second OutOfMemoryError is not
        // caught here.
        options.inSampleSize *= 2
        BitmapUtils.decodeBitmap(context, uri, options, 2)
    } ?: return null
    // The item's filter here is the crop; null leaves the photo uncropped.
    val cropped = item.filter?.apply(decoded) ?: decoded
    if (!BitmapUtils.isValid(cropped)) return null
    val matrix = Matrix()
    // Flips are added before the rotation, so the matrix mirrors first and turns afterwards.
    if (item.flipHorizontal) matrix.postScale(-1.0f, 1.0f)
    if (item.flipVertical) matrix.postScale(1.0f, -1.0f)
    if (item.rotation != 0.0f) matrix.postRotate(item.rotation)
    val turned = BitmapUtils.createTransformed(cropped, matrix, cropped.width, cropped.height)
    if (turned == null || !BitmapUtils.isValid(turned)) return null
    // Rotation 90, horizontal flip, path /a.jpg give "90.0truefalse_/a.jpg"; another turn or flip
    // gives another key.
    val key = "" + item.rotation + item.flipHorizontal + item.flipVertical + "_" + uri.encodedPath
    val thumbnail = RectCalculator.createThumbnail(context, turned, true)
    if (!BitmapUtils.isValid(thumbnail)) return null
    val processor = item.processor
    return arrayOf(cache, key, processor.filterType, processor.filterSettings, thumbnail)
}

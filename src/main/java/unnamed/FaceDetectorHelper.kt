package unnamed

import a.bd.jniutils.Config
import a.bd.jniutils.FaceLandmarksUtils
import android.graphics.Bitmap
import android.graphics.RectF
import android.util.Log
import java.io.File

/**
 * Handles of the native face detector ([FaceLandmarksUtils]): a start gives a positive handle, or a negative error
 * code (-101: bad licence json) that must not be run or released. [detectFaces] runs one detection on a photo.
 */
object FaceDetectorHelper {
    const val TAG = "FaceDetectorHelper"

    @JvmStatic
    fun isValid(handle: Long): Boolean = handle > 0

    /** Frees the detector behind a valid handle; an error code is left alone. */
    @JvmStatic
    fun release(handle: Long) {
        if (isValid(handle)) {
            FaceLandmarksUtils.release(handle)
        }
    }

    /**
     * Decodes the photo at screen size and finds its faces: the bitmap with one box per face (left, top, right,
     * bottom in its pixels), or null when it cannot be decoded, has no face, or the detector cannot start (its
     * native library missing included). Blocks: run it off the main thread.
     */
    @JvmStatic
    fun detectFaces(info: MediaFileInfo): Pair2<Bitmap, MutableList<RectF>>? {
        val context = AppUtils.getAppContext()
        // -1 is invalid, so the finally's release does nothing when decoding fails before a
        // detector is started.
        var handle = -1L
        return try {
            // Falls back to the file path when the item has no uri.
            val uri = info.uri() ?: BitmapUtils.filePathToUri(info.path) ?: return null
            val bitmap = BitmapUtils.decodeSampledBitmap(
                ScreenUtils.width(context), ScreenUtils.height(context), context, uri
            ) ?: return null
            handle = FaceLandmarksUtils.initModel(
                context,
                AssetUtils.readAsset(context.assets, TextResolver.resolve("A2UDL1Jlcg==", "EU9VcYD0")),
                File(
                    context.cacheDir,
                    TextResolver.resolve("eG8mZTZyO203L1hpD3M9YSlfD2ENZV9tHGQpbFZwW2NrdmExQF9pMGIuVG80ZWw=", "kEFYsLy2")
                ).path,
                Config()
            )
            // An error code: return null; the finally still calls release, which skips it.
            if (!isValid(handle)) return null
            val faces = FaceLandmarksUtils.detect(handle, bitmap)
            // No face found, or a non-positive count.
            if (faces.num <= 0) return null
            // box holds four numbers per face, left, top, right, bottom; face i starts at 4 * i,
            // e.g. face 1 at 4 to 7.
            val rects = MutableList(faces.num) { i ->
                RectF(
                    faces.box[4 * i].toFloat(),
                    faces.box[4 * i + 1].toFloat(),
                    faces.box[4 * i + 2].toFloat(),
                    faces.box[4 * i + 3].toFloat()
                )
            }
            Pair2(bitmap, rects)
        } catch (e: Throwable) {
            Log.e(TAG, "detectFaces: $e")
            null
        } finally {
            // Runs on every path, the early returns included, so a started detector is always
            // released.
            release(handle)
        }
    }
}

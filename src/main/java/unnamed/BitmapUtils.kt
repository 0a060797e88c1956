package unnamed

import android.animation.TimeInterpolator
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import com.google.android.renderscript.Toolkit
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.OutputStream
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import photoframe.lovecollage.truelove.loveframes.R

abstract class BitmapUtils {

    companion object {
        /** Ad-load debug logging (the application turns it off). */
        @JvmField var debugMode = false

        /** The promotion config, read on first use (the application's PromotionLoader). */
        @JvmField var promotionLazy: Lazy<PromotionManager.PromotionStyle?>? = null

        var isInitialized = false

        var isEnabled = false

        var counter = 0

        val rotate0Coords = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f)

        val rotate90Coords = floatArrayOf(1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f)

        val rotate180Coords = floatArrayOf(1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f)

        val rotate270Coords = floatArrayOf(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f)

        @JvmStatic fun getRealPathFromUri(context: Context, uri: Uri?): String? {
            var result: String? = null
            if (uri == null) {
                return null
            }
            if (TextUtils.equals(uri.scheme, "file")) {
                result = uri.path
                return result
            } else {
                val projection = arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.TITLE,
                    MediaStore.Images.Media.DISPLAY_NAME
                )
                try {
                    context.contentResolver.query(uri, projection, null, null, null).use { cursor ->
                        val column = if (cursor != null) {
                            cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                        } else {
                            -1
                        }
                        result = if (cursor != null && cursor.moveToFirst() && column != -1) {
                            cursor.getString(column)
                        } else {
                            null
                        }
                        return result
                    }
                } catch (e: Exception) {
                    AppUtils.reportException(RuntimeException("getRealPathFromURI Fail", e))
                    e.printStackTrace()
                    return null
                }
            }
        }

        fun queryDataColumn(
            context: Context,
            uri: Uri,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            var result: String? = null
            var cursor: Cursor? = null
            val column = MediaStore.Images.Media.DATA
            val projection = arrayOf(column)
            try {
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                if (cursor != null) {
                    cursor.moveToFirst()
                    val columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    result = cursor.getString(columnIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (cursor != null) {
                try {
                    cursor.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return result
        }


        fun getFilePathFromUri(context: Context, photoUri: Uri): String? {
            var photoUri = photoUri
            photoUri = Uri.parse(normalizePhotosUri(photoUri.toString()))
            if (isFileUri(photoUri.toString())) {
                return uriToPath(photoUri)
            }
            if (photoUri.toString().startsWith("content://com.google.android.apps.photos.contentprovider")
                && Uri.decode(photoUri.toString()).lastIndexOf("/content://media") < 0
            ) {
                return null
            }
            var fileWay: String? = null
            if (DocumentsContract.isDocumentUri(context, photoUri)) {
                if ("com.android.providers.media.documents" == photoUri.authority) {
                    val wholeID = DocumentsContract
                        .getDocumentId(photoUri)
                    val id = wholeID.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    val sel = MediaStore.Images.Media._ID + "=?"
                    fileWay = queryDataColumn(
                        context,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, sel, arrayOf(id)
                    )
                } else if ("com.android.providers.downloads.documents" == photoUri.authority) {
                    val id = DocumentsContract.getDocumentId(photoUri)
                    try {
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://" + "downloads/public_downloads"),
                            java.lang.Long.valueOf(id)
                        )
                        fileWay = queryDataColumn(context, contentUri, null, null)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                } else if ("com.android.externalstorage.documents" == photoUri.authority) {
                    val docId = DocumentsContract.getDocumentId(photoUri)
                    val split = docId.split(":").dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    val path = split[1]
                    if ("primary".equals(type, ignoreCase = true)) {
                        fileWay = Environment.getExternalStorageDirectory().toString() + "/" + path
                    } else {
                        val rootsDir = File("/storage")
                        val files = rootsDir.listFiles()

                        if (files != null) {
                            var i = 0
                            while (i < files.size) {
                                val potentialPath = File(files[i].absolutePath, path)
                                if (potentialPath.exists()) {
                                    fileWay =
                                        files[i].absolutePath + "/" + path
                                    break
                                }
                                i++
                            }
                        }
                    }
                } else {
                    try {
                        fileWay = DocumentsContract.getDocumentId(photoUri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                fileWay = try {
                    var path: String? = null
                    val projection = arrayOf(
                        MediaStore.Images.Media.DATA
                    )
                    val cursor = context.contentResolver.query(
                        photoUri, projection, null, null, null
                    )

                    // Look the data column up by name instead of relying on a fixed index.
                    if (cursor != null) {
                        val columnIndex = cursor
                            .getColumnIndex(MediaStore.Images.Media.DATA)
                        if (cursor.moveToFirst() && columnIndex >= 0 && columnIndex < cursor.columnCount) {
                            path = cursor.getString(columnIndex)
                        }
                        cursor.close()
                    }
                    path
                } catch (e: Exception) {
                    null
                }
            }

            return if (ObjectUtils.fileExists(fileWay)) {
                fileWay
            } else {
                null
            }
        }

        fun resolvePhotosUri(photoUri: Uri): Uri {
            if (photoUri.toString().startsWith("content://com.google.android.apps.photos.contentprovider")) {
                val uriString = photoUri.toString()
                if (uriString.startsWith("content://com.google.android.apps.photos.contentprovider")
                    && Uri.decode(uriString).lastIndexOf("/content://media") < 0
                ) {
                    return photoUri
                }
                return Uri.parse(normalizePhotosUri(photoUri.toString()))
            }
            return photoUri
        }


        @JvmStatic fun getFileName(pathandname: String?): String {
            if (TextUtils.isEmpty(pathandname)) {
                return ""
            }
            var path1 = pathandname
            if (path1 != null) {
                if (path1.contains("/")) {
                    path1 = path1.substring(path1.lastIndexOf("/") + 1)
                }
            }
            return path1!!
        }

        fun zeroToOne(value: Float): Float {
            return if (value == 0f) 1f else 0f
        }

        fun getImageSizeFromPath(path: String): ImageSize {
            if (!ObjectUtils.fileExists(path)) {
                return ImageSize(0, 0)
            }
            val rotation = getExifRotation(path)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            val height = options.outHeight
            val width = options.outWidth
            if (width != -1 && height != -1 && options.outMimeType != null) {
                // Swap width & height for 90-degree/270-degree rotation.
                return if (rotation % 180 == 0) {
                    ImageSize(width, height)
                } else {
                    ImageSize(height, width)
                }
            }
            return ImageSize(0, 0)
        }

        fun getImageSize(context: Context, contentUri: Uri): ImageSize {
            try {
                val rotation = getImageOrientation(context, contentUri)
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                context.contentResolver.openInputStream(contentUri)?.use { BitmapFactory.decodeStream(it, null, options) }
                val height = options.outHeight
                val width = options.outWidth
                if (width != -1 && height != -1 && options.outMimeType != null) {
                    // Swap width & height for 90-degree/270-degree rotation.
                    return if (rotation % 180 == 0) {
                        ImageSize(width, height)
                    } else {
                        ImageSize(height, width)
                    }
                }
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }
            return ImageSize(0, 0)
        }

        @JvmStatic fun getImageOrientation(context: Context, contentUri: Uri): Int {
            var cursor: Cursor? = null
            try {
                val uriString = contentUri.toString()
                if (uriString.startsWith("file:///")) {
                    return getExifRotation(Uri.decode(contentUri.encodedPath))
                }
                cursor = context.contentResolver.query(contentUri, arrayOf("orientation"), null, null, null)
                if (cursor != null && cursor.count == 1) {
                    cursor.moveToFirst()
                    return cursor.getInt(0)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            } finally {
                cursor?.close()
            }
            return 0
        }

        @JvmStatic fun getExifRotation(imgPath: String?): Int {
            if (imgPath != null && !imgPath.isEmpty()) {
                try {
                    // Read the EXIF orientation tag.
                    val exifInterface = ExifInterface(imgPath)
                    return exifDegrees(exifInterface)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    LogUtils.e("ImageUtils", "get image exit degree occur exception", t)
                }
            }
            return 0
        }

        /** The rotation an EXIF orientation tag asks for: 0, 90, 180 or 270 (a flip counts as its rotation). */
        private fun exifDegrees(exif: ExifInterface): Int = when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
            ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
            ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

        /** The EXIF rotation (0, 90, 180 or 270) of the image at [uri]: a file uri by its path, others by their stream. */
        @JvmStatic fun getExifRotation(context: Context, uri: Uri): Int {
            if ("file" == uri.scheme) {
                return getExifRotation(uri.path)
            }
            try {
                context.contentResolver.openInputStream(uri)?.use { input -> return exifDegrees(ExifInterface(input)) }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            return 0
        }

        fun hideKeyboard(view: View) {
            view.clearFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }


        fun handleCoroutineException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) {
            var exception = exception
            try {
                val handler = context[kotlinx.coroutines.CoroutineExceptionHandler]
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (t: Throwable) {
                if (exception !== t) {
                    val handlerException: RuntimeException = RuntimeException("Exception while trying to handle coroutine exception", t)
                    handlerException.addSuppressed(exception)
                    exception = handlerException
                }
                Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, exception) }
                return
            }
            Thread.currentThread().let { it.uncaughtExceptionHandler?.uncaughtException(it, exception) }
        }

        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        suspend fun collectUntilDone(flow: kotlinx.coroutines.flow.Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Throwable? {
            val caught = ValueRef()
            try {
                flow.collect(ForwardingCollector(collector, caught))
            } catch (e: Throwable) {
                val handlerThrowable = caught.value as Throwable?

                if (handlerThrowable == null || handlerThrowable != e) {
                    val job = coroutineContext[kotlinx.coroutines.Job]
                    val jobCancellationThrowable: CancellationException? =
                        if (job == null || !job.isCancelled) null else job.getCancellationException()

                    if (jobCancellationThrowable == null || jobCancellationThrowable != e) {
                        if (handlerThrowable == null) {
                            return e
                        }
                        if (e is CancellationException) {
                            handlerThrowable.addSuppressed(e)
                            throw handlerThrowable
                        }
                        e.addSuppressed(handlerThrowable)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value = com.google.android.material.resources.MaterialAttributes.resolve(context, attr)
            if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
                return value.data
            }
            return defaultValue
        }

        @JvmStatic fun renderBlurredBitmap(
            origin: Bitmap?,
            blurLevel: Int,
            orientation: Int,
            matrixSnapshot: Matrix?,
            ratio: Float,
            freeOrigin: Boolean
        ): Bitmap? {
            if (blurLevel != -1 && origin != null && isValidBitmap(origin)) {
                var radius: Int
                var scaleTo: Float
                LogUtils.d("ImageUtils", "ratio=$ratio")
                when (blurLevel) {
                    1 -> {
                        radius = 4
                        scaleTo = 256f
                    }
                    2 -> {
                        radius = 4
                        scaleTo = 64f
                    }
                    3 -> {
                        radius = 12
                        scaleTo = 32f
                    }
                    4 -> {
                        radius = 25
                        scaleTo = 32f
                    }
                    else -> {
                        radius = 25
                        scaleTo = 64f
                    }
                }
                var originWidth = origin.width.toFloat()
                var originHeight = origin.height.toFloat()
                if (orientation % 180 != 0) {
                    originWidth = origin.height.toFloat()
                    originHeight = origin.width.toFloat()
                }
                if (ratio != 0f) {
                    if (originWidth / originHeight > ratio) originWidth = originHeight * ratio else originHeight = originWidth / ratio
                }
                val scale: Float = if (blurLevel == 0) 1f else scaleTo / Math.min(originWidth, originHeight)
                val width = (originWidth * scale).roundToInt()
                val height = (originHeight * scale).roundToInt()
                var result = createBitmapSafe(width, height, Bitmap.Config.ARGB_8888)
                val scaleR: Float
                val scaleO: Float
                if (result != null) {
                    scaleR = Math.min(width, height).toFloat()
                    scaleO = Math.min(originWidth, originHeight)
                } else {
                    result = createBitmapSafe(width / 2, height / 2, Bitmap.Config.ARGB_8888)
                    scaleR = Math.min(width / 2, height / 2).toFloat()
                    scaleO = Math.min(originWidth, originHeight)
                }
                val scl = scaleR / scaleO
                if (result != null) {
                    val canvas = Canvas(result)
                    val matrix = Matrix(matrixSnapshot)
                    matrix.preTranslate(origin.width / -2f, origin.height / -2f)
                    matrix.postScale(scl, scl)
                    matrix.postTranslate(canvas.width / 2f, canvas.height / 2f)
                    if (isValidBitmap(origin)) {
                        canvas.drawBitmap(origin, matrix, null)
                    } else {
                        return null
                    }
                    if (blurLevel != 0) result = blurWithRenderScript(result, radius)
                } else {
                    return null
                }
                if (freeOrigin && origin != result) origin.recycle()
                var finalResult: Bitmap?
                if (!freeOrigin && origin == result) {
                    try {
                        LogUtils.d("ImageUtils", "copy bitmap use ARGB_8888")
                        finalResult = origin.copy(Bitmap.Config.ARGB_8888, false)
                    } catch (oom: OutOfMemoryError) {
                        oom.printStackTrace()
                        LogUtils.d("ImageUtils", "copy bitmap occur OOM: use ARGB_565")
                        try {
                            finalResult = origin.copy(Bitmap.Config.RGB_565, false)
                        } catch (oom1: OutOfMemoryError) {
                            oom1.printStackTrace()
                            LogUtils.d("ImageUtils", "copy bitmap use ARGB_565 also occur OOM")
                            finalResult = Bitmap.createScaledBitmap(
                                origin,
                                origin.width / 2,
                                origin.height / 2,
                                true
                            )
                        }
                    }
                } else {
                    finalResult = result
                }

                return finalResult
            } else {
                return null
            }
        }

        // Paints a radial glow at every point, then merges the blurred layers.
        fun renderGlow(
            points: List<*>,
            source: Bitmap,
            overlay: Bitmap,
            size: Float,
            paint: Paint,
            canvas: Canvas
        ): Bitmap? {
            val radius = if (size == 0f) 0.1f else 0.5f * size
            canvas.setBitmap(overlay)
            val count = points.size
            for (i in 0 until count) {
                val point: PointF = (points[i] as KeyPoint).position!!
                val colors = intArrayOf(0, source.getPixel(point.x.toInt(), point.y.toInt()), 0)
                val stops = floatArrayOf(0.0f, 0.5f, 1.0f)
                val gradient = RadialGradient(point.x, point.y, radius, colors, stops, Shader.TileMode.CLAMP)
                paint.isAntiAlias = true
                paint.shader = gradient
                canvas.drawCircle(point.x, point.y, radius, paint)
            }
            paint.shader = null
            return mergeBlurredLayers(source, overlay, size, paint, canvas)
        }

        fun mergeBlurredLayers(
            source: Bitmap?,
            overlay: Bitmap?,
            size: Float,
            paint: Paint,
            canvas: Canvas
        ): Bitmap? {
            if (isValidBitmap(source)) {
                val blurred = blurWithRenderScript(source!!, size.toInt() + 1)
                if (isValidBitmap(overlay)) {
                    val blurredOverlay = blurWithRenderScript(overlay!!, (size * 0.1).toInt() + 5)
                    canvas.setBitmap(blurred)
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN)
                    paint.maskFilter = BlurMaskFilter(1.0f, BlurMaskFilter.Blur.NORMAL)
                    canvas.drawBitmap(blurredOverlay, 0.0f, 0.0f, paint)
                    paint.xfermode = null
                    paint.maskFilter = null
                    return blurred
                }
            }
            return null
        }


        @JvmStatic fun isValidBitmap(bitmap: Bitmap?): Boolean {
            return if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
                return true
            } else {
                return false
            }
        }

        @JvmStatic fun decodeSampledBitmap(
            width: Int,
            height: Int,
            context: Context,
            uri: Uri?
        ): Bitmap? {
            return try {
                var inSampleSize: Int
                // Decode only bounds of the original image.
                val decodeOptions = BitmapFactory.Options()
                decodeOptions.inJustDecodeBounds = true
                var mBitmap = decodeStream(context, uri, decodeOptions)
                val originWidth = decodeOptions.outHeight
                val originHeight = decodeOptions.outWidth
                if (originHeight < 0 || originWidth < 0) {
                    return null
                }

                // Decode original image with calculated sample size.
                val reqSize = Math.max(width, height).toFloat().roundToInt()
                inSampleSize = calculateInSampleSize(
                    reqSize, reqSize, originHeight, originWidth
                )
                decodeOptions.inSampleSize = inSampleSize
                decodeOptions.inJustDecodeBounds = false
                mBitmap = decodeWithRetry(context, uri, decodeOptions, 2)
                if (mBitmap != null) {
                    return mBitmap
                }
                null
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                null
            }
        }

        fun decodeRotatedBitmap(
            width: Int,
            height: Int,
            context: Context,
            uri: Uri?
        ): Bitmap? {
            return try {
                var inSampleSize: Int
                // Decode only bounds of the original image.
                val decodeOptions = BitmapFactory.Options()
                decodeOptions.inJustDecodeBounds = true
                decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                var mBitmap = decodeStream(context, uri, decodeOptions)
                val originWidth = decodeOptions.outHeight
                val originHeight = decodeOptions.outWidth
                if (originHeight < 0 || originWidth < 0) {
                    return null
                }

                // Decode original image with calculated sample size.
                val reqSize = Math.max(width, height).toFloat().roundToInt()
                inSampleSize = calculateInSampleSize(
                    reqSize, reqSize, originHeight, originWidth
                )
                decodeOptions.inSampleSize = inSampleSize
                decodeOptions.inJustDecodeBounds = false
                mBitmap = decodeWithRetry(context, uri, decodeOptions, 2)
                if (mBitmap != null) {
                    //rotate bitmap
                    val orientation = getImageOrientation(context, uri!!)
                    if (orientation != 0) {
                        val rotatedBitmap = rotateBitmap(mBitmap, orientation)
                        if (rotatedBitmap != null) {
                            mBitmap.recycle()
                            return rotatedBitmap
                        }
                    }
                    return mBitmap
                }
                null
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                null
            }
        }


        /**
         * Calculate sample size to decode original image.
         *
         * @param reqWidth  requested width
         * @param reqHeight requested height
         */
        @JvmStatic fun calculateInSampleSize(reqWidth: Int, reqHeight: Int, oriWidth: Int, oriHeight: Int): Int {
            var inSampleSize = 1
            if (reqHeight > 0 && reqWidth > 0 && (oriHeight > reqHeight || oriWidth > reqWidth)) {
                val halfHeight = oriHeight / 2
                val halfWidth = oriWidth / 2
                while ((halfHeight / inSampleSize) > reqHeight
                    || (halfWidth / inSampleSize) > reqWidth
                ) {
                    inSampleSize *= 2
                }
            }
            return inSampleSize
        }

        @JvmStatic fun decodeWithRetry(
            context: Context,
            uri: Uri?,
            opts: BitmapFactory.Options?,
            retry: Int
        ): Bitmap? {
            var retry = retry
            var b: Bitmap? = null
            do {
                try {
                    b = decodeStream(context, uri, opts)
                    if (b == null) {
                        return null
                    }
                } catch (oom: OutOfMemoryError) {
                    System.gc()
                    oom.printStackTrace()
                    opts!!.inSampleSize = opts.inSampleSize shl 1
                    retry--
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    return null
                } catch (e: SecurityException) {
                    e.printStackTrace()
                    return null
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            } while (b == null && retry >= 0)
            return b
        }

        @JvmStatic fun decodeStream(context: Context, uri: Uri?, opts: BitmapFactory.Options?): Bitmap? {
            var originalBitmap: Bitmap? = null
            if (uri == null) {
                return null
            }
            var stream: InputStream? = null
            try {
                stream = context.contentResolver.openInputStream(uri)
                val decoded = BitmapFactory.decodeStream(stream, null, opts)
                stream?.close()
                originalBitmap = decoded
            } catch (e1: FileNotFoundException) {
                LogUtils.d("ImageUtils", LogFormatter.stackTraceOf(e1))
                e1.printStackTrace()
            } catch (e1: IOException) {
                LogUtils.d("ImageUtils", LogFormatter.stackTraceOf(e1))
                e1.printStackTrace()
            } catch (e: NullPointerException) {
                LogUtils.d("ImageUtils", LogFormatter.stackTraceOf(e))
                e.printStackTrace()
            } catch (e: SecurityException) {
                LogUtils.d("ImageUtils", LogFormatter.stackTraceOf(e))
                e.printStackTrace()
            } catch (e: Exception) {
                LogUtils.d("ImageUtils", LogFormatter.stackTraceOf(e))
                e.printStackTrace()
            } finally {
                if (stream != null) {
                    try {
                        stream.close()
                    } catch (e: Exception) {
                        LogUtils.d("ImageUtils", LogFormatter.stackTraceOf(e))
                        e.printStackTrace()
                    }
                }
            }
            return originalBitmap
        }

        fun loadAssetBitmap(
            context: Context,
            width: Int,
            height: Int,
            assetPath: String
        ): Bitmap? {
            try {
                var assetLoadBitmap: Bitmap? = null
                val decodeOptions = BitmapFactory.Options()
                decodeOptions.inJustDecodeBounds = true
                decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                context.assets.open(assetPath).use { stream ->
                    BitmapFactory.decodeStream(
                        stream,
                        null,
                        decodeOptions
                    )
                }
                val originWidth = decodeOptions.outHeight
                val originHeight = decodeOptions.outWidth
                if (originHeight < 0 || originWidth < 0) {
                    return null
                }
                val reqSize = Math.max(width, height).toFloat().roundToInt()
                val inSampleSize = calculateInSampleSize(
                    reqSize, reqSize, originHeight, originWidth
                )
                decodeOptions.inSampleSize = inSampleSize
                decodeOptions.inJustDecodeBounds = false
                assetLoadBitmap = context.assets.open(assetPath).use { stream ->
                    BitmapFactory.decodeStream(
                        stream,
                        null,
                        decodeOptions
                    )
                }
                return assetLoadBitmap
            } catch (t: Throwable) {
                t.printStackTrace()
            }
            return null
        }

        fun createBitmapSafe(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
            var result: Bitmap? = null
            var hasException = false
            try {
                result = Bitmap.createBitmap(width, height, config)
            } catch (t: Throwable) {
                t.printStackTrace()
                hasException = true
            }
            if (result == null || hasException) {
                System.gc()
                System.gc()
                try {
                    result = Bitmap.createBitmap(width, height, config)
                    hasException = false
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            if (result == null || hasException) {
                System.gc()
                System.gc()
                try {
                    result = Bitmap.createBitmap(width, height, config)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
            return result
        }

        // Scales the bitmap down so that its shorter side is at most maxSide.
        fun limitMinSide(bitmap: Bitmap, maxSide: Int): Bitmap {
            val width = bitmap.width
            val height = bitmap.height
            val minSide = Math.min(width, height)
            if (minSide <= maxSide) {
                return bitmap
            }
            val factor = minSide * 1.0 / maxSide
            val scaledHeight = Math.floor(height / factor).toInt()
            return Bitmap.createScaledBitmap(bitmap, Math.floor(width / factor).toInt(), scaledHeight, true)
        }

        @JvmStatic fun getDrawableId(context: Context, mIconName: String): Int {
            return context.resources.getIdentifier(mIconName, "drawable", context.packageName)
        }


        fun addClamped(amount: AtomicLong, add: Long) {
            do {
                val current = amount.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                var update = current + add
                if (update < 0) {
                    update = Long.MAX_VALUE
                }
            } while (!amount.compareAndSet(current, update))
        }

        fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
            if (minZoom >= midZoom) {
                Logger2.illegalArgument("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
                return
            }
            if (midZoom >= maxZoom) {
                Logger2.illegalArgument("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
            }
        }

        fun resolveMotionEasing(context: Context, attrResId: Int, defaultInterpolator: TimeInterpolator?): TimeInterpolator? {
            val theme = TypedValue()
            if (!context.theme.resolveAttribute(attrResId, theme, true)) {
                return defaultInterpolator
            }
            if (theme.type == TypedValue.TYPE_STRING) {
                val easingMethod = theme.string.toString()
                if (isFunctionCall(easingMethod, "cubic-bezier") || isFunctionCall(easingMethod, "path")) {
                    if (isFunctionCall(easingMethod, "cubic-bezier")) {
                        val controlPoints = easingMethod.substring("cubic-bezier".length + 1, easingMethod.length - 1)
                            .split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (controlPoints.size == 4) {
                            val x1 = parseEasingPoint(0, controlPoints)
                            val y1 = parseEasingPoint(1, controlPoints)
                            val x2 = parseEasingPoint(2, controlPoints)
                            val y2 = parseEasingPoint(3, controlPoints)
                            return androidx.core.view.animation.PathInterpolatorCompat.create(x1, y1, x2, y2)
                        }
                        throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size)
                    }
                    if (isFunctionCall(easingMethod, "path")) {
                        val controlPoints = easingMethod.substring("path".length + 1, easingMethod.length - 1)
                        val path: Path
                        try {
                            path = androidx.core.graphics.PathParser.createPathFromPathData(controlPoints)
                        } catch (e: RuntimeException) {
                            throw IllegalArgumentException("Error in parsing $controlPoints", e)
                        }
                        return androidx.core.view.animation.PathInterpolatorCompat.create(path)
                    }
                    Logger2.illegalArgument("Invalid motion easing type: $easingMethod")
                    return null
                }
                return AnimationUtils.loadInterpolator(context, theme.resourceId)
            } else {
                Logger2.illegalArgument("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
                return null
            }
        }

        fun isFunctionCall(value: String, functionName: String): Boolean {
            return value.startsWith("$functionName(") && value.endsWith(")")
        }


        @JvmStatic fun applyMatrix(src: Bitmap, matrix: Matrix): Bitmap {
            var tmp: Bitmap? = null
            var canvas: Canvas
            val bounds = Rect(0, 0, src.width, src.height)
            val boundsF = RectF(0f, 0f, src.width.toFloat(), src.height.toFloat())
            val config: Bitmap.Config = src.config ?: Bitmap.Config.ARGB_8888
            if (!matrix.isIdentity) {
                val resultF = RectF()
                var i = 0
                while (i < 3) {
                    matrix.mapRect(resultF, boundsF)
                    tmp = createBitmapSafe(resultF.width().roundToInt(), resultF.height().roundToInt(), config)
                    if (tmp == null) {
                        // scale down matrix in case of OOM
                        matrix.postScale(0.5f, 0.5f)
                        i++
                        continue
                    }
                    canvas = Canvas(tmp)
                    canvas.translate(-resultF.left, -resultF.top)
                    canvas.concat(matrix)
                    canvas.drawBitmap(src, bounds, boundsF, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
                    break
                }
            } else {
                tmp =
                    createBitmapSafe(src.width, src.height, config)
                    ?: // in case of OOM
                    createBitmapSafe(src.width, src.height, Bitmap.Config.ARGB_4444) ?: return src
                canvas = Canvas(tmp)
                canvas.drawBitmap(src, bounds, boundsF, null)
            }
            if (tmp != null && tmp != src) {
                return tmp
            }
            return src
        }

        @JvmStatic fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap? {
            if (degrees % 90 != 0) {
                return null
            }
            val targetWidth: Int
            val targetHeight: Int
            if (degrees % 180 != 0) {
                targetWidth = bitmap.height
                targetHeight = bitmap.width
            } else {
                targetWidth = bitmap.width
                targetHeight = bitmap.height
            }
            val matrix = Matrix()
            matrix.postTranslate(-bitmap.width / 2.0f, -bitmap.height / 2.0f)
            matrix.postRotate(degrees.toFloat())
            matrix.postTranslate(targetWidth / 2.0f, targetHeight / 2.0f)
            return try {
                applyMatrix(bitmap, matrix)
            } catch (e: Exception) {
                LogUtils.d("ImageUtils", "createBitmap with dress error : $e")
                e.printStackTrace()
                bitmap
            }
        }

        /** The blurred background form callers name transformBitmap: the same as [renderBlurredBitmap]. */
        @JvmStatic fun transformBitmap(
            origin: Bitmap?, blurLevel: Int, orientation: Int, matrixSnapshot: Matrix?, ratio: Float, freeOrigin: Boolean
        ): Bitmap? = renderBlurredBitmap(origin, blurLevel, orientation, matrixSnapshot, ratio, freeOrigin)

        /** [bitmap] drawn through [matrix] (e.g. a rotation about the origin) into a bitmap that just holds it. */
        @JvmStatic fun rotateBitmap(bitmap: Bitmap, matrix: Matrix): Bitmap? {
            return try {
                applyMatrix(bitmap, matrix)
            } catch (e: Exception) {
                e.printStackTrace()
                bitmap
            }
        }

        @JvmStatic fun transformBitmap(
            src: Bitmap?,
            matrix: Matrix,
            screenWidth: Int,
            screenHeight: Int
        ): Bitmap? {
            if (src == null) {
                return null
            }
            if (matrix.isIdentity) {
                if (src.width == screenWidth && src.height == screenHeight) {
                    return src
                }
            }
            val fixmatrix = Matrix(matrix)
            val m = FloatArray(9)
            fixmatrix.getValues(m)
            var scale = Math.sqrt(
                (Math.pow(m[Matrix.MSCALE_X].toDouble(), 2.0).toFloat()
                        + Math.pow(m[Matrix.MSKEW_Y].toDouble(), 2.0).toFloat()).toDouble()
            ).toFloat()
            val tranW = src.width * scale
            val tranH = src.height * scale
            scale = Math.max(screenWidth, screenHeight) / Math.max(tranW, tranH)
            fixmatrix.postScale(scale, scale)
            var scaleDown = 1
            var newBitmap: Bitmap? = null
            while (true) {
                try {
                    newBitmap = applyMatrix(src, fixmatrix)
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    scaleDown *= 2
                    fixmatrix.postScale(1f / scaleDown, 1f / scaleDown)
                    continue
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                    scaleDown *= 2
                    fixmatrix.postScale(1f / scaleDown, 1f / scaleDown)
                    continue
                }

                // delete old bitmap
                if (newBitmap != src) {
                    src.recycle()
                }
                return newBitmap
            }
        }

        fun parseEasingPoint(i: Int, controlPoints: Array<String>): Float {
            val point = controlPoints[i].toFloat()
            require(!(point < 0 || point > 1)) { "Motion easing control point value must be between 0 and 1; instead got: $point" }
            return point
        }

        fun writeToUri(context: Context, stream: ByteArrayInputStream, target: String, isUri: Boolean) {
            try {
                val input: InputStream = BufferedInputStream(stream)
                val uri: Uri = if (isUri) {
                    Uri.parse(target)
                } else {
                    filePathToUri(target)!!
                }
                val output: OutputStream? = context.contentResolver.openOutputStream(uri)
                if (output != null) {
                    val buffered = BufferedOutputStream(output)
                    val buffer = ByteArray(1024)
                    var read = input.read(buffer)
                    while (read >= 0) {
                        buffered.write(buffer, 0, read)
                        buffered.flush()
                        read = input.read(buffer)
                    }
                    buffered.close()
                    return
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }


        fun toBackoffPolicy(value: Int): Int {
            if (value == 0) {
                return 1
            }
            if (value == 1) {
                return 2
            }
            Logger2.illegalArgument("Could not convert $value to BackoffPolicy")
            return 0
        }

        fun toNetworkType(value: Int): Int {
            if (value == 0) {
                return 1
            }
            if (value == 1) {
                return 2
            }
            if (value == 2) {
                return 3
            }
            if (value == 3) {
                return 4
            }
            if (value == 4) {
                return 5
            }
            if (Build.VERSION.SDK_INT >= 30 && value == 5) {
                return 6
            }
            Logger2.illegalArgument("Could not convert $value to NetworkType")
            return 0
        }

        fun toOutOfQuotaPolicy(value: Int): Int {
            if (value == 0) {
                return 1
            }
            if (value == 1) {
                return 2
            }
            Logger2.illegalArgument("Could not convert $value to OutOfQuotaPolicy")
            return 0
        }

        fun toState(value: Int): Int {
            if (value == 0) {
                return 1
            }
            if (value == 1) {
                return 2
            }
            if (value == 2) {
                return 3
            }
            if (value == 3) {
                return 4
            }
            if (value == 4) {
                return 5
            }
            if (value == 5) {
                return 6
            }
            Logger2.illegalArgument("Could not convert $value to State")
            return 0
        }

        fun blurWithRenderScript(sentBitmap: Bitmap, radius: Int): Bitmap {
            LogUtils.d("ImageUtils", "sentBitmap = ${sentBitmap},  sentBitmap.isRecycler = ${sentBitmap.isRecycled}")
            return Toolkit.blur(sentBitmap, Math.min(radius, 25))
        }


        @JvmStatic fun addPrefix(url: String?): String? {
            if(!url.isNullOrEmpty() && !url.startsWith(StringDecoder.q("", ""))) {
                val prefix = DefaultMimeTypes.PREFIX
                return "" + prefix + url
            }
            return url
        }

        fun getCurrentThreadId(): Long {
            return Thread.currentThread().id
        }

        /**
         * Get the uri associated with a given file path
         * @param filePath  The file path which converted to uri(android.net.Uri)
         * @return URI of the file object
         */
        @JvmStatic fun filePathToUri(filePath: String?): Uri? {
            if (TextUtils.isEmpty(filePath)) {
                LogUtils.d(
                    "PathUtils",
                    "filePathToUri: path is null or empty"
                )
                return null
            }
            try {
                // If the file path refers to an Android resource,
                // that is, starts with {@link ContentResolver#SCHEME_ANDROID_RESOURCE},
                // it should be converted the resource descriptors (aka a Uri),
                // as it's a Uri, not a file path.
                val canUri =
                    filePath!!.startsWith("android.resource") || isContentUri(
                        filePath
                    ) || isFileUri(filePath)
                return if (!canUri) {
                    Uri.fromFile(File(filePath))
                } else Uri.parse(filePath)
            } catch (e: Exception) {
                LogUtils.e(
                    "PathUtils",
                    "filePathToUri: Error converting path $filePath",
                    e
                )
            }
            return null
        }

        /**
         * Checks whether given `String` represents an URI with `content://` scheme, or not.
         *
         * @param uri a `String` which represents an URI, can be null.
         * @return true if given the given `String` represents a content:// URI
         */
        @JvmStatic fun isContentUri(uri: String?): Boolean {
            return uri != null && uri.startsWith("content://")
        }

        /**
         * Returns a value indicating whether this instance represents an file URI, that
         * is, a URI whose scheme is "file".`
         */
        @JvmStatic fun isFileUri(uri: String?): Boolean {
            return !uri.isNullOrEmpty() &&
                    !isContentUri(uri) &&
                    uri.startsWith("file://")
        }

        /**
         * Get the absolute path for the current uri
         * @param photoUri  The photo uri which pointer pointing to(normally the android.net.Uri)
         * @return File path for the given uri
         */
        @JvmStatic fun uriToPath(photoUri: Uri?): String  = when {
            photoUri == null -> {
                ""
            }
            photoUri.toString().startsWith("/") || photoUri.toString().startsWith("content://") -> {
                photoUri.toString()
            }
            else -> {
                Uri.decode(photoUri.encodedPath)
            }
        }

        /**
         * Extracts the content://media or file:/// uri embedded in a
         * com.google.android.apps.photos.contentprovider uri, cut before the first
         * matching suffix marker. Otherwise the given string is returned unchanged.
         */
        fun normalizePhotosUri(photoUri: String): String {
            if (photoUri.startsWith("content://com.google.android.apps.photos.contentprovider")) {
                val decodedPhotoUri = Uri.decode(photoUri)
                var index = decodedPhotoUri.lastIndexOf("content://media") // Prefer content://media if available

                if (index < 0 || index > decodedPhotoUri.length) {
                    index = decodedPhotoUri.lastIndexOf("file:///") // Fallback to file:///
                }

                if (index >= 0 && index < decodedPhotoUri.length) {
                    val actualFileUri = decodedPhotoUri.substring(index)
                    var endIndex: Int = -1
                    val endWords = arrayOf("/ACTUAL", "/NO_TRANSFORM", "/ORIGINAL", "/REQUIRE_ORIGINAL")

                    for (endWord in endWords) {
                        val found = actualFileUri.lastIndexOf(endWord)

                        if (found in 1..actualFileUri.length - 1) {
                            endIndex = found
                            break
                        }
                    }

                    if (endIndex != -1) {
                        return actualFileUri.substring(0, endIndex)
                    }

                    return photoUri
                }
            }

            return photoUri
        }

        @JvmStatic fun verifyPackageName(context: Context) {
            if(packageChecked == true) {
                return
            }

            val buildVariantPackageName = context.getString(R.string.package_name)
            val sourceCodePackage = context.packageName

            if(buildVariantPackageName != sourceCodePackage) {
                Logger.e("ImageUtils", "ad config error")
            } else {
                packageChecked = true
            }

        }

        var packageChecked: Boolean? = null

        // ---- Names the callers use (core1). Most are the members above under the callers' names; the rest are
        // the start-up flags the splash sets, the ad-SDK set-up and small uri/file helpers.

        /** Debug logging of the stored-result helpers (ResultKt). */
        @JvmField var debug = false

        /** Set by the splash: the app's version code, the "test ads" build flag and that set-up ran. */
        @JvmField var versionCode = 0
        @JvmField var testMode = false
        @JvmField var initialized = false
        @JvmField var application: android.app.Application? = null

        /** Whether ads should be requested as a test device (set by checkTestDevice). */
        @JvmField var isTestDevice = false

        private var adSdkStarted = false

        @JvmStatic fun isValid(bitmap: Bitmap?): Boolean = isValidBitmap(bitmap)
        @JvmStatic fun isUsable(bitmap: Bitmap?): Boolean = isValidBitmap(bitmap)
        @JvmStatic fun isBitmapValid(bitmap: Bitmap?): Boolean = isValidBitmap(bitmap)

        @JvmStatic fun toUri(filePath: String?): Uri? = filePathToUri(filePath)
        @JvmStatic fun fileToUri(filePath: String?): Uri? = filePathToUri(filePath)
        @JvmStatic fun fromPath(filePath: String?): Uri? = filePathToUri(filePath)
        @JvmStatic fun parseUri(filePath: String?): Uri? = filePathToUri(filePath)
        @JvmStatic fun toUriString(filePath: String?): String = filePathToUri(filePath)?.toString() ?: ""
        @JvmStatic fun encodeUri(uri: Uri): String = uri.toString()
        /** The uri saved by encodeUri (a saved-state string) back. */
        @JvmStatic fun decodeUri(uri: String?): Uri? = if (uri.isNullOrEmpty()) null else Uri.parse(uri)

        @JvmStatic fun toPath(uri: Uri?): String = uriToPath(uri)
        @JvmStatic fun getUriPath(uri: Uri?): String = uriToPath(uri)
        @JvmStatic fun toFilePath(uri: Uri?): String = uriToPath(uri)
        @JvmStatic fun getRealPath(context: Context, uri: Uri?): String? = getRealPathFromUri(context, uri)
        @JvmStatic fun getPathFromUri(context: Context, uri: Uri?): String? = getRealPathFromUri(context, uri)
        @JvmStatic fun queryFilePath(context: Context, uri: Uri): String? = getFilePathFromUri(context, uri)

        /** A content:// or file:// uri string (not a plain file path). */
        @JvmStatic fun isUriString(path: String?): Boolean = isContentUri(path) || isFileUri(path)

        /** A Google Photos provider uri turned into the media uri inside it (used when a picked uri cannot be kept). */
        @JvmStatic fun normalizeUri(uri: Uri?): Uri? = uri?.let { resolvePhotosUri(it) }
        @JvmStatic fun convertUri(uri: Uri?): Uri? = normalizeUri(uri)
        @JvmStatic fun copyToCache(uri: Uri?): Uri? = normalizeUri(uri)

        @JvmStatic fun extractName(path: String?): String = getFileName(path)
        @JvmStatic fun getDrawableResId(context: Context, name: String): Int = getDrawableId(context, name)
        @JvmStatic fun cleanText(url: String?): String? = addPrefix(url)
        @JvmStatic fun resolveUrl(url: String?): String? = addPrefix(url)
        @JvmStatic fun isPngPath(path: String?): Boolean = path != null && path.endsWith(".png", true)

        @JvmStatic fun readRotation(context: Context, uri: Uri): Int = getImageOrientation(context, uri)
        @JvmStatic fun getBitmapInfo(context: Context, uri: Uri): ImageSize = getImageSize(context, uri)
        @JvmStatic fun getAspectInfo(uri: Uri): ImageSize = getImageSize(AppUtils.getAppContext(), uri)
        @JvmStatic fun buildImageItem(context: Context, uri: Uri): MediaFileInfo = AppUtils.buildImageItem(uri)

        @JvmStatic fun calculateSampleSize(reqWidth: Int, reqHeight: Int, oriWidth: Int, oriHeight: Int): Int =
            calculateInSampleSize(reqWidth, reqHeight, oriWidth, oriHeight)
        @JvmStatic fun decodeSampled(width: Int, height: Int, context: Context, uri: Uri?): Bitmap? =
            decodeSampledBitmap(width, height, context, uri)
        @JvmStatic fun decodeSampled(context: Context, uri: Uri?, opts: BitmapFactory.Options?, retry: Int): Bitmap? =
            decodeWithRetry(context, uri, opts, retry)
        @JvmStatic fun decodeUri(context: Context, uri: Uri?, opts: BitmapFactory.Options?, retry: Int): Bitmap? =
            decodeWithRetry(context, uri, opts, retry)
        @JvmStatic fun decodeBitmap(context: Context, uri: Uri?, opts: BitmapFactory.Options?, retry: Int): Bitmap? =
            decodeWithRetry(context, uri, opts, retry)
        @JvmStatic fun decodeFromUri(context: Context, uri: Uri?, opts: BitmapFactory.Options?, retry: Int): Bitmap? =
            decodeWithRetry(context, uri, opts, retry)
        @JvmStatic fun decodeBounds(context: Context, uri: Uri?, opts: BitmapFactory.Options?): Bitmap? =
            decodeStream(context, uri, opts)
        @JvmStatic fun loadBitmap(width: Int, height: Int, context: Context, uri: Uri?): Bitmap? =
            decodeRotatedBitmap(width, height, context, uri)

        @JvmStatic fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? = createBitmapSafe(width, height, config)
        @JvmStatic fun transform(src: Bitmap?, matrix: Matrix, width: Int, height: Int): Bitmap? = transformBitmap(src, matrix, width, height)
        @JvmStatic fun createTransformed(src: Bitmap?, matrix: Matrix, width: Int, height: Int): Bitmap? =
            transformBitmap(src, matrix, width, height)
        @JvmStatic fun blur(bitmap: Bitmap, radius: Int): Bitmap = blurWithRenderScript(bitmap, radius)
        @JvmStatic fun fitToScaleType(origin: Bitmap?, blurLevel: Int, orientation: Int, matrix: Matrix?, ratio: Float, freeOrigin: Boolean): Bitmap? =
            renderBlurredBitmap(origin, blurLevel, orientation, matrix, ratio, freeOrigin)
        @JvmStatic fun drawOutline(source: Bitmap?, overlay: Bitmap?, size: Float, paint: Paint, canvas: Canvas): Bitmap? =
            mergeBlurredLayers(source, overlay, size, paint, canvas)
        @JvmStatic fun drawPoints(points: List<*>, source: Bitmap, overlay: Bitmap, size: Float, paint: Paint, canvas: Canvas): Bitmap? =
            renderGlow(points, source, overlay, size, paint, canvas)

        /** The bitmap scaled down (keeping its ratio) so that its longer side is at most maxSide. */
        @JvmStatic fun scaleToMax(bitmap: Bitmap, maxSide: Int): Bitmap {
            val longer = Math.max(bitmap.width, bitmap.height)
            if (maxSide <= 0 || longer <= maxSide) {
                return bitmap
            }
            val factor = maxSide.toFloat() / longer
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, (bitmap.width * factor).roundToInt()),
                Math.max(1, (bitmap.height * factor).roundToInt()), true)
        }
        @JvmStatic fun scaleBitmap(bitmap: Bitmap, maxSide: Int): Bitmap = scaleToMax(bitmap, maxSide)
        @JvmStatic fun scaleDownBitmap(bitmap: Bitmap, maxSide: Int): Bitmap = scaleToMax(bitmap, maxSide)

        @JvmStatic fun hideSoftInput(view: View) = hideKeyboard(view)
        @JvmStatic fun resolveInterpolator(context: Context, attr: Int, defaultInterpolator: TimeInterpolator?): TimeInterpolator? =
            resolveMotionEasing(context, attr, defaultInterpolator)
        @JvmStatic fun resolveDuration(context: Context, attr: Int, defaultValue: Int): Int = resolveInteger(context, attr, defaultValue)
        @JvmStatic fun handleException(context: kotlin.coroutines.CoroutineContext, exception: Throwable) =
            handleCoroutineException(context, exception)
        suspend fun collectCatching(flow: kotlinx.coroutines.flow.Flow<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Throwable? =
            collectUntilDone(flow, collector)

        /** Writes downloaded image bytes to a file path or uri (the bytes are already PNG or JPEG encoded). */
        @JvmStatic fun saveToFile(context: Context, stream: InputStream, path: String, isPng: Boolean) {
            val uri = (if (isContentUri(path)) Uri.parse(path) else filePathToUri(path)) ?: return
            try {
                context.contentResolver.openOutputStream(uri)?.use { output -> stream.copyTo(output) }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        @JvmStatic fun saveStream(context: Context, stream: InputStream, path: String, isPng: Boolean) =
            saveToFile(context, stream, path, isPng)

        /** Whether a store package (filter, sticker, ...) has been downloaded and unpacked into its folder. */
        @JvmStatic fun isPackageInstalled(packageName: String?): Boolean =
            !packageName.isNullOrEmpty() && File(FontStorage.pathFor(packageName)).exists()
        @JvmStatic fun isResourceDownloaded(packageName: String?): Boolean = isPackageInstalled(packageName)

        /** Ads are requested as a test device in the "test ads" build or when the app is debuggable. */
        @JvmStatic fun checkTestDevice(context: Context) {
            isTestDevice = testMode ||
                (context.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        /** Starts the Mobile Ads SDK once (with the test-device set-up) on an IO coroutine. */
        @JvmStatic fun initAdSdk(context: Context) {
            if (adSdkStarted) {
                return
            }
            adSdkStarted = true
            @Suppress("UNCHECKED_CAST")
            val block = AdInitAndCacheCleaner(context.applicationContext, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch(block = block)
        }

        /** Shows the native ad's icon in the ad view's icon view (UiUtils loads it from its uri when needed). */
        @JvmStatic fun loadNativeAdIcon(
            context: Context,
            nativeAd: com.google.android.gms.ads.nativead.NativeAd,
            nativeAdView: com.google.android.gms.ads.nativead.NativeAdView,
            extraConfig: Any?
        ) = UiUtils.loadNativeAdIcon(context, nativeAd, nativeAdView, extraConfig)

        fun endsWithDigit(digitString: String): Boolean {
            val digitPattern = Pattern.compile("[0-9]*")
            val digitMatcher = digitPattern.matcher("" + digitString[digitString.length -1])
            return digitMatcher.matches()
        }
    }

    abstract fun onError(exception: Throwable)

}

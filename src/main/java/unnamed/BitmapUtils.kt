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
import photoframe.lovecollage.truelove.loveframes.R

abstract class BitmapUtils {

    companion object {
        /** Ad-load debug logging (the application turns it off). */
        @JvmField var debugMode = false

        /** The promotion config, read on first use (the application's PromotionLoader). */
        @JvmField var promotionLazy: Lazy<PromotionManager.PromotionStyle?>? = null

        var currentInstance: fu3? = null

        var isInitialized = false

        var isEnabled = false

        var counter = 0

        var pendingState: x63? = null

        val noOpListener = ListenerNoOp()

        val rotate0Coords = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f)

        val rotate90Coords = floatArrayOf(1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f)

        val rotate180Coords = floatArrayOf(1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f)

        val rotate270Coords = floatArrayOf(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f)

        fun getRealPathFromUri(context: Context, uri: Uri?): String? {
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
                    ExceptionHandler.report(RuntimeException("getRealPathFromURI Fail", e))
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
                        MediaStoreUris.EXTERNAL_MEDIA_CONTENT_URI, sel, arrayOf(id)
                    )
                } else if ("com.android.providers.downloads.documents" == photoUri.authority) {
                    val id = DocumentsContract.getDocumentId(photoUri)
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://" + "downloads/public_downloads"),
                        java.lang.Long.valueOf(id)
                    )
                    fileWay = queryDataColumn(context, contentUri, null, null)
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


        fun getFileName(pathandname: String?): String {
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

        fun getTexCoords(orientation: Int, flip: Boolean): FloatArray {
            var cor: FloatArray
            when (EnumMapper.ordinal(orientation)) {
                1 -> cor = rotate90Coords
                2 -> cor = rotate180Coords
                3 -> cor = rotate270Coords
                else -> cor = rotate0Coords
            }
            if (flip) {
                cor = floatArrayOf(cor[0], zeroToOne(cor[1]),
                    cor[2], zeroToOne(cor[3]),
                    cor[4], zeroToOne(cor[5]),
                    cor[6], zeroToOne(cor[7]))
            }
            return cor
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
                BitmapFactory.decodeStream(context.contentResolver.openInputStream(contentUri), null, options)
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

        fun getImageOrientation(context: Context, contentUri: Uri): Int {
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

        fun getExifRotation(imgPath: String?): Int {
            if (imgPath != null && !imgPath.isEmpty()) {
                try {
                    // Read the EXIF orientation tag.
                    val exifInterface = ExifInterface(imgPath)
                    val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> return 180
                        ExifInterface.ORIENTATION_TRANSPOSE, ExifInterface.ORIENTATION_ROTATE_90 -> return 90
                        ExifInterface.ORIENTATION_TRANSVERSE, ExifInterface.ORIENTATION_ROTATE_270 -> return 270
                        else -> {}
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                    LogUtils.e("ImageUtils", "get image exit degree occur exception", t)
                }
            }
            return 0
        }

        fun hideKeyboard(view: View) {
            view.clearFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }


        fun handleCoroutineException(context: CoroutineBody, exception: Throwable) {
            var exception = exception
            if (exception is WrappedException) exception = exception.original
            try {
                val handler = context[ExceptionHandlerKey.key] as od0?
                if (handler != null) {
                    handler.handleException(context, exception)
                    return
                }
            } catch (t: Throwable) {
                if (exception !== t) {
                    val handlerException: RuntimeException = RuntimeException("Exception while trying to handle coroutine exception", t)
                    CoroutineUtils.addSuppressed(handlerException, exception)
                    exception = handlerException
                }
                MathUtils2.handleUncaught(context, exception)
                return
            }
            MathUtils2.handleUncaught(context, exception)
        }

        fun checkedContext(flow: l81, context: Dispatcher): l81? {
            if (context.get(AppDataHelper.TYPE_6) != null) {
                LogUtil.illegalContext(context, "Flow context cannot contain job in it. Had ")
                return null
            }
            if (context.equals(Dispatchers2.EMPTY)) return flow
            if (flow is ChannelFlowImpl) return ChannelFlowImpl.fuse(flow, context, 0, null, 6)
            return l00(flow, context, 0, null, 12)
        }

        fun launchIn(flow: l81, scope: ud0): io3 {
            return CoroutineUtils.launch(scope, null, MultiStateCoroutine(flow, null, 6), 3)
        }

        suspend fun lastValue(flow: l81): Any? {
            val result = g63()
            val collector = FirstCollector(result, 1)
            try {
                flow.collect(collector)
            } catch (e: o) {
                if (e.a !== collector) throw e
                tj1.N(coroutineContext)
            }
            return result.a
        }

        fun buffer(flow: l81, capacity: Int): l81? {
            var capacity = capacity
            if (capacity < 0 && capacity != -2 && capacity != -1) {
                Logger2.invalidArgument("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity")
                return null
            }
            val onBufferOverflow: BufferOverflowPolicy
            if (capacity == -1) {
                capacity = 0
                onBufferOverflow = BufferOverflowPolicy.DROP_OLDEST
            } else {
                onBufferOverflow = BufferOverflowPolicy.SUSPEND
            }
            return if (flow is ChannelFlowImpl) ChannelFlowImpl.fuse(flow, null, capacity, onBufferOverflow, 1) else l00(flow, null, capacity, onBufferOverflow, 2)
        }

        suspend fun collectUntilDone(flow: l81, collector: m81): Throwable? {
            val caught = g63()
            try {
                flow.collect(ForwardingCollector(collector, caught))
            } catch (e: Throwable) {
                val handlerThrowable = caught.a as Throwable?

                if (handlerThrowable == null || handlerThrowable != e) {
                    val job = coroutineContext.get(AppDataHelper.TYPE_6) as dz1?
                    val jobCancellationThrowable: CancellationException? =
                        if (job == null || !job.isCancelled) null else job.t()

                    if (jobCancellationThrowable == null || jobCancellationThrowable != e) {
                        if (handlerThrowable == null) {
                            return e
                        }
                        if (e is CancellationException) {
                            CoroutineUtils.addSuppressed(handlerThrowable, e)
                            throw handlerThrowable
                        }
                        CoroutineUtils.addSuppressed(e, handlerThrowable)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

        suspend fun firstOrNull(flow: l81): Any? {
            val result = g63()
            result.a = g4.d
            val collector = FirstCollector(result, 0)
            try {
                flow.collect(collector)
            } catch (e: o) {
                if (e.a !== collector) throw e
                tj1.N(coroutineContext)
            }
            val value = result.a
            if (value === g4.d)
                throw NoSuchElementException("Expected at least one element")
            else
                return value
        }

        suspend fun firstMatchOrNull(flow: l81, predicate: yg1): Any? {
            val result = g63()
            result.a = g4.d
            val collector = TakeWhileCollector(predicate, result, 0)
            try {
                flow.collect(collector)
            } catch (e: o) {
                if (e.a !== collector) throw e
                tj1.N(coroutineContext)
            }
            val value = result.a
            if (value === g4.d)
                throw NoSuchElementException("Expected at least one element matching the predicate")
            else
                return value
        }

        suspend fun reduceFlow(source: FlowSource, operator: ReduceOperator): Any? {
            val result = g63()
            val collector = TakeWhileCollector(operator, result, 1)
            try {
                source.collect(collector)
            } catch (e: o) {
                if (e.a !== collector) throw e
                tj1.N(coroutineContext)
            }
            return result.a
        }

        fun shareFlowIn(flow: l81, scope: ud0, started: ik3, initialValue: Boolean?): FlowPair {
            var source: Holder? = null
            if (flow is ChannelFlowWrapper) {
                val upstream = flow.unwrap()
                if (upstream != null) {
                    source = Holder(7, upstream, flow.context, false)
                }
            }
            if (source == null) {
                source = Holder(7, flow, Dispatchers2.EMPTY, false)
            }
            val state = MathUtils2.stateFlowOf(initialValue)
            val job = CoroutineUtils.launch(
                scope,
                source.third as CoroutineBody,
                if (started.equals(StartMode.EAGERLY)) xd0.DEFAULT else xd0.UNDISPATCHED,
                ShareCollector(started, source.second as l81, state, initialValue, null, 5)
            )
            return FlowPair(state, job)
        }

        fun getThemeColor(attrRes: Int, view: View): Int {
            val context = view.context
            val viewName = view::class.java.canonicalName
            val outValue = MathUtils2.resolveAttribute(context, attrRes)
            if (outValue != null) {
                if (outValue.resourceId != 0) {
                    return ColorUtils2.getColor(context, outValue.resourceId)
                } else {
                    return outValue.data
                }
            } else {
                Trace.illegalFormat(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    arrayOf<Any?>(
                        viewName,
                        context.resources.getResourceName(attrRes)
                    )
                )
                return 0
            }
        }

        fun getThemeColorOrDefault(context: Context, attr: Int): Int {
            val value = MathUtils2.resolveAttribute(context, attr)
            return if (value != null) {
                if (value.resourceId != 0) {
                    ColorUtils2.getColor(context, value.resourceId)
                } else {
                    value.data
                }
            } else {
                0
            }
        }

        fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
            val value = MathUtils2.resolveAttribute(context, attr)
            if (value != null && value.type == TypedValue.TYPE_INT_DEC) {
                return value.data
            }
            return defaultValue
        }

        fun renderBlurredBitmap(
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
                val point: PointF = (points[i] as GlowPoint).position
                val colors = intArrayOf(0, source.getPixel(point.x.toInt(), point.y.toInt()), 0)
                val stops = floatArrayOf(0.0f, 1.0f, 0.5f)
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


        fun isValidBitmap(bitmap: Bitmap?): Boolean {
            return if (bitmap != null && !bitmap.isRecycled && bitmap.width > 0 && bitmap.height > 0) {
                return true
            } else {
                return false
            }
        }

        fun decodeSampledBitmap(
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
        fun calculateInSampleSize(reqWidth: Int, reqHeight: Int, oriWidth: Int, oriHeight: Int): Int {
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

        fun decodeWithRetry(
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

        fun decodeStream(context: Context, uri: Uri?, opts: BitmapFactory.Options?): Bitmap? {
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
                BitmapFactory.decodeStream(
                    context.assets.open(assetPath),
                    null,
                    decodeOptions
                )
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
                assetLoadBitmap = BitmapFactory.decodeStream(
                    context.assets.open(assetPath),
                    null,
                    decodeOptions
                )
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

        fun getDrawableId(context: Context, mIconName: String): Int {
            return context.resources.getIdentifier(mIconName, "drawable", context.packageName)
        }

        // Picks the channel implementation for the capacity; bit 2 of the mask means the overflow policy was not given.
        fun createChannel(
            capacity: Int,
            defaultsMask: Int,
            onBufferOverflow: BufferOverflowPolicy?
        ): cv? {
            val suspend = BufferOverflowPolicy.SUSPEND
            var overflow = onBufferOverflow
            if ((defaultsMask and 2) != 0) {
                overflow = suspend
            }
            if (capacity == -2) {
                if (overflow == suspend) {
                    return cv(f00.b)
                }
                return h90(1, overflow)
            }
            if (capacity == -1) {
                if (overflow == suspend) {
                    return h90(1, BufferOverflowPolicy.DROP_OLDEST)
                }
                Logger2.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                return null
            }
            if (capacity == 0) {
                if (overflow == suspend) {
                    return cv(0)
                }
                return h90(1, overflow)
            }
            if (capacity == Int.MAX_VALUE) {
                return cv(Int.MAX_VALUE)
            }
            if (overflow == suspend) {
                return cv(capacity)
            }
            return h90(capacity, overflow)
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

        fun tryProduce(amount: o91, value: Long) {
            do {
                val current = amount.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                var update = current - value
                if (update < 0) {
                    LazyFactory.onError(IllegalStateException("More produced than requested: $update"))
                    update = 0L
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
                            return BezierInterpolator.cubic(x1, y1, x2, y2)
                        }
                        Trace.illegalCount(controlPoints.size, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ")
                        return null
                    }
                    if (isFunctionCall(easingMethod, "path")) {
                        val controlPoints = easingMethod.substring("path".length + 1, easingMethod.length - 1)
                        val path = Path()
                        val pathSegments = MathUtils2.parsePathNodes(controlPoints)
                        try {
                            PathSegment.toPath(pathSegments, path)
                        } catch (e: RuntimeException) {
                            Trace.illegalCause("Error in parsing $controlPoints", e)
                            return null
                        }
                        return BezierInterpolator.fromPath(path)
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


        fun applyMatrix(src: Bitmap, matrix: Matrix): Bitmap {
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

        fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap? {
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

        fun transformBitmap(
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

        // Reads a count followed by (uri, flag) pairs.
        fun deserializeUriList(bytes: ByteArray?): hc0 {
            val triggers = hc0()
            if (bytes != null) {
                val stream = ByteArrayInputStream(bytes)
                var objectStream: ObjectInputStream? = null
                try {
                    objectStream = ObjectInputStream(stream)
                    var remaining = objectStream.readInt()
                    while (remaining > 0) {
                        val uri = Uri.parse(objectStream.readUTF())
                        val flag = objectStream.readBoolean()
                        triggers.a.add(gc0(uri, flag))
                        remaining--
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    if (objectStream != null) {
                        try {
                            objectStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return triggers
        }


        fun createFromBundle(stateVal: Bundle?, persistentState: Bundle?): BundleWrapper? {
            if (stateVal == null) {
                if (persistentState == null) {
                    return BundleWrapper()
                }
                val map = HashMap<String, Any?>()
                for (key in persistentState.keySet()) {
                    map[key] = persistentState.get(key)
                }
                return BundleWrapper(map)
            }
            stateVal.classLoader = BundleWrapper::class.java.classLoader
            val keys: ArrayList<*>? = stateVal.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = stateVal.getParcelableArrayList<Parcelable>("values")
            if (keys == null || values == null || keys.size != values.size) {
                Logger2.illegalState("Invalid bundle passed as restored state")
                return null
            }
            val result = LinkedHashMap<String, Any?>()
            for (i in keys.indices) result[keys[i] as String] = values[i]
            return BundleWrapper(result)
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

        fun enumToInt(value: Int): Int {
            return when (EnumMapper.ordinal(value)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> {
                    ConvertErrors.raise(Texts.nameOf(value), "Could not convert ", " to int")
                    0
                }
            }
        }

        fun blurWithRenderScript(sentBitmap: Bitmap, radius: Int): Bitmap {
            LogUtils.d("ImageUtils", "sentBitmap = ${sentBitmap},  sentBitmap.isRecycler = ${sentBitmap.isRecycled}")
            return Toolkit.blur(sentBitmap, Math.min(radius, 25))
        }

        fun applyAlphaColor(fade: Float, fadeColor: Int, realColor: Int): Int {
            return d50.c(d50.e(realColor, Math.round(Color.alpha(realColor) * fade)), fadeColor)
        }

        // Whether the widget's size in either direction can be resolved without measuring.
        fun canResolveWidget(widget: gb0): Boolean {
            val s0 = widget.o0[0]
            val s1 = widget.o0[1]
            val parent: gb0? = if (widget.S != null) widget.S as hb0 else null
            if (parent != null) {
                parent.o0[0]
            }
            if (parent != null) {
                parent.o0[1]
            }
            val e0 = s0 == 1 || widget.y() || s0 == 2 || (s0 == 3 && widget.r == 0 && widget.V == 0f && widget.r(0)) || (s0 == 3 && widget.r == 1 && widget.s(0, widget.o()))
            val e1 = s1 == 1 || widget.z() || s1 == 2 || (s1 == 3 && widget.s == 0 && widget.V == 0f && widget.r(1)) || (s1 == 3 && widget.s == 1 && widget.s(1, widget.i()))
            return widget.V > 0f && (e0 || e1) || e0 && e1
        }

        val emptyContext = ContextHolder(null, null, null)


        var defaultScope: ContextHolder? = null

        fun centerVertically(level: Int, layout: ta0, widget: gb0) {
            var bias = widget.d0
            var top = widget.I.f.c()
            var bottom = widget.K.f.c()
            val topWithMargin = widget.I.d() + top
            val bottomWithMargin = bottom - widget.K.d()

            if (top == bottom) {
                bias = 0.5f
            }
            else {
                top = topWithMargin
                bottom = bottomWithMargin
            }
            val height = widget.i()
            var distToGo = bottom - top - height
            if (top > bottom) {
                distToGo = top - bottom - height
            }
            val topDistance = if (distToGo > 0) (bias * distToGo + 0.5f).toInt() else (bias * distToGo).toInt()
            var start = top + topDistance
            var end = start + height
            if (top > bottom) {
                start = top - topDistance
                end = start - height
            }
            widget.G(start, end)
            solveVerticalChain(level + 1, layout, widget)
        }

        fun centerHorizontally(level: Int, layout: ta0, widget: gb0, ltr: Boolean) {
            var bias = widget.c0
            var left = widget.H.f.c()
            var right = widget.J.f.c()
            val leftWithMargin = widget.H.d() + left
            val rightWithMargin = right - widget.J.d()
            if (left == right) {
                bias = 0.5f
            }
            else {
                left = leftWithMargin
                right = rightWithMargin
            }
            val width = widget.o()
            var distToGo = right - left - width
            if (left > right) {
                distToGo = left - right - width
            }
            val leftDistance = (if (distToGo > 0) bias * distToGo + 0.5f else bias * distToGo).toInt()
            val start = leftDistance + left
            widget.F(start, if (left > right) start - width else start + width)
            solveHorizontalChain(level + 1, layout, widget, ltr)
        }

        fun solveTopAligned(level: Int, parent: gb0, layout: ta0, child: gb0) {
            val bias = child.d0
            val top = child.I.f.c() + child.I.d()
            val bottom = child.K.f.c() - child.K.d()
            if (bottom >= top) {
                var height = child.i()
                if (child.f0 != 8) {
                    height = if (child.s == 2) {
                        val parentHeight = if (parent is hb0) parent.i() else parent.S.i()
                        (bias * 0.5f * parentHeight).toInt()
                    } else if (child.s == 0) {
                        bottom - top
                    }
                    else  {
                        height
                    }

                    height = Math.max(child.x, height)
                    if (child.y > 0) {
                        height = Math.min(child.y, height)
                    }
                }
                val topDistance = top + (bias * (bottom - top - height) + 0.5f).toInt()
                val bottomDistance = topDistance + height

                child.G(topDistance, bottomDistance)
                solveVerticalChain(level + 1, layout, child)
            }
        }

        fun solveLeftChild(level: Int, parent: gb0, layout: ta0, child: gb0, ltr: Boolean) {
            val bias = child.c0
            val left = child.H.f.c() + child.H.d()
            val right = child.J.f.c() - child.J.d()
            if (right >= left) {
                var width = child.o()

                if (child.f0 != 8) {
                    if (child.r == 2) {
                        val parentWidth = if (parent is hb0) parent.o() else parent.S.o()

                        width = (child.c0 * 0.5f * parentWidth).toInt()
                    }
                    else if (child.r == 0) {
                        width = right - left
                    }
                    width = Math.max(child.u, width)
                    if (child.v > 0) {
                        width = Math.min(child.v, width)
                    }
                }
                val leftDistance = left + (bias * (right - left - width) + 0.5f).toInt()
                val rightDistance = leftDistance + width

                child.F(leftDistance, rightDistance)
                solveHorizontalChain(level + 1, layout, child, ltr)
            }
        }

        /**
         * Resolves the vertical positions of the widgets attached to the top, bottom and
         * baseline anchors of the given widget, recursing into each resolved widget.
         */
        fun solveVerticalChain(level: Int, layout: ta0, widget: gb0) {
            if (widget.n) {
                return
            }


            if(widget !is hb0 &&
                widget.x() &&
                canResolveWidget(widget)
            )
                hb0.R(widget, layout, ListenerNoOp())

            val left = widget.g(3)
            val right = widget.g(5)
            val topResolved = left.c()
            val bottomResolved = right.c()
            if (left.a != null && left.c) {
                run {
                    left.a?.forEach {
                        val ownerWidget = it.d
                        val nextLevel = level + 1
                        val ownerResolved = canResolveWidget(ownerWidget)
                        val top = ownerWidget.I
                        val bottom = ownerWidget.K
                        if (ownerWidget.x() && ownerResolved) {
                            hb0.R(ownerWidget, layout, ListenerNoOp())
                        }
                        val connectedTop = it === top && bottom.f != null && bottom.f!!.c
                        val connectedBottom = (it === bottom
                                && (top.f != null
                                && top.f!!.c))
                        val orientation = ownerWidget.o0[1]
                        if ((orientation != 3) || ownerResolved) {
                            if (ownerWidget.x()) {
                                // ignore
                            } else if (it === top && bottom.f == null) {
                                val margin = top.d()
                                val topSide = margin + topResolved
                                ownerWidget.G(topSide, topSide + ownerWidget.i())
                                solveVerticalChain(nextLevel, layout, ownerWidget)
                            } else if (it === bottom && top.f == null) {
                                val margin = bottom.d()
                                val bottomSide = topResolved - margin
                                ownerWidget.G(bottomSide - ownerWidget.i(), bottomSide)
                                solveVerticalChain(nextLevel, layout, ownerWidget)
                            } else if (connectedTop || connectedBottom) {
                                if (!ownerWidget.w()) {
                                    centerVertically(nextLevel, layout, ownerWidget)
                                }
                            }
                        } else if (orientation == 3 && ownerWidget.y >= 0 && ownerWidget.x >= 0 && (ownerWidget.f0 == 8 || (ownerWidget.s == 0 && ownerWidget.V == 0f)) && !ownerWidget.w() && (connectedTop || connectedBottom) && !ownerWidget.w()) {
                            solveTopAligned(nextLevel, widget, layout, ownerWidget)
                        }
                    }
                }
            }

            if (widget !is jl1) {
                if (right.a != null && right.c) {
                    run {
                        right.a?.forEach {
                            val ownerWidget = it.d
                            val nextLevel = level + 1
                            val ownerResolved = canResolveWidget(ownerWidget)
                            val top = ownerWidget.I
                            val bottom = ownerWidget.K
                            if (ownerWidget.x() && ownerResolved) {
                                hb0.R(ownerWidget, layout, ListenerNoOp())
                            }
                            val connectedTop = it === top && bottom.f != null && bottom.f!!.c
                            val connectedBottom = it === bottom && top.f != null && top.f!!.c
                            val orientation = ownerWidget.o0[1]
                            if ((orientation != 3) || ownerResolved) {
                                if (ownerWidget.x()) {
                                    // ignore
                                } else if (it === top && bottom.f == null) {
                                    val margin = top.d()
                                    val topSide = bottomResolved + margin
                                    ownerWidget.G(topSide, topSide + ownerWidget.i())
                                    solveVerticalChain(nextLevel, layout, ownerWidget)
                                } else if (it === bottom && top.f == null) {
                                    val margin = bottom.d()
                                    val bottomSide = bottomResolved - margin
                                    ownerWidget.G(bottomSide - ownerWidget.i(), bottomSide)
                                    solveVerticalChain(nextLevel, layout, ownerWidget)
                                } else if (connectedTop || connectedBottom) {
                                    if (!ownerWidget.w()) {
                                        centerVertically(nextLevel, layout, ownerWidget)
                                    }
                                }
                            } else if (orientation == 3 && ownerWidget.y >= 0 && ownerWidget.x >= 0 &&
                                ((ownerWidget.f0 == 8)
                                        || (ownerWidget.s == 0 && ownerWidget.V == 0f))
                                && !ownerWidget.w() && (connectedTop || connectedBottom)
                            ) {
                                if (!ownerWidget.w()) {
                                    solveTopAligned(nextLevel, widget, layout, ownerWidget)
                                }
                            }
                        }
                    }
                }
                val baseline = widget.g(6)
                if (baseline.a != null && baseline.c) {
                    val baseLineResolvedPosition = baseline.c()
                    for (anchor in baseline.a) {
                        val ownerWidget = anchor.d
                        val nextLevel = level + 1
                        val ownerResolved = canResolveWidget(ownerWidget)
                        if (ownerWidget.x() && ownerResolved) {
                            hb0.R(ownerWidget, layout, ListenerNoOp())
                        }
                        if ((ownerWidget.o0[1] != 3) || ownerResolved) {
                            if (ownerWidget.x()) {
                                // ignore
                            } else {
                                val target = anchor
                                if (target === ownerWidget.L) {
                                    val offset = baseLineResolvedPosition + target.d()
                                    if (ownerWidget.E) {
                                        val top = offset - ownerWidget.Z
                                        val bottom = top + ownerWidget.U
                                        ownerWidget.Y = top
                                        ownerWidget.I.i(top)
                                        ownerWidget.K.i(bottom)
                                        target.i(offset)
                                        ownerWidget.l = true
                                    }
                                    solveVerticalChain(nextLevel, layout, ownerWidget)
                                }
                            }
                        }
                    }
                }
                widget.n = true
            }
        }

        /**
         * Resolves the horizontal positions of the widgets attached to the left and right
         * anchors of the given widget, recursing into each resolved widget.
         */
        fun solveHorizontalChain(level: Int, layout: ta0, widget: gb0, ltr: Boolean) {
            if (widget.m) {
                return
            }

            if (widget !is hb0 &&
                widget.x() &&
                canResolveWidget(widget)
            )
                hb0.R(widget, layout, ListenerNoOp())

            val left = widget.g(2)
            val right = widget.g(4)
            val leftResolved = left.c()
            val rightResolved = right.c()
            if (left.a != null && left.c) {
                left.a?.forEach {
                    val ownerWidget = it.d
                    val nextLevel = level + 1
                    val ownerResolved = canResolveWidget(ownerWidget)
                    val left = ownerWidget.H
                    val right = ownerWidget.J
                    if (ownerWidget.x() && ownerResolved) {
                        hb0.R(ownerWidget, layout, ListenerNoOp())
                    }
                    val connectedLeft = it === left && right.f != null && right.f!!.c
                    val connectedRight = it === right && left.f != null && left.f!!.c
                    val orientation = ownerWidget.o0[0]
                    if ((orientation != 3) || ownerResolved) {
                        if (ownerWidget.x()) {
                            // ignore
                        } else if (it === left && right.f == null) {
                            val margin = left.d()
                            val leftSide = margin + leftResolved
                            ownerWidget.F(leftSide, leftSide + ownerWidget.o())
                            solveHorizontalChain(nextLevel, layout, ownerWidget, ltr)
                        } else if (it === right && left.f == null) {
                            val margin = right.d()
                            val rightSide = leftResolved - margin
                            ownerWidget.F(rightSide - ownerWidget.o(), rightSide)
                            solveHorizontalChain(nextLevel, layout, ownerWidget, ltr)
                        } else if (connectedLeft || connectedRight) {
                            if (!ownerWidget.v()) {
                                centerHorizontally(nextLevel, layout, ownerWidget, ltr)
                            }
                        }
                    } else if (orientation == 3 && ownerWidget.v >= 0 && ownerWidget.u >= 0 &&
                        (ownerWidget.f0 == 8 || (ownerWidget.r == 0 && ownerWidget.V == 0f))
                        && !ownerWidget.v() && (connectedLeft || connectedRight) && !ownerWidget.v()
                    ) {
                        solveLeftChild(nextLevel, widget, layout, ownerWidget, ltr)
                    }
                }
            }
            if (widget !is jl1) {
                if (right.a != null && right.c) {
                    run {
                        right.a?.forEach {
                            val ownerWidget = it.d
                            val nextLevel = level + 1
                            val ownerResolved = canResolveWidget(ownerWidget)
                            val left = ownerWidget.H
                            val right = ownerWidget.J
                            if (ownerWidget.x() && ownerResolved) {
                                hb0.R(ownerWidget, layout, ListenerNoOp())
                            }
                            val connectedLeft = it === left && right.f != null && right.f!!.c
                            val connectedRight = it === right && left.f != null && left.f!!.c
                            val orientation = ownerWidget.o0[0]
                            if ((orientation != 3) || ownerResolved) {
                                if (ownerWidget.x()) {
                                    // ignore
                                } else if (it === left && right.f == null) {
                                    val margin = left.d()
                                    val leftSide = rightResolved + margin
                                    ownerWidget.F(leftSide, leftSide + ownerWidget.o())
                                    solveHorizontalChain(nextLevel, layout, ownerWidget, ltr)
                                } else if (it === right && left.f == null) {
                                    val margin = right.d()
                                    val rightSide = rightResolved - margin
                                    ownerWidget.F(rightSide - ownerWidget.o(), rightSide)
                                    solveHorizontalChain(nextLevel, layout, ownerWidget, ltr)
                                } else if (connectedLeft || connectedRight) {
                                    if (!ownerWidget.v()) {
                                        centerHorizontally(nextLevel, layout, ownerWidget, ltr)
                                    }
                                }
                            } else if (orientation == 3 && ownerWidget.v >= 0 && ownerWidget.u >= 0 &&
                                (ownerWidget.f0 == 8 || (ownerWidget.r == 0 && ownerWidget.V == 0f)) &&
                                !ownerWidget.v() && (connectedLeft || connectedRight) && !ownerWidget.v()
                            ) {
                                solveLeftChild(nextLevel, widget, layout, ownerWidget, ltr)
                            }

                        }
                    }
                }
                widget.m = true
            }
        }

        fun addPrefix(url: String?): String? {
            if(!url.isNullOrEmpty() && !url.startsWith(rl4.q("", ""))) {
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
        fun filePathToUri(filePath: String?): Uri? {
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
        fun isContentUri(uri: String?): Boolean {
            return uri != null && uri.startsWith("content://")
        }

        /**
         * Returns a value indicating whether this instance represents an file URI, that
         * is, a URI whose scheme is "file".`
         */
        fun isFileUri(uri: String?): Boolean {
            return !uri.isNullOrEmpty() &&
                    !isContentUri(uri) &&
                    uri.startsWith("file://")
        }

        /**
         * Get the absolute path for the current uri
         * @param photoUri  The photo uri which pointer pointing to(normally the android.net.Uri)
         * @return File path for the given uri
         */
        fun uriToPath(photoUri: Uri?): String  = when {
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

        fun verifyPackageName(context: Context) {
            if(packageChecked == true) {
                return
            }

            val buildVariantPackageName = context.getString(R.string.package_name)
            val sourceCodePackage = context.packageName

            if(buildVariantPackageName != sourceCodePackage) {
                ErrorLog.e("ad config error")
            } else {
                packageChecked = true
            }

        }

        var packageChecked: Boolean? = null

        fun endsWithDigit(digitString: String): Boolean {
            val digitPattern = Pattern.compile("[0-9]*")
            val digitMatcher = digitPattern.matcher("" + digitString[digitString.length -1])
            return digitMatcher.matches()
        }
    }

    abstract fun onResult(resultHolder: ResultHolder)

    abstract fun onError(exception: Throwable)

}

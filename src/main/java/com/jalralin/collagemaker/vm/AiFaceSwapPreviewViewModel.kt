/*
 * Turns a chosen photo into face rectangles and then into a face swap made by the server.
 * getFaceRectFs decodes the photo on an IO coroutine, turns URI sources upright, runs the landmark
 * model and posts the bitmap with its sorted face boxes. The screen then passes two (bitmap, rect)
 * pairs to generateSwapFace. That method crops both faces with cropBitmap and uploads each through
 * uploadBitmap into the shared uploadUrl and fallbackUploadUrl fields. It then asks the server for
 * the swap and hands the image URL to downloadImage, which retries until bytes arrive or the try
 * budget runs out and reports through downloadResult; isCancelled, tryCount and the connectivity
 * job are checked between these blocking steps.
 */
package com.jalralin.collagemaker.vm

import a.bd.jniutils.Config
import a.bd.jniutils.FaceLandmarksUtils
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.RectF
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.Analytics
import unnamed.AppUtils
import unnamed.AssetUtils
import unnamed.MediaFileInfo
import unnamed.AiSwapFaceBean
import unnamed.CloudStoreManager
import unnamed.DownloadListener
import unnamed.BaseViewModel
import unnamed.BitmapCache
import unnamed.BitmapUtils
import unnamed.ConfigManager
import unnamed.FaceDetectorHelper
import unnamed.PathUtils
import unnamed.FileUtils
import unnamed.RequestSuccess
import unnamed.SafeRequest
import unnamed.ImageSize
import unnamed.ListUtils
import unnamed.Logger3
import unnamed.RectComparator
import unnamed.ReportEvent
import unnamed.Reporter
import unnamed.Pair2
import unnamed.ScreenUtils
import unnamed.ServerConfig
import unnamed.StringUtils
import unnamed.TextResolver

/**
 * Registered with CloudStoreManager by findFaceItem so that onStoreDataChanged runs after a
 * requested refresh; unregisterListeners removes that registration.
 */
class AiFaceSwapPreviewViewModel(app: Application) : BaseViewModel(app),
    DownloadListener {
    val tag: String = "AiFaceSwapPreviewViewModel"

    /**
     * Download attempt budget: tryCount is incremented before this check, so failure is posted on
     * the 31st failed attempt, after 30 waits of retryDelayMs (15 s of sleeping in total).
     */
    val maxTryCount = 30

    /**
     * Shared by the recursive downloadImage calls; reset to 0 on success and when failure is
     * reported, so the next download starts with a fresh budget.
     */
    var tryCount = 0

    val retryDelayMs = 500L

    /**
     * Outcome of generateSwapFace and downloadImage: (true, saved local path) on success, (false,
     * null) on failure; nothing is posted when a step sees isCancelled.
     */
    val downloadResult: MutableLiveData<Pair2<Boolean, String?>> = MutableLiveData()

    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Job supplied by the caller; isOffline treats it as offline while it is unset or no longer
     * active, and uploadBitmap then skips the upload.
     */
    lateinit var connectivity: Job

    /**
     * Checked between the blocking steps of generateSwapFace and downloadImage so a cancelled run
     * stops without posting a result; downloadImage sets it back to false after a success.
     */
    var isCancelled: Boolean = false

    /**
     * Storage key of the face uploaded with isRetry = true, which is the second face in
     * generateSwapFace; it stays null until that upload succeeds.
     */
    var uploadUrl: String? = null

    /**
     * Storage key of the face uploaded with isRetry = false, which is the first face in
     * generateSwapFace.
     */
    var fallbackUploadUrl: String? = null

    /**
     * Start point of the elapsed time that downloadImage reports as FaceSwap_LoadTime.
     */
    var startTime: Long = 0

    val cacheManager: BitmapCache

    /**
     * Cache size scales with the per-app memory class: 256 gives 256 / 16 = 16, while a class
     * below 16 gives 0 and is raised to 1, so the cache is never built with size zero.
     */
    init {
        val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryClass = (am.memoryClass)
        val perCacheSize = memoryClass / 16
        val maxCacheSize = when {
            perCacheSize <= 0 -> {
                1
            }
            else -> perCacheSize
        }
        cacheManager = BitmapCache(maxCacheSize)
    }

    /**
     * Last key passed to findFaceItem; onStoreDataChanged looks it up again after a store refresh.
     */
    var currentKey: String? = null

    val faceItemLiveData: MutableLiveData<AiSwapFaceBean> = MutableLiveData()

    /**
     * Cuts rectF out of bitmap. It throws IllegalArgumentException through require for a recycled
     * bitmap or an empty rect, and returns null when the rect lies wholly outside the bitmap.
     */
    fun cropBitmap(bitmap: Bitmap, rectF: RectF): Bitmap? {
        require(!bitmap.isRecycled) { "Source bitmap is recycled." }
        require(rectF.width() > 0f && rectF.height() > 0f) { "RectF is empty." }
        // keep the crop area inside the bitmap bounds
        val bounded = RectF(
            rectF.left.coerceAtLeast(0f),
            rectF.top.coerceAtLeast(0f),
            rectF.right.coerceAtMost(bitmap.width.toFloat()),
            rectF.bottom.coerceAtMost(bitmap.height.toFloat())
        )
        // Edges are truncated to whole pixels after clamping: (-5, 10.6, 120.7, 50.2) on a 100 x
        // 100 bitmap becomes (0, 10, 100, 50), a 100 x 40 crop.
        val left = bounded.left.toInt()
        val top = bounded.top.toInt()
        val right = bounded.right.toInt()
        val bottom = bounded.bottom.toInt()
        // Clamping can leave a zero or inverted span: a rect starting at x = 150 on a 100-wide
        // bitmap gives left 150 and right 100. Null is returned here instead of letting
        // createBitmap throw on a non-positive size.
        return if (right > left && bottom > top) {
            Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        } else {
            null
        }
    }

    /**
     * Compresses bitmap to JPEG at quality 100 and uploads it to Firebase Storage, waiting up to
     * 60 s on the calling thread. On success the object key goes into uploadUrl when isRetry is
     * true, otherwise into fallbackUploadUrl. Any failure, a timeout included, is only logged and
     * leaves the field unchanged, and generateSwapFace then sees it as null.
     */
    fun uploadBitmap(bitmap: Bitmap, isRetry: Boolean) {
        var stream: ByteArrayOutputStream? = null
        try {
            val uploadManager = FirebaseStorage.getInstance()
            val currentTimeMillis = System.currentTimeMillis()
            val versionCode = StringUtils.version

            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val date = Date(currentTimeMillis)
            val os = StringUtils.encode(dateFormat.format(date))
            val uuid = UUID.randomUUID()
            // The key joins the encoded timestamp with a random UUID, so two uploads in the same
            // second still get distinct objects.
            val key = "lc_yearbook/upload/$os/$uuid.jpg"

            // Checked after the key is built but before anything is sent; when offline nothing is
            // stored and the target field stays null.
            if (isOffline()) return
            val uploadToken = uploadManager.reference.child(key)
            stream = ByteArrayOutputStream()

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val bytes = stream.toByteArray()
            Preconditions.checkArgument(bytes != null, "bytes cannot be null")

            val task = uploadToken.putBytes(bytes)
            val result = Tasks.await(task, 60L, TimeUnit.SECONDS)
            // This local holds the upload's metadata, not a URL; only whether it is present
            // decides success.
            val uploadUrl = result?.metadata
            val logMsg = if (uploadUrl != null) {
                if (isRetry) {
                    this.uploadUrl = key
                } else {
                    fallbackUploadUrl = key
                }
                "onUploadSuccess"
            } else {
                "onUploadFailure:"
            }
            Logger3.log(tag, logMsg)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // stream is still null if the method returned or threw before creating it, hence the
            // safe call.
            stream?.close()
        }
    }

    /**
     * Only code 149 is handled: the item for currentKey is looked up again and, if found, set on
     * faceItemLiveData. LiveData.setValue throws off the main thread, so this callback must arrive
     * there.
     */
    override fun onStoreDataChanged(code: Int, success: Boolean) {
        if (code == 149) {
            val findFaceItem = findFaceItem(currentKey)
            findFaceItem?.let {
                faceItemLiveData.value = it
            }
        }
    }

    override fun unregisterListeners() {
        CloudStoreManager.sharedInstance.removeStoreDataListener(this)
    }

    /**
     * Resolves a face item by name, checking the tab display list first and then the raw store
     * list. If neither has it, a store refresh is requested and this view model registers as a
     * listener; null is returned now and the item arrives later through onStoreDataChanged. A null
     * key returns null without changing currentKey.
     */
    fun findFaceItem(key: String?): AiSwapFaceBean? {
        if (key == null) return null
        currentKey = key
        // toList() copies the store list, so the search runs over a snapshot.
        var findFaceItem = CloudStoreManager.sharedInstance.tabDisplayItems.toList().find { it.name == key }
        if (findFaceItem == null) {
            findFaceItem = CloudStoreManager.sharedInstance.storeItemsRaw.toList().find { it.name == key }
            if (findFaceItem == null) {
                CloudStoreManager.sharedInstance.requestStoreRefresh()
                CloudStoreManager.sharedInstance.addStoreDataListener(this)
            }
        }
        return findFaceItem
    }

    /**
     * Returns a new LiveData on each call. It later receives either (decoded bitmap, face rects)
     * or null when model setup, decoding or detection fails or no face is found. A null avatarItem
     * gives a LiveData that never receives a value. The work runs on Dispatchers.IO in
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun getFaceRectFs(avatarItem: MediaFileInfo?): MutableLiveData<Pair2<Bitmap, MutableList<RectF>>?> {
        if (avatarItem == null) return MutableLiveData()
        return MutableLiveData<Pair2<Bitmap, MutableList<RectF>>?>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                val result: Pair2<Bitmap, MutableList<RectF>>? = run t@{
                    if (avatarItem == null) {
                        Log.e(
                            FaceDetectorHelper.TAG,
                            TextResolver.resolve("HGUUaVBGJ2wCSTZmWCAJPWRuA2xs", "XBc5ZWi5")
                        )
                        return@t null
                    }
                    val resultFile = File(
                        AppUtils.getAppContext().cacheDir,
                        FileUtils.resolveName(
                            TextResolver.resolve(
                                "eG8mZTZyO203L1hpD3M9YSlfD2ENZV9tHGQpbFZwW2NrdmExQF9pMGIuVG80ZWw=",
                                "kEFYsLy2"
                            )
                        )
                    )
                    // The landmark model is set up from an asset's bytes and a file in the cache
                    // directory, and it is released in the finally block after detection.
                    val config = Config()
                    val callback = FaceLandmarksUtils
                        .initModel(
                            AppUtils.getAppContext(),
                            AssetUtils.readAsset(
                                AppUtils.getAppContext().assets,
                                TextResolver.resolve("A2UDL1Jlcg==", "EU9VcYD0")
                            ),
                            resultFile.path,
                            config
                        )
                    // When the model is unusable, the face detection flag is turned off in
                    // ConfigManager and an event is reported before the block gives up with null.
                    if (FaceDetectorHelper.isValid(callback).not()) {
                        ConfigManager.update(ConfigManager.Keys.faceDetectionKey, false)
                        Reporter.instance.tracker.report(ReportEvent(JSONObject()), false)
                        Log.e(
                            FaceDetectorHelper.TAG,
                            TextResolver.resolve("LG8-ZTwgNG8_ICFvMG4PbzVk", "iYAZPZ9f")
                        )
                        return@t null
                    }
                    val screenWidth = ScreenUtils.width(AppUtils.getAppContext())
                    val screenHeight = ScreenUtils.height(AppUtils.getAppContext())
                    // A file path is preferred; the URI is used only when path is null or empty,
                    // and it must then be non-null.
                    val imageInfo: ImageSize = if (!avatarItem.path.isNullOrEmpty()) {
                        BitmapUtils.getImageSizeFromPath(avatarItem.path)
                    } else {
                        BitmapUtils.getImageSize(AppUtils.getAppContext(), avatarItem.uri()!!)
                    }
                    val baseScale = imageInfo.aspectRatio()
                    var tmpBitmapWidth = imageInfo.width
                    var tmpBitmapHeight = imageInfo.height
                    // The requested decode size is the image's own size. When the longer side
                    // exceeds the screen height, it is replaced by values derived from the screen
                    // size and the image aspect ratio.
                    if (max(tmpBitmapWidth, tmpBitmapHeight) > screenHeight) {
                        tmpBitmapWidth = (screenWidth / baseScale).roundToInt()
                        tmpBitmapHeight = (screenHeight / baseScale).roundToInt()
                    }
                    Log.e(FaceDetectorHelper.TAG, "bitmapWidth = $tmpBitmapWidth, bitmapHeight = $tmpBitmapHeight")

                    // Path sources are decoded directly; URI sources are decoded and then turned
                    // upright using the rotation read for that URI.
                    val srcBitmap = if (!avatarItem.path.isNullOrEmpty()) {
                        BitmapUtils.decodeSampledBitmap(
                            tmpBitmapWidth,
                            tmpBitmapHeight,
                            AppUtils.getAppContext(),
                            BitmapUtils.filePathToUri(avatarItem.path)
                        )
                    } else {
                        val bitmap = BitmapUtils.decodeSampled(
                            tmpBitmapWidth,
                            tmpBitmapHeight,
                            AppUtils.getAppContext(),
                            avatarItem.uri()
                        )
                        if (bitmap == null) return@t null
                        val rotation = BitmapUtils.readRotation(AppUtils.getAppContext(), avatarItem.uri()!!)
                        if (rotation != 0) {
                            // For 90 or 270 degrees, width and height swap: a 400 x 300 bitmap
                            // rotated by 90 needs a 300 x 400 target.
                            val rotatedWidth = if (rotation % 180 != 0) {
                                bitmap.height
                            } else {
                                bitmap.width
                            }
                            val rotatedHeight = if (rotation % 180 != 0) {
                                bitmap.width
                            } else {
                                bitmap.height
                            }
                            // The bitmap centre is moved to the origin, rotated there, then moved
                            // to the target centre, so the rotated image fills the target. In the
                            // 400 x 300 case, the centre (200, 150) goes to (0, 0) and ends at
                            // (150, 200).
                            val mMatrix = Matrix()
                            mMatrix.postTranslate(-bitmap.width / 2f, -bitmap.height / 2f)
                            mMatrix.postRotate(rotation.toFloat())
                            mMatrix.postTranslate(rotatedWidth / 2f, rotatedHeight / 2f)
                            var resultBitmap: Bitmap? = null
                            try {
                                resultBitmap = BitmapUtils.createBitmap(
                                    rotatedWidth,
                                    rotatedHeight,
                                    Bitmap.Config.ARGB_8888
                                )
                            } catch (e: OutOfMemoryError) {
                                e.printStackTrace()
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                            }
                            if (resultBitmap == null) {
                                // retry at half size when the full-size bitmap cannot be allocated
                                try {
                                    resultBitmap = BitmapUtils.createBitmap(
                                        rotatedWidth / 2,
                                        rotatedHeight / 2,
                                        Bitmap.Config.ARGB_8888
                                    )
                                    // postScale comes after the final translation, so the whole
                                    // mapped image is halved about the origin and fits the
                                    // half-size target.
                                    mMatrix.postScale(0.5f, 0.5f)
                                } catch (e: OutOfMemoryError) {
                                    e.printStackTrace()
                                } catch (e: NullPointerException) {
                                    e.printStackTrace()
                                }
                            }
                            if (resultBitmap == null) return@t null
                            val canvas = Canvas(resultBitmap)
                            canvas.drawFilter = PaintFlagsDrawFilter(
                                0,
                                Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG
                            )
                            canvas.drawBitmap(bitmap, mMatrix, Paint().apply {
                                isAntiAlias = true
                                isFilterBitmap = true
                            })
                            // The unrotated decode is recycled once it has been drawn; only the
                            // rotated copy is returned.
                            bitmap.recycle()
                            resultBitmap
                        } else {
                            bitmap
                        }
                    }
                    if (srcBitmap == null) {
                        return@t null
                    }

                    try {
                        // box is a flat array with four values per face, read in order as left,
                        // top, right and bottom.
                        val faceInfo = FaceLandmarksUtils.detect(callback, srcBitmap)
                        if (faceInfo != null && faceInfo.num > 0) {
                            val faces = faceInfo.box
                            val rects = mutableListOf<RectF>()
                            for (i in 0 until faceInfo.num) {
                                val rect = RectF(
                                    faces[4 * i].toFloat(),
                                    faces[4 * i + 1].toFloat(),
                                    faces[4 * i + 2].toFloat(),
                                    faces[4 * i + 3].toFloat()
                                )
                                rects.add(rect)
                            }
                            // When there is more than one face, the rects are sorted with
                            // RectComparator(0) before being returned with the bitmap.
                            if (rects.size > 1) {
                                ListUtils.sort(rects, RectComparator(0))
                            }
                            return@t Pair2(srcBitmap, rects)
                        }
                    } catch (ex: Exception) {
                        FaceDetectorHelper.release(callback)
                        Log.e(FaceDetectorHelper.TAG, ex.message.toString())
                    } finally {
                        // The model is released here whether detection found faces, found none or
                        // threw.
                        FaceDetectorHelper.release(callback)
                    }
                    // Reached when detection returned no faces or threw.
                    null
                }
                // postValue is used because this runs on an IO thread.
                postValue(result)
            }
        }
    }

    /**
     * Swaps the two chosen faces into the style picture at [path]: both faces are cut out and uploaded, the server
     * is asked for the swap, and its result is downloaded into [downloadResult] (false on any failure). Blocks: run
     * it off the main thread (the screen keeps the job in [connectivity]).
     */
    fun generateSwapFace(first: Pair2<Bitmap, out RectF>, second: Pair2<Bitmap, out RectF>, path: String) {
        // The require checks in cropBitmap throw IllegalArgumentException. They are caught so an
        // unusable rect ends in the same (false, null) result as a crop that falls outside the
        // bitmap.
        val firstFace = try { cropBitmap(first.first, first.second) } catch (e: IllegalArgumentException) { null }
        val secondFace = try { cropBitmap(second.first, second.second) } catch (e: IllegalArgumentException) { null }
        if (firstFace == null || secondFace == null) {
            downloadResult.postValue(Pair2(false, null))
            return
        }
        // Cleared first so keys left from an earlier run cannot be mistaken for this run's
        // uploads.
        uploadUrl = null
        fallbackUploadUrl = null
        // The uploads run one after the other on this thread. The first face lands in
        // fallbackUploadUrl and the second in uploadUrl, and this is the mapping that firstName
        // and secondName read below.
        uploadBitmap(firstFace, false)
        uploadBitmap(secondFace, true)
        // A cancelled run returns without posting, leaving downloadResult untouched.
        if (isCancelled) return
        val firstName = fallbackUploadUrl
        val secondName = uploadUrl
        if (firstName == null || secondName == null) {
            downloadResult.postValue(Pair2(false, null))
            return
        }
        val params = mapOf(
            "style_name" to path,
            "tmp_index" to "1,1",
            "image_name" to firstName,
            "image_name2" to secondName,
        )
        // Anything other than a RequestSuccess whose data is a String yields null, and the parse
        // below turns that into an empty URL.
        val response = (SafeRequest(params).execute(ServerConfig.getBaseUrl()) as? RequestSuccess<*>)?.data as? String
        val imageUrl = try {
            // Only status "200" with a data object yields a URL. A null response is parsed as
            // empty text and throws, and that, like any other parse error, gives an empty URL.
            val json = JSONObject(response ?: "")
            if (json.optString("status") == "200") json.getJSONObject("data").optString("image_url") else ""
        } catch (e: Exception) {
            ""
        }
        if (imageUrl.isEmpty() || isCancelled) {
            if (!isCancelled) downloadResult.postValue(Pair2(false, null))
            return
        }
        // image_url is appended to the same base URL that the swap request used.
        downloadImage(ServerConfig.getBaseUrl() + imageUrl)
    }

    /**
     * True when no connectivity job has been set or it is no longer active; the isInitialized
     * check avoids reading the lateinit property before it is assigned.
     */
    fun isOffline(): Boolean =
        !(this::connectivity.isInitialized && this@AiFaceSwapPreviewViewModel.connectivity.isActive)

    /**
     * Fetches path and saves it to a new output path, retrying by recursion every retryDelayMs
     * until success or until tryCount exceeds maxTryCount. It blocks the calling thread and throws
     * InterruptedException if a sleep is interrupted. Each attempt asks PathUtils for a fresh
     * output path.
     */
    @Throws(InterruptedException::class)
    fun downloadImage(path: String) {
        if (isCancelled) return
        val localImagePath: String = PathUtils.createOutputPath()
        val imageResponse = SafeRequest().execute(path)
        val logMsg = "mTryCount = ${++tryCount}, imageResponse = $imageResponse"
        Logger3.log(tag, logMsg)
        // Checked again after the request, so a cancel during the download stops without saving or
        // posting.
        if (isCancelled) return
        // Only a success whose data is a ByteArray counts; any other response is treated as a
        // failed attempt.
        if (imageResponse is RequestSuccess<*> && imageResponse.data is ByteArray) {
            BitmapUtils.saveStream(
                appContext,
                ByteArrayInputStream(imageResponse.data as ByteArray),
                localImagePath,
                BitmapUtils.isPngPath(localImagePath)
            )
            downloadResult.postValue(Pair2(true, localImagePath))
            // The counter is reset on success and again when a failure is reported.
            tryCount = 0
            isCancelled = false
            // Elapsed whole seconds since startTime. Integer division truncates, so 25,900 ms
            // gives 25, which falls in the "20-30s" bucket.
            val l = (System.currentTimeMillis() - startTime) / 1000
            val registerName = when (l) {
                in 0L..10L -> {
                    "<10s"
                }
                in 10L..20L -> {
                    "10-20s"
                }
                in 20L..30L -> {
                    "20-30s"
                }
                in 30L..40L -> {
                    "30-40s"
                }
                in 40L..50L -> {
                    "40-50s"
                }
                in 50L..60L -> {
                    "50-60s"
                }
                else -> {
                    ">60s"
                }
            }
            Analytics.logEvent(appContext, "FaceSwap_LoadTime", registerName)
            Analytics.logEvent(appContext, "FaceSwapGenerate_Process", "Download")
        } else {
            // tryCount was already incremented, so failure is posted on the 31st failed attempt.
            // Until then the same URL is retried after a 500 ms sleep, and each retry adds a stack
            // frame.
            if (tryCount > maxTryCount) {
                tryCount = 0
                downloadResult.postValue(Pair2(false, null))
            } else {
                Thread.sleep(retryDelayMs)
                downloadImage(path)
            }
        }
    }
}

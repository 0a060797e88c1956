/*
 * Runs a two-photo face swap and holds the pick page's state. generate crops the chosen face out
 * of each photo and uploads both crops to Firebase Storage in parallel, which fills imageName and
 * imageName2. generateFaceSwap then sends those names and the style to the server. On status 200
 * the returned path goes to requestFaceSwap, which polls it until image bytes arrive or attempts
 * run out. Outcomes land in resultData, and the steps read taskHandle through isNotConnected to
 * stop once that job is inactive. findStyleItem and the store listener resolve a style name into
 * selectedItemData.
 */
package com.jalralin.collagemaker.vm

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.AiSwapFaceBean
import unnamed.Analytics
import unnamed.AppUtils
import unnamed.BaseViewModel
import unnamed.BitmapCache
import unnamed.BitmapUtils
import unnamed.CloudStoreManager
import unnamed.DownloadListener
import unnamed.FaceSwapSession
import unnamed.FaceDetectorHelper
import unnamed.LoadingState
import unnamed.Logger2
import unnamed.Logger3
import unnamed.MediaFileInfo
import unnamed.MiscUtils
import unnamed.PathUtils
import unnamed.PreferenceHelper
import unnamed.RequestFailure

import unnamed.RequestSuccess
import unnamed.SafeRequest
import unnamed.Pair2
import unnamed.ServerConfig
import unnamed.StringUtils

class AiFaceSwapPickViewModel(application: Application) : BaseViewModel(application),
    DownloadListener {
    /**
     * Polling limit for requestFaceSwap: once tryCount rises above 30 the run ends in failure, so
     * at most 31 requests are made.
     */
    val maxTryCount = 30
    /**
     * Passed to PreferenceHelper.delay between two polling attempts.
     */
    val retryDelayMs = 500L
    /**
     * First is success; second is the saved result path on success and null on each posted
     * failure.
     */
    val resultData = LoadingState<Pair2<Boolean, String?>>()
    val tempData = LoadingState<Boolean>()
    /**
     * Storage path of the left face upload; null until uploadBitmap succeeds with needSave true,
     * and reset by each generate.
     */
    var imageName: String? = null
    /**
     * Same for the right face (needSave false); generate needs both non-null before it asks for
     * the swap.
     */
    var imageName2: String? = null
    /**
     * Last name passed to findStyleItem, looked up again when the store reports new data.
     */
    var styleName: String? = null
    /**
     * Created in init with a size derived from the device memory class.
     */
    val bitmapCache: BitmapCache
    val tag = "AiFaceSwapPickViewModel"
    /**
     * Job of the current generate; isNotConnected and generateJob both read it.
     */
    var taskHandle: Job? = null

    /** The running generation (crop, upload, swap request, result download); null before the first. */
    val generateJob: Job?
        get() = taskHandle

    // true when there is no active task
    val isNotConnected: Boolean
        get() = !(taskHandle?.isActive == true)

    /**
     * Counts polling attempts in requestFaceSwap; reset to 0 by generate and whenever polling
     * ends.
     */
    var tryCount: Int = 0
    /**
     * Checked between polling steps; once true, requestFaceSwap returns without posting any
     * result.
     */
    var cancelled: Boolean = false
    /**
     * Set by generate; requestFaceSwap turns the elapsed seconds into a load-time bucket.
     */
    var startTime: Long = 0

    /**
     * Store callback registered by findStyleItem on a miss. For store type 149 it retries the
     * remembered styleName and publishes a hit; isLoaded is not consulted.
     */
    override fun onStoreDataChanged(storeType: Int, isLoaded: Boolean) {
        if (storeType == 149) {
            val item = findStyleItem(styleName)
            if (item != null) {
                selectedItemData.setValue(item)
            }
        }
    }

    /**
     * Drops the store listener that findStyleItem may have added.
     */
    override fun unregisterStoreListener() {
        CloudStoreManager.sharedInstance.removeStoreDataListener(this)
    }

    /**
     * Returns the item with this name, or null; a null name returns null without changing
     * styleName.
     */
    fun findStyleItem(name: String?): AiSwapFaceBean? {
        if (name == null) return null
        styleName = name
        // Searches a copied snapshot of the tab display items first, then of the raw store items,
        // taking the first exact name match.
        var targetData: AiSwapFaceBean? =
            ArrayList(CloudStoreManager.sharedInstance.tabDisplayItems).firstOrNull { it.name == name }
        if (targetData == null) {
            targetData =
                ArrayList(CloudStoreManager.sharedInstance.storeItemsRaw).firstOrNull { it.name == name }
        }

        //找不到数据去重新请求
        if (targetData == null) {
            // On a miss, asks the store to reload and listens so that onStoreDataChanged can
            // publish the item later; this call still returns null.
            CloudStoreManager.sharedInstance.requestStoreRefresh()
            CloudStoreManager.sharedInstance.addStoreDataListener(this)
        }
        return targetData
    }

    /**
     * Receives the style item once a delayed store load finds it.
     */
    val selectedItemData = LoadingState<AiSwapFaceBean>()
    /**
     * Returns at once and fills the state later with the detector's bitmap and face rectangles, a
     * result that may itself be null.
     */
    fun loadImageSource(fileInfo: MediaFileInfo?): LoadingState<Pair2<Bitmap, MutableList<RectF>>?> {
        // A null file gets a fresh state that is never posted.
        if (fileInfo == null) return LoadingState()

        return LoadingState<Pair2<Bitmap, MutableList<RectF>>?>().also {
            viewModelScope.launch(Dispatchers.IO) { it.postValue(FaceDetectorHelper.detectFaces(fileInfo)) }
        }
    }

    /**
     * Starts the swap of the two picked photos (each with its chosen face): both faces are cut out, uploaded side
     * by side, and once both uploads have a storage name the swap is asked for; [resultData] gets the outcome.
     * [tempData] turns true first, which opens the progress page.
     */
    fun generate(left: Pair<Bitmap, RectF?>, right: Pair<Bitmap, RectF?>, styleName: String?) {
        // Clears shared fields a previous run may have left set, since the uploads and the polling
        // read them.
        cancelled = false
        tryCount = 0
        imageName = null
        imageName2 = null
        startTime = System.currentTimeMillis()
        tempData.postValue(true)
        taskHandle = viewModelScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
            // A face with no chosen rectangle, or a crop that fails, yields null and ends the run
            // as a failure below.
            val leftFace = left.second?.let { cropBitmap(this@AiFaceSwapPickViewModel, left.first, it) }
            val rightFace = right.second?.let { cropBitmap(this@AiFaceSwapPickViewModel, right.first, it) }
            // A null or empty style also fails before any upload starts.
            if (leftFace == null || rightFace == null || styleName.isNullOrEmpty()) {
                resultData.postValue(Pair2(false, null))
                return@launch
            }
            // Both uploads run concurrently as children of this job and report only by setting
            // imageName or imageName2.
            val leftUpload = async { uploadBitmap(this@AiFaceSwapPickViewModel, leftFace, true) }
            val rightUpload = async { uploadBitmap(this@AiFaceSwapPickViewModel, rightFace, false) }
            leftUpload.await()
            rightUpload.await()
            // A failed or timed-out upload leaves its name null, which ends the run here with a
            // failure.
            if (imageName == null || imageName2 == null) {
                resultData.postValue(Pair2(false, null))
                return@launch
            }
            // Runs while taskHandle is still active, so the isNotConnected check inside lets it
            // proceed.
            generateFaceSwap(this@AiFaceSwapPickViewModel, styleName)
        }
        // Started once assigned: the uploads and the swap request go on only while taskHandle is active.
        taskHandle?.start()
    }

    /**
     * Polls url for the swapped image and saves the first non-empty byte response to an output
     * path, posting success. Otherwise it retries until tryCount exceeds maxTryCount and posts
     * failure.
     */
    suspend fun requestFaceSwap(url: String) {
        if (cancelled) return
        var path = PathUtils.createOutputPath()
        // The first request is made before the loop, so each pass first counts the response it is
        // handling.
        var result = withContext(Dispatchers.IO) { SafeRequest().execute(url) }
        while (true) {
            tryCount++
            Logger3.debug(tag, "mTryCount = $tryCount, result = $result")
            if (cancelled) return
            if (result is RequestSuccess<*>) {
                val bytes = result.data as ByteArray
                // An empty body counts like a failed request and falls through to the retry check.
                if (bytes.isNotEmpty()) {
                    bytes.inputStream().apply {
                        BitmapUtils.saveStream(
                            appContext, this, path, BitmapUtils.isPngPath(path)
                        )
                    }
                    // Posted after saveStream returns, so observers get a path that has already
                    // been written to.
                    resultData.postValue(Pair2(true, path))

                    tryCount = 0
                    cancelled = false
                    // Whole seconds since generate. Integer division truncates, so 10.9 s counts
                    // as 10 and lands in <10s, while 25 s lands in 20-30s.
                    val cost = (System.currentTimeMillis() - startTime) / 1000
                    val costTimeLevel = when (cost) {
                        in 0..10 -> "<10s"
                        in 11..20 -> "10-20s"
                        in 21..30 -> "20-30s"
                        in 31..40 -> "30-40s"
                        in 41..50 -> "40-50s"
                        in 51..60 -> "50-60s"
                        else -> ">60s"
                    }
                    Analytics.logEvent(appContext, "FaceSwap_LoadTime", costTimeLevel)
                    Analytics.logEvent(appContext, "FaceSwapGenerate_Process", "Download")
                    return
                }
            }
            // With maxTryCount 30 this fires on the 31st counted response, after 30 waits.
            if (tryCount > maxTryCount) {
                resultData.postValue(Pair2(false, null))
                tryCount = 0
                cancelled = false
                return
            }
            PreferenceHelper.delay(retryDelayMs)
            if (cancelled) return
            // Each retry gets a fresh output path from PathUtils before it requests again.
            path = PathUtils.createOutputPath()
            result = withContext(Dispatchers.IO) { SafeRequest().execute(url) }
        }
    }

    companion object {
        /**
         * Asks the server to swap the two uploaded faces for styleName; on status 200 it records
         * the session and polls the result. Request failures, empty replies, other statuses and
         * parse errors post a failure; an inactive job returns without posting.
         */
        suspend fun generateFaceSwap(viewModel: AiFaceSwapPickViewModel, styleName: String) {
            if (viewModel.isNotConnected) {
                return
            }
            val param = mapOf(
                "style_name" to styleName,
                "tmp_index" to "1,1",
                "image_name" to (viewModel.imageName ?: ""),
                "image_name2" to (viewModel.imageName2 ?: ""),
                "nb" to ServerConfig.nbValue(),
            )
            val response: String
            // The request runs on Dispatchers.IO; a failure is logged and posted, and a success
            // must carry a String body.
            when (val result = withContext(Dispatchers.IO) { SafeRequest(param).execute(ServerConfig.getBaseUrl()) }) {
                is RequestFailure -> {
                    Logger3.debug(viewModel.tag, "error -> response = ${result.message}")
                    viewModel.resultData.postValue(Pair2(false, null))
                    return
                }
                is RequestSuccess<*> -> response = result.data as String
                else -> throw NoWhenBranchMatchedException()
            }
            try {
                if (TextUtils.isEmpty(response)) {
                    viewModel.resultData.postValue(Pair2(false, null))
                    return
                }
                // optString turns a numeric status into text as well, so both 200 and "200" match
                // below. A body that is not JSON throws and is handled in the catch.
                val data = JSONObject(response)
                // Any other status posts a failure result here and still logs the upload event.
                if (data.optString("status") == "200") {
                    // getJSONObject and getString throw when data or image_url is missing, which
                    // also reaches the catch.
                    val p = data.getJSONObject("data").getString("image_url")
                    FaceSwapSession.styleName = styleName
                    FaceSwapSession.imageName = viewModel.imageName ?: ""
                    FaceSwapSession.imageName2 = viewModel.imageName2 ?: ""
                    FaceSwapSession.imageUrl = p
                    // Caches the path per style only when both are non-empty; an existing entry
                    // for the style is replaced.
                    if (styleName.isNotEmpty() && p.isNotEmpty()) {
                        FaceSwapSession.urlCache[styleName] = p
                    }

                    // image_url is appended to the base URL as it is, with no separator added.
                    val resultUrl = ServerConfig.getBaseUrl() + p
                    viewModel.requestFaceSwap(resultUrl)
                } else {
                    viewModel.resultData.postValue(Pair2(false, null))
                }
                // Logged after either status branch finishes, but not when an exception is thrown.
                Analytics.logEvent(viewModel.appContext, "FaceSwapGenerate_Process", "Upload")
            } catch (e: Exception) {
                // requestFaceSwap suspends inside this try, so cancellation must be rethrown to
                // let the job stop rather than post a failure.
                if (e is CancellationException) throw e
                e.printStackTrace()
                viewModel.resultData.postValue(Pair2(false, null))
                MiscUtils.reportError(Logger3.logWithLevel(6, viewModel.tag, "error -> response = $response"))
            }

        }

        /**
         * Uploads bitmap as a JPEG to Firebase Storage, blocking the calling thread. On success it
         * stores the object path in imageName (needSave true) or imageName2; exceptions are only
         * printed and leave the name unset.
         */
        fun uploadBitmap(viewModel: AiFaceSwapPickViewModel, bitmap: Bitmap, needSave: Boolean) {
            var baos: ByteArrayOutputStream? = null
            try {
                // The bucket name comes from config with the shown default; a null value makes !!
                // throw, and the catch below absorbs it.
                val fileServer = PreferenceHelper.getConfigString(AppUtils.getAppContext(), null, "storage", "stn2_hs_us")!!
                val storage = FirebaseStorage.getInstance("gs://$fileServer")
                // Objects are grouped by upload time to the second; the random UUID keeps the two
                // parallel uploads apart even within the same second.
                val fileName = StringUtils.encode(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis())))
                val url = "lc_yearbook/upload/${fileName}/${UUID.randomUUID()}.jpg"
                // Returns before uploading when the job is no longer active, so a cancelled
                // generate stops here.
                if (viewModel.isNotConnected) {
                    return
                }
                val storageRef = storage.reference.child(url)
                baos = ByteArrayOutputStream()
                // Compressed at quality 100 into memory, then sent as one byte array.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                // Waits at most 60 seconds. A timeout or a failed task throws, which leaves the
                // name null and makes generate post a failure.
                val data = Tasks.await(storageRef.putBytes(baos.toByteArray()), 60, TimeUnit.SECONDS)
                if (data?.metadata != null) {
                    // The stored value is the storage path, not a download URL; generateFaceSwap
                    // sends it as the image name.
                    if (needSave) viewModel.imageName = url else viewModel.imageName2 = url
                    Logger3.debug(viewModel.tag, "onUploadSuccess")
                } else {
                    Logger3.debug(viewModel.tag, "onUploadFailure:")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            } finally {
                if (baos != null) {
                    baos.close()
                }
            }
        }

        /**
         * Cuts rect out of bitmap after clamping it to the bitmap bounds. Returns null for a
         * recycled bitmap, an empty rect, or a rect left with no area after clamping.
         */
        fun cropBitmap(
            viewModel: AiFaceSwapPickViewModel,
            bitmap: Bitmap,
            rect: RectF
        ): Bitmap? {
            if (bitmap.isRecycled) {
                Logger2.error("Source bitmap is recycled.")
                return null
            }

            // Written as a negated positive test so that a NaN width or height is rejected too.
            if (!(rect.width() > 0 && rect.height() > 0)) {
                Logger2.error("RectF is empty.")
                return null
            }

            // clamp the rect to the bitmap bounds
            val rectInt = RectF(
                if (rect.left < 0) 0f else rect.left,
                if (rect.top < 0) 0f else rect.top,
                if (rect.right > bitmap.width) bitmap.width.toFloat() else rect.right,
                if (rect.bottom > bitmap.height) bitmap.height.toFloat() else rect.bottom
            )
            // Coordinates are truncated toward zero. Rect (-10, 20.7, 150.9, 300) on a 100x200
            // bitmap clamps to (0, 20.7, 100, 200) and crops 100x180 starting at (0, 20).
            val left = rectInt.left.toInt()
            val top = rectInt.top.toInt()
            val right = rectInt.right.toInt()
            val bottom = rectInt.bottom.toInt()
            // A rect wholly off one side, such as left 120 on a 100-wide bitmap, has right clamped
            // to 100 and fails this test.
            if (right > left && bottom > top) {
                return Bitmap.createBitmap(
                    bitmap,
                    left,
                    top,
                    right - left,
                    bottom - top
                )
            }
            return null
        }
    }

    /**
     * Sizes the cache from the memory class in megabytes divided by 16, never below 1: 256 gives
     * 16, while 12 gives 0 and then 1.
     */
    init {
        val activityManager =
            appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var memClass = activityManager.memoryClass
        memClass = memClass / 16
        if (memClass <= 0) memClass = 1
        bitmapCache = BitmapCache(memClass)

    }
}

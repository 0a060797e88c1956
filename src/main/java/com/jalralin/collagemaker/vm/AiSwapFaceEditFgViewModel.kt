/*
 * Runs the face-swap generation for two faces stored in cloud storage. uploadBitmap stores each
 * bitmap and records its storage name in the shared FaceSwapCache slots. startProcessGenerate then
 * launches a coroutine that calls requestPredict, which posts those names and a style to the
 * server and passes the returned image path to downloadResult. downloadResult polls that URL,
 * saves the first non-empty body to a new result file and posts (true, path) to resultLiveData, or
 * posts (false, null) on failure. cancelChecker holds the running job and isDestroyed reads it,
 * while tryCount, mStopped and mStartRequestTime are reset for each run.
 */
package com.jalralin.collagemaker.vm

import android.app.Application
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.tasks.Tasks
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.Analytics
import unnamed.AppUtils
import unnamed.BaseViewModel
import unnamed.BitmapUtils
import com.google.firebase.storage.FirebaseStorage as CloudStorage
import unnamed.FaceSwapSession as FaceSwapCache
import unnamed.StringUtils
import unnamed.Logger
import unnamed.MiscUtils
import androidx.lifecycle.MutableLiveData as ObservableValue
import unnamed.PathUtils
import unnamed.PreferenceHelper
import unnamed.RequestFailure
import unnamed.RequestSuccess
import unnamed.SafeRequest
import unnamed.ServerConfig
import com.google.firebase.storage.StorageReference as StorageRef

class AiSwapFaceEditFgViewModel(app: Application) : BaseViewModel(app) {
    val TAG: String
        get() {
            return "AiSwapFaceEditFgViewModel"
        }

    /** The storage names of the faces the pick screen uploaded, which a restyle sends again. */
    var mImageName: String by FaceSwapCache::imageName

    /**
     * Storage name of the second face, backed by FaceSwapCache like mImageName; uploadBitmap
     * writes it when isTmpl is false.
     */
    var mImageName2: String by FaceSwapCache::imageName2

    /**
     * Set at each start; downloadResult subtracts it from the finish time to pick the load-time
     * bucket for analytics.
     */
    var mStartRequestTime: Long = 0L

    //轮询次数
    var tryCount: Int = 0

    /**
     * downloadResult checks this before the first request and around each retry; when it is true,
     * polling exits without posting a result.
     */
    var mStopped: Boolean = false

    /**
     * Polling ends in failure once tryCount exceeds this, so a run makes at most 31 download
     * attempts.
     */
    val maxTryCount: Int = 30

    /**
     * With the limit above this gives 30 pauses, about 15 seconds of waiting in total before
     * failure, plus the time spent on requests.
     */
    val retryDelayMs: Long = 500

    /**
     * The Boolean is success; the String is the saved result file path on success and null on any
     * failure.
     */
    val resultLiveData: ObservableValue<Pair<Boolean, String?>> = ObservableValue()
    val loadingLiveData: ObservableValue<Boolean> = ObservableValue()

    /**
     * The current generation job; each startProcessGenerate cancels it and replaces it.
     */
    var cancelChecker: Job? = null

    /**
     * True when no generation job exists or the job has finished or been cancelled; false only
     * while one is active.
     */
    fun isDestroyed(): Boolean {
        cancelChecker?.let {
            if (it.isActive) {
                return false
            }
        }
        return true
    }

    /**
     * Starts the swap of the uploaded faces (image_name/image_name2) in the style [styleName]: the server is asked
     * for the result (requestPredict), which is downloaded into resultLiveData; loadingLiveData is true meanwhile.
     */
    fun startProcessGenerate(styleName: String) {
        // Cancelling the previous job makes it throw CancellationException at its next suspension
        // point, and requestPredict rethrows that instead of posting a failure.
        cancelChecker?.cancel()
        mStopped = false
        tryCount = 0
        mStartRequestTime = System.currentTimeMillis()
        loadingLiveData.postValue(true)
        val job = viewModelScope.launch(start = CoroutineStart.LAZY) {
            try {
                requestPredict(styleName)
            } finally {
                // Runs on success, failure and cancellation, so the loading flag is cleared
                // however the job ends.
                loadingLiveData.postValue(false)
            }
        }
        // Assigned before the job starts, so requestPredict sees the view model as alive.
        cancelChecker = job
        job.start()
    }

    suspend fun requestPredict(styleName: String) {
        val result = resultLiveData
        // Returns without a request when the job is no longer active.
        if (isDestroyed()) return
        // tmp_index and nb are sent with every request; the two names come from the cache that
        // uploadBitmap fills.
        val httpParams = mapOf(
            Pair("style_name", styleName),
            Pair("tmp_index", "1,1"),
            Pair("image_name", mImageName),
            Pair("image_name2", mImageName2),
            Pair("nb", ServerConfig.getNb())
        )
        val safeHttp =
            withContext(Dispatchers.IO) { SafeRequest(httpParams = httpParams).execute(ServerConfig.getBaseUrl()) }
        // If the result is neither RequestSuccess nor RequestFailure, nothing is posted.
        if (safeHttp is RequestSuccess<*>) {
            val res = safeHttp.data as String?
            try {
                if (TextUtils.isEmpty(res)) {
                    result.postValue(Pair(false, null))
                    return
                }
                val configJsonObject = JSONObject(res!!)
                val format = configJsonObject.optString("status")
                // Any other status posts nothing here, but the Upload event below is still logged.
                if (format == "200") {
                    val responseJson = configJsonObject.getJSONObject("data")
                    val imageUrl = responseJson.getString("image_url")
                    FaceSwapCache.styleName = styleName
                    FaceSwapCache.imageUrl = imageUrl
                    // Only non-empty pairs go into urlCache, keyed by style name.
                    if (styleName.isNotEmpty() && imageUrl.isNotEmpty()) {
                        FaceSwapCache.urlCache[styleName] = imageUrl
                    }
                    val downloadUrl = ServerConfig.getBaseUrl() + imageUrl
                    downloadResult(downloadUrl)
                }
                Analytics.logEvent(appContext, "FaceSwapGenerate_Process", "Upload")
            } catch (e: Exception) {
                // Rethrown so that cancellation ends the coroutine instead of being reported as a
                // bad response.
                if (e is CancellationException) throw e
                e.printStackTrace()
                result.postValue(Pair(false, null))
                val message = "error -> response = $res"
                MiscUtils.report(Logger.formatMessage(Log.ERROR, TAG, message))
            }
        }

        if (safeHttp is RequestFailure) {
            AppUtils.recordException(Throwable("requestServerPredict e = ${safeHttp.error}"))
            result.postValue(Pair(false, null))
        }
    }

    /**
     * Polls url until a non-empty body arrives, the stop flag is set, or tryCount passes
     * maxTryCount; every attempt gets a new target path from PathUtils.
     */
    suspend fun downloadResult(url: String) {
        if (mStopped) {
            return
        }

        var resultBitmap = PathUtils.newResultPath()

        var safeHttp = withContext(Dispatchers.IO) {
            SafeRequest().execute(url)
        }

        while (true) {
            // The increment sits inside the log message, so this line is what advances the
            // counter: attempt n sees tryCount n.
            Logger.debug(TAG, "mTryCount = ${++tryCount}, result = $safeHttp")
            if (mStopped) break

            if (safeHttp is RequestSuccess<*>) {
                val result = safeHttp.data as ByteArray
                // An empty body counts as not ready and falls through to the retry check.
                if (result.isNotEmpty()) {
                    val inputStream = ByteArrayInputStream(result)
                    val isPng = BitmapUtils.isPngPath(resultBitmap)
                    BitmapUtils.saveToFile(appContext, inputStream, resultBitmap, isPng)

                    resultLiveData.postValue(Pair(true, resultBitmap))
                    tryCount = 0
                    mStopped = false

                    val delta = System.currentTimeMillis() - mStartRequestTime
                    // Whole seconds, and the first matching range wins: exactly 10 s lands in
                    // "<10s", 25 s in "20-30s", and 61 s or more in ">60s".
                    val s = delta / 1000
                    val range: String = when (s) {
                        in 0..10 -> "<10s"
                        in 10..20 -> "10-20s"
                        in 20..30 -> "20-30s"
                        in 30..40 -> "30-40s"
                        in 40..50 -> "40-50s"
                        in 50..60 -> "50-60s"
                        else -> ">60s"
                    }
                    Analytics.logEvent(appContext, "FaceSwap_LoadTime", range)
                    Analytics.logEvent(appContext, "FaceSwapGenerate_Process", "Download")
                    return
                }
            }

            // Attempt 31 is the first where tryCount exceeds 30, so failure is posted after 30
            // retries.
            if (tryCount > maxTryCount) {
                resultLiveData.postValue(Pair(false, null))
                tryCount = 0
                mStopped = false
                return
            }
            PreferenceHelper.delay(retryDelayMs)
            if (mStopped) break

            resultBitmap = PathUtils.newResultPath()
            safeHttp = withContext(Dispatchers.IO) {
                SafeRequest().execute(url)
            }
        }
    }

    /**
     * Compresses bitmap to JPEG at quality 100 and uploads it to a date-stamped folder under a
     * random UUID name; on success the object name goes to mImageName when isTmpl is true,
     * otherwise to mImageName2.
     */
    fun uploadBitmap(bitmap: Bitmap, isTmpl: Boolean) {
        var blob: ByteArrayOutputStream? = null
        try {
            // The bucket name comes from preferences, with stn2_hs_us as the default.
            val storeBucket = PreferenceHelper.getString(AppUtils.getAppContext(), null, "storage", "stn2_hs_us")
            val storage = CloudStorage.getInstance("gs://$storeBucket")
            val firebaseRef: StorageRef
            val currentTimestamp = System.currentTimeMillis()
            val dateFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(currentTimestamp))
            val dateString = StringUtils.encode(dateFmt)
            val imgName: String = "lc_yearbook/upload/$dateString/${UUID.randomUUID()}.jpg"

            if (isDestroyed()) {
                return
            }

            firebaseRef = storage.reference.child(imgName)

            blob = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, blob)

            val task = firebaseRef.putBytes(blob.toByteArray())
            // Tasks.await blocks the calling thread for up to 60 seconds and throws on the main
            // thread or on timeout; the catch below takes such exceptions and leaves both names
            // unchanged.
            val taskSnapshot = Tasks.await(task, 60, TimeUnit.SECONDS)
            // A snapshot without metadata counts as failure and leaves the names unchanged.
            if (taskSnapshot?.metadata != null) {
                if (isTmpl) mImageName = imgName
                else mImageName2 = imgName
                Logger.debug(TAG, "onUploadSuccess")
            } else {
                Logger.debug(TAG, "onUploadFailure:")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            blob?.close()
        }
    }
}

/*
 * Wraps the native face-landmarks library. initModel loads the library if needed, reads signing
 * data from JSON and returns a native handle. detect or nRun then use that handle on a bitmap, and
 * release frees it, so the caller owns the handle.
 */
package a.bd.jniutils

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.Keep

import org.json.JSONObject

import unnamed.LibraryLoader

object FaceLandmarksUtils {
    @Keep
    external fun getVersion(): String

    /**
     * return: handle
     */
    fun initModel(context: Context, json: String?, modelPath: String?, config: Config?): Long {
        // loaded is set once, when the object is first used; this fallback runs only if that
        // System.loadLibrary call failed.
        if (!loaded) {
            // System.loadLibrary failed, retry through the loader
            val loader = LibraryLoader(8)
            LibraryLoader.log("Beginning load of %s...", "facelandmarks")
            loader.loadLibrary(context, "facelandmarks")
        }
        val sha1s: Array<String>
        val packageName: String
        try {
            // Null or malformed JSON, or a missing sha1 array or packageName, lands in the catch
            // and returns -101 without calling native code.
            val j = JSONObject(json)
            val array = j.getJSONArray("sha1")
            sha1s = Array(array.length()) { "" }
            for (i in sha1s.indices) sha1s[i] = array.getString(i)
            packageName = j.getString("packageName")
        } catch (e: Exception) {
            e.printStackTrace()
            return -101L
        }
        // The landmarks model path goes in as an empty string; only modelPath and config are
        // passed through from the caller.
        return nInit(sha1s, packageName, modelPath, "", config)
    }

    @Keep
    private external fun nInit(
        sha1s: Array<String>,
        packageName: String,
        modelPath: String?,
        landmarksModelPath: String,
        config: Config?
    ): Long

    @Keep
    external fun nRun(handle: Long, src: Bitmap, onlyDet: Boolean, faceInfo: FaceInfo)

    @Keep
    external fun release(handle: Long)

    /** Finds the faces in [src] with the model behind [handle] (detection only): their count and boxes. */
    fun detect(handle: Long, src: Bitmap): FaceInfo {
        // Each call gets a fresh FaceInfo, which nRun writes into with onlyDet forced to true,
        // whatever the Config says.
        val faceInfo = FaceInfo()
        nRun(handle, src, true, faceInfo)
        return faceInfo
    }

    private val loaded: Boolean = try {
        System.loadLibrary("facelandmarks")
        true
    } catch (e: Throwable) {
        e.printStackTrace()
        false
    }
}

/*
 * Follows the same load-then-init flow as the landmarks wrapper, but for matting. initModel
 * returns a native handle, and run reads src and writes into the caller's dst bitmap, returning an
 * Int status. release frees the handle.
 */
package a.bd.jniutils

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.Keep

import org.json.JSONObject

import unnamed.LibraryLoader

object ImageMattingUtils {
    /**
     * return: handle
     */
    fun initModel(context: Context, json: String?, modelPath: String): Long {
        if (!loaded) {
            // System.loadLibrary failed, retry through the loader
            val loader = LibraryLoader(8)
            LibraryLoader.log("Beginning load of %s...", "imagematting")
            loader.loadLibrary(context, "imagematting")
        }
        val sha1s: Array<String>
        val packageName: String
        // Null or malformed JSON, or a missing sha1 or packageName, returns -101 before native
        // init runs.
        try {
            val j = JSONObject(json)
            val array = j.getJSONArray("sha1")
            sha1s = Array(array.length()) { "" }
            for (i in sha1s.indices) sha1s[i] = array.getString(i)
            packageName = j.getString("packageName")
        } catch (e: Exception) {
            e.printStackTrace()
            return -101L
        }
        return nInit(sha1s, packageName, modelPath)
    }

    @Keep
    private external fun nInit(sha1s: Array<String>, packageName: String, modelPath: String): Long

    @Keep
    external fun release(handle: Long)

    @Keep
    external fun run(handle: Long, src: Bitmap, dst: Bitmap): Int

    /**
     * Runs once, on first use of the object. A failure is printed and leaves loaded false, so
     * initModel takes the loader path.
     */
    private val loaded: Boolean = try {
        System.loadLibrary("imagematting")
        true
    } catch (e: Throwable) {
        e.printStackTrace()
        false
    }
}

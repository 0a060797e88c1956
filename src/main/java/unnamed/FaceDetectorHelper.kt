package unnamed

import a.bd.jniutils.FaceLandmarksUtils

/**
 * Handles of the native face detector ([FaceLandmarksUtils]): a start gives a positive handle, or a negative error
 * code (-101: bad licence json) that must not be run or released.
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
}

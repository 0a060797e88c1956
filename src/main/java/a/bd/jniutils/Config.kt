/*
 * Bundles the face-detection settings passed to the native landmarks init; each one has a default.
 */
package a.bd.jniutils

import androidx.annotation.Keep

@Keep
class Config(
    val confThresh: Float = 0.6f,
    val nmsThresh: Float = 0.4f,
    val faceSizeThresh: Int = 20,
    val maxFaceCount: Int = 12,
    val onlyDet: Boolean = true,
    val videoMode: Boolean = false
)

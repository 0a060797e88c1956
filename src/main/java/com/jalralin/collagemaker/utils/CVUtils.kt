/*
 * Wraps a native key-point detector. The object tries to load the cvutils library on first use,
 * and init retries through LibraryLoader if that load failed. getPoints calls the native
 * getKeyPoints on a 4-channel bitmap and turns the flat float array it returns into a list of
 * KeyPoint.
 */
package com.jalralin.collagemaker.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import androidx.annotation.Keep
import unnamed.KeyPoint
import unnamed.LibraryLoader
import unnamed.TypedComparator

@Keep
object CVUtils {

    private var isLibraryLoaded = false

    init {
        try {
            // Caught as Throwable because a failed load raises UnsatisfiedLinkError, which is an
            // Error and not an Exception.
            System.loadLibrary("cvutils")
            isLibraryLoaded = true
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Passes 4 channels and a stride of 4 * width (400 for a width of 100). The dataMode 0,
     * nonMaxSup true, threshold and optional mask go through unchanged.
     */
    fun getPoints(
        inputImg: Bitmap,
        width: Int,
        height: Int,
        threshold: Int,
        mask: Bitmap?
    ): List<KeyPoint> {
        // channels为4，要求inputImg为argb8888的bmp
        val points = getKeyPoints(
            inputImg,
            width,
            height,
            4,
            4 * width,
            0,
            threshold,
            true,
            mask
        )
        // A 6-float result gives i = 0 and 3, so two KeyPoints; an empty result gives an empty
        // list.
        val list = mutableListOf<KeyPoint>()
        // the native result is packed as x, y, score triples
        for (i in 0..points.size - 1 step 3) {
            val point = KeyPoint()
            val pf = PointF()
            point.position = pf
            pf.x = points[i]
            pf.y = points[i + 1]
            point.score = points[i + 2]
            list.add(point)
        }
        // Sorting is skipped for zero or one point, where order cannot change.
        if (list.size > 1) {
            list.sortWith(TypedComparator(1))
        }
        return list
    }

    /**
     * Loads the cvutils native library through [LibraryLoader] if the static load failed.
     *
     * @param context The Context object used to access the Android framework APIs.
     */
    fun init(context: Context) {
        // Runs only when the static load failed; isLibraryLoaded is not updated here.
        if (!isLibraryLoaded) {
            val loader = LibraryLoader(8)
            LibraryLoader.log("Beginning load of %s...", "cvutils")
            loader.loadLibrary(
                context,
                "cvutils"
            )
        }
    }

    @Keep
    external fun getKeyPoints(
        inputImg: Bitmap,
        width: Int,
        height: Int,
        channels: Int,
        stride: Int,
        dataMode: Int,
        threshold: Int,
        nonMaxSup: Boolean,
        mask: Bitmap?
    ): FloatArray
}

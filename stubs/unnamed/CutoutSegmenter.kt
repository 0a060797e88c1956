// Stand-in for the AI cut-out segmentation engine (the downloaded cutout_ai model run by a native engine that no
// served package provides): no model runs here, so there is never a mask and the callers' failure path runs.
package unnamed

import android.content.Context
import android.graphics.Bitmap

object CutoutSegmenter {
    /** The subject's mask of [bitmap]: always null (no cut-out). */
    @JvmStatic
    fun segment(context: Context, bitmap: Bitmap): Bitmap? = null
}

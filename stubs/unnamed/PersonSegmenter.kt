// Stand-in for the person-segmentation engine of the replace-background cut-out (its model package "cutout_ai" and
// the native/ML runtime that runs it): no such engine is in the tree or served by a package. The model never
// becomes ready, loading it fails, and a cut-out finds no mask (null), so the callers' failure paths run.
package unnamed

import android.graphics.Bitmap

object PersonSegmenter {
    /** Whether the segmentation model package [name] is present and loaded: never here. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun isResourceReady(name: String): Boolean = false

    /** Loads the segmentation model: fails (no engine). */
    @JvmStatic
    fun loadModel(): Boolean = false

    /** The person cut out of [bitmap] on a transparent background: no mask found (null). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun cutOut(bitmap: Bitmap?): Bitmap? = null
}

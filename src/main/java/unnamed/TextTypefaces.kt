package unnamed

import android.content.Context

/** Loads the app's text faces from the assets into TypefaceLoader's cache before a screen sets them on its views. */
object TextTypefaces {
    private val FACES = arrayOf("Roboto-Medium.ttf", "Poppins-Medium.ttf", "Poppins-Regular.ttf")

    @JvmStatic
    fun setup(context: Context) {
        // The results are dropped, so this only fills the cache. A face that fails is logged by
        // TypefaceLoader and tried again on its next load.
        for (face in FACES) {
            TypefaceLoader.load(context, face)
        }
    }
}

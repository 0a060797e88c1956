package unnamed

import android.content.Context
import android.graphics.Typeface

/** Typefaces of the font files in the app's assets, each read once and kept; null when the file cannot be read. */
object TypefaceLoader {
    private val cache = HashMap<String, Typeface>()

    @JvmStatic
    fun load(context: Context, path: String): Typeface? = synchronized(cache) {
        // Failures are not cached, so a missing font is tried and logged again on each call.
        cache[path] ?: try {
            Typeface.createFromAsset(context.assets, path).also { cache[path] = it }
        } catch (e: RuntimeException) {
            Logger3.log("TypefaceLoader", "cannot read font $path: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun getTypeface(context: Context, path: String): Typeface? = load(context, path)
}

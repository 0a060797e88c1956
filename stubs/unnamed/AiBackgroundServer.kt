// Stand-in for the AI background server of the prompt panel (generate a background picture from a prompt, and the
// prompt translation service named by the "translateApi" setting): neither server nor its protocol is in the tree
// or served by a package. Its plain answers let the callers' success path run: a generated background is a plain
// picture of the asked size (one colour worked out from the prompt) written to the app's cache, and a translation
// gives the text back as it is.
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.jalralin.collagemaker.CollageApplication
import java.io.File

object AiBackgroundServer {
    /** Generates a background of [width] x [height] for [prompt]; the local path of the picture, or null: none made. */
    @JvmStatic
    fun generate(prompt: String, width: Int, height: Int): String? {
        if (width <= 0 || height <= 0) return null
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.HSVToColor(floatArrayOf((prompt.hashCode() and 0x7fffffff) % 360f, 0.6f, 0.9f)))
        val file = File(CollageApplication.appContext.cacheDir, "ai_bg_" + System.currentTimeMillis() + ".png")
        return try {
            file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.path
        } catch (e: Exception) {
            null
        } finally {
            picture.recycle()
        }
    }

    /** [text] translated to English by the service at [api]: given back as it is. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun translate(text: String, api: String): String? = text
}

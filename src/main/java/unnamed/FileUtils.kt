package unnamed

import android.net.Uri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Small file helpers of the editor: names for new pictures, PNG check by name, existence, folders, deleting. */
object FileUtils {

    /** A file name from [prefix], the current time (to the millisecond) and [suffix], e.g. IMG_20240101_120000_123.jpg. */
    @JvmStatic
    fun createFileName(prefix: String, suffix: String): String =
        prefix + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + suffix

    /**
     * A file [name] + [ext] in the app's cache folder (its folder is made when missing); with [timestamped] the name
     * also carries the current time, as [createFileName] makes it, so each call gives a new file.
     */
    @JvmStatic
    fun getCacheFile(context: android.content.Context, name: String, ext: String, timestamped: Boolean): File {
        val dir = context.cacheDir
        // The result of mkdirs is not checked here.
        if (!dir.exists()) dir.mkdirs()
        // Only a path is made; no file is created. E.g. name "crop", ext ".png", not timestamped:
        // crop.png.
        return File(dir, if (timestamped) createFileName(name, ext) else name + ext)
    }

    /** Deletes [file] when it exists; true when it is gone afterwards. */
    @JvmStatic
    fun deleteFile(file: File?): Boolean {
        if (file == null) return false
        // A missing file counts as deleted; null counts as not.
        return !file.exists() || file.delete()
    }

    /** True when [path] names a PNG file (by its extension). */
    @JvmStatic
    fun isPngFormat(path: String?): Boolean = path != null && path.lowercase(Locale.US).endsWith(".png")

    /**
     * Null or "" is false without touching the file system.
     */
    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /** Makes the folder [path] (and its parents) when missing; true when it exists afterwards. */
    @JvmStatic
    fun ensureDirectory(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val dir = File(path)
        // An existing folder gives true; a plain file at that path makes mkdirs fail, so false.
        return dir.isDirectory || dir.mkdirs()
    }

    /** The last path segment of [name] (the file's own name). */
    @JvmStatic
    fun resolveName(name: String): String = File(name).name

    /** The absolute path of [file], "" for none. */
    @JvmStatic
    fun toPath(file: File?): String = file?.absolutePath ?: ""

    /** The file a file:// [uri] names; null for none or another scheme (a content:// entry has no file of its own). */
    @JvmStatic
    fun uriToFile(uri: Uri?): File? {
        val path = uri?.path
        // Needs the uri, the file scheme and a path; a file uri without a path gives null.
        return if (uri != null && uri.scheme == "file" && path != null) File(path) else null
    }
}

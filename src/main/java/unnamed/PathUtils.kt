package unnamed

import java.io.File

/** File paths the app makes for its output, and the names paths are shown under. */
object PathUtils {
    /**
     * A new, unused path for a downloaded AI result picture: "ai_result/<time>.jpg" under the app's files folder
     * (the folder is made when missing).
     */
    @JvmStatic
    fun createOutputPath(): String {
        val dir = File(PreferenceKeys.getContext().filesDir, "ai_result")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // Milliseconds name the file. A second save within the same millisecond T is bumped to
        // T+1.jpg, and so on until a free name is found.
        var time = System.currentTimeMillis()
        var file = File(dir, "$time.jpg")
        while (file.exists()) {
            time++
            file = File(dir, "$time.jpg")
        }
        return file.absolutePath
    }

    @JvmStatic
    fun newResultPath(): String = createOutputPath()

    /** The name a gallery folder is shown under: the last part of its path ("/.../DCIM/Camera" -> "Camera"). */
    @JvmStatic
    fun getFolderDisplayName(folderPath: String): String =
        folderPath.trimEnd('/').substringAfterLast('/').ifEmpty { folderPath }
}

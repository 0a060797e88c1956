package unnamed

import android.content.Context

/** The photos picked last in the gallery: their paths, newest first, at most 40, kept in the app's preferences. */
object RecentPhotoUtils {
    private const val PREFS = "recent_photos"
    private const val KEY = "paths"
    private const val MAX = 40

    /**
     * All paths are stored as one newline-joined string. Empty pieces from the split are dropped.
     */
    private fun load(context: Context): List<String> =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
            ?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()

    /** Puts [path] first (moved there if already listed); a null path is not kept. */
    @JvmStatic
    fun save(context: Context, path: String?) {
        if (path.isNullOrEmpty()) return
        val paths = load(context).toMutableList()
        // Removing first keeps each path listed once.
        paths.remove(path)
        paths.add(0, path)
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY, paths.take(MAX).joinToString("\n")).apply()
    }
}

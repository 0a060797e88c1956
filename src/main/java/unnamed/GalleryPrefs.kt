package unnamed

import android.content.Context

/** The gallery's last picked photo path (the AI face pick page stores it when a photo is picked). */
object GalleryPrefs {
    private const val PREFS = "gallery_prefs"
    private const val KEY_LAST_PATH = "last_path"

    @JvmStatic
    fun setLastPath(context: Context, path: String?) {
        // apply writes in the background; a null path removes the stored key.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LAST_PATH, path).apply()
    }
}

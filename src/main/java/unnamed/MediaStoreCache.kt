package unnamed

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The device's images (newest first), read from MediaStore off the main thread once storage access is granted,
 * so the selector opens on a filled gallery. [refresh] re-reads unless a read is running or, without [force],
 * one has finished already.
 */
object MediaStoreCache {
    private const val TAG = "MediaStoreCache"

    @Volatile @JvmStatic var images: List<Uri> = emptyList()
        private set
    @Volatile private var loaded = false
    @Volatile private var loading = false

    @JvmStatic
    fun refresh(reason: String, force: Boolean) {
        // A call made while a read is running is dropped, not queued. force only repeats a read
        // that has finished.
        if (loading || (loaded && !force)) return
        loading = true
        LogUtils.d(TAG, "refresh: $reason")
        // The query runs on IO, so the main thread never waits on MediaStore.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The list is built in full before it is assigned, so readers see the old list or
                // the new one, never a partial one.
                images = query()
                loaded = true
            } catch (e: Exception) {
                LogUtils.d(TAG, "refresh failed: ${e.message}")
            } finally {
                // After a failure loaded stays false, so the next call retries. loading is cleared
                // on both paths, so a failed read never blocks later calls.
                loading = false
            }
        }
    }

    private fun query(): List<Uri> {
        val result = ArrayList<Uri>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        AppHelper.getContext().contentResolver.query(
            collection,
            arrayOf(MediaStore.Images.Media._ID),
            null,
            null,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                result.add(ContentUris.withAppendedId(collection, cursor.getLong(idColumn)))
            }
        }
        return result
    }
}

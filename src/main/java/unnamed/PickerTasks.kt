package unnamed

import android.os.Build
import android.provider.OpenableColumns
import com.jalralin.collagemaker.activity.ImageSelectorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/*
 * Jobs the photo picker (ImageSelectorActivity) launches. Each takes the compiled lambda's completion slot
 * (always null here) and its kind number, as the callers pass them.
 */

/** Kind 8: fills the name and type of a photo picked in another app from its content uri. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun GalleryInfoTask(info: MediaFileInfo, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val uri = info.uri
    if (uri != null && uri.scheme == "content") {
        // The content queries run on IO. The caller's dispatcher is restored afterwards.
        withContext(Dispatchers.IO) {
            val resolver = PreferenceKeys.getContext().contentResolver
            try {
                resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst() && info.fileName == null) {
                        info.fileName = cursor.getString(0)
                    }
                }
                if (info.mimeType == null) {
                    info.mimeType = resolver.getType(uri)
                }
            } catch (e: Exception) {
                // A failed lookup is only logged. Fields that were null stay null.
                LogUtils.d("GalleryInfoTask", "query failed: " + e.message)
            }
        }
    }
}

/** Kind 24: the stored "show the folder hint" flag turns the hint circle on the folder button on or off. */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun FolderStateTask(activity: ImageSelectorActivity, continuation: Any?, kind: Int): Function2<Any?, Continuation<Unit>, Any?> {
    // Only a true value turns the hint on. False, null or any other value turns it off.
    val block: suspend (Any?) -> Unit = { value -> activity.showCircleAnimation(value == true) }
    return block as Function2<Any?, Continuation<Unit>, Any?>
}

/** Kind 11: asks (on the main thread) for the photo permissions of Android 13 and up, "selected photos" included on 14. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PermissionRequestTask(activity: ImageSelectorActivity, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val permissions = if (Build.VERSION.SDK_INT >= 34) {
        // API 34 added the selected-photos permission. Below 34 only READ_MEDIA_IMAGES is asked
        // for.
        arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
    } else {
        arrayOf("android.permission.READ_MEDIA_IMAGES")
    }
    withContext(Dispatchers.Main) {
        // The result launcher is used from the main thread.
        activity.getRequestPermissionLauncher().launch(permissions)
    }
}

/** Kind 23: the picker's "allow storage access" page: allow opens the app's system settings (photo access is granted there). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StorageAccessCallback(activity: ImageSelectorActivity, kind: Int): PermissionListener =
    PermissionListener { FragmentNavigator.openAppSettings(activity) }

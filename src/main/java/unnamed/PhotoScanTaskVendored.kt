/*
 * Scans the device's image library and groups it into folders for the photo picker. It reads
 * images newest first and keeps those whose MIME type is in the default list or the
 * "SupportMimeType" preference, posting progress on the main thread as it goes. It then replaces
 * GlobalScanState's all and recent lists under a lock. Next it groups allPhotos by folder into a
 * TreeMap ordered by GroupComparator, adds a "/Recent" group with any permission, sample or camera
 * entries at its front, and adds an empty "/Google Photos" group when that app is installed. The
 * map, or null, then goes to MediaPathSelector on the main thread.
 */
package unnamed

// Parked (moved unchanged out of PhotoScanTask.kt, round 7): the photo library scan. No reached file calls
// scanPhotoFiles (the picker scans through GlobalScanState.startScan), and it needs GroupComparator, ProgressUpdate,
// MediaPathSelector and PermissionHelper, which are declared nowhere. Listed in not-built.txt.

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.jalralin.collagemaker.activity.ImageEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.TreeMap

// 扫描图片文件并分组存储到GlobalScanState
suspend fun scanPhotoFiles(scope: CoroutineScope, showTipInRecentList: Boolean) {
    // The run block yields null when no GlobalScanState instance exists, and that null still
    // reaches the withContext call at the end.
    var groupResult = run {
        val state = GlobalScanState.instance ?: return@run null

        val appContext = MiscUtils.getAppContext()!!
        val showCameraItem = GlobalScanState.showCameraEntry
        val mediaFiles = ArrayList<MediaFileInfo>()

        val supportedMimeTypes = ArrayList<String?>(DefaultMimeTypes.types)
        // The preference holds extra MIME types, possibly comma-separated; each part is trimmed
        // and added only when not already listed, while a single value is trimmed and added
        // without that check.
        val customMimeType = PreferenceHelper.getString(appContext, null, "SupportMimeType", "")!!
        if (!TextUtils.isEmpty(customMimeType)) {
            if (customMimeType.contains(",")) {
                customMimeType.split(",")
                    .forEach { mime ->
                        val trimmedMime = mime.trim { it <= ' ' }
                        if (!supportedMimeTypes.contains(trimmedMime)) {
                            supportedMimeTypes.add(trimmedMime)
                        }
                    }
            } else {
                supportedMimeTypes.add(customMimeType.trim { it <= ' ' })
            }
        }
        try {
            val contentResolver = appContext.contentResolver
            // Together with the "size >= ?" selection, this drops image rows under 10 bytes.
            val selectionArgs = arrayOf<String?>("10")
            val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf<String?>(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.SIZE, MediaStore.Images.Media._ID, MediaStore.Images.Media.MIME_TYPE)
            contentResolver.query(queryUri, projection,
                MediaStore.Images.Media.SIZE + " >= ?", selectionArgs,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC").use { cursor ->
                if (cursor != null) {
                    val total = cursor.count
                    val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val dateModifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                    val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                    var lastProgress = 0
                    while (cursor.moveToNext()) {
                        // An interrupted scan keeps the previous lists untouched
                        if (Thread.currentThread().isInterrupted) {
                            return@use
                        }
                        // Worked example with total 250: row 0 gives 100/250 = 0, so nothing is
                        // posted; row 2 gives 300/250 = 1, a delta of 1, so 1 is posted. Progress
                        // is posted at most once per percent step, and total is above zero here
                        // because a row was read.
                        val progress = ((1 + cursor.position) * 100) / total
                        val delta = progress - lastProgress
                        if (delta >= 1) {
                            lastProgress = progress
                            GlobalScanState.scope.launch(Dispatchers.Main, block = ProgressUpdate(progress))
                        }
                        val dateModified = cursor.getLong(dateModifiedColumn)
                        val mimeType = cursor.getString(mimeTypeColumn)
                        val id = cursor.getLong(idColumn)
                        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                        cursor.getString(dataColumn)?.let { path ->
                            if (supportedMimeTypes.contains(mimeType)) {
                                val file = File(path)
                                // Above 1000 rows the file existence check is skipped, and every
                                // row with a supported type is kept.
                                if (total > 1000 || file.exists()) {
                                    MediaFileInfo(uri, path, 0).also { info ->
                                        info.dateModified = dateModified
                                        info.folderPath = file.parent

                                        info.markScanned(0)
                                        mediaFiles.add(info)
                                    }
                                }
                            }
                        }
                    }
                }
                // Both lists receive the same scan result. When the query throws, this block is
                // skipped and the grouping below works on whatever the lists held from an earlier
                // scan.
                synchronized(state.allPhotos.javaClass) {
                    state.allPhotos.clear()
                    state.recentPhotos.clear()
                    state.allPhotos.addAll(mediaFiles)
                    state.recentPhotos.addAll(mediaFiles)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("PhotoFileScanner", Log.getStackTraceString(e))
        }


        val groupedMap = hashMapOf<String?, ArrayList<MediaFileInfo>?>()
        // The loop iterates over a copy of allPhotos, and photos with no folder path are left out
        // of every group.
        ArrayList(state.allPhotos).forEach { mediaFile ->
            val path = mediaFile.folderPath
            if (TextUtils.isEmpty(path)) {
                return@forEach
            }
            var folderList = groupedMap[path]
            if (folderList == null) {
                folderList = ArrayList<MediaFileInfo>()
                // When the camera entry is enabled, each folder's list opens with a camera entry
                // of kind 3.
                if (showCameraItem) {
                    folderList.add(0, MediaFileInfo(
                        Uri.parse("MEDIA_CAMERA_PATH"),
                        "MEDIA_CAMERA_PATH",
                        3
                    ))
                }
                groupedMap[path] = folderList
            }

            mediaFile.markScanned(0)
            folderList.add(mediaFile)
        }
        val hasGooglePhotos = AppUtils.isAppInstalled(appContext, "com.google.android.apps.photos")
        Log.e("PhotoFileScanner", "groupScan isGooglePhotosInstalled = $hasGooglePhotos")
        val comparator = GroupComparator(state, hasGooglePhotos)

        // The comparator sets the order of every key, including "/Recent" and "/Google Photos",
        // which are put into the map later.
        val treeMap = TreeMap(ComparatorWrapper(comparator, 8))
        treeMap.putAll(groupedMap)

        if (PermissionHelper.needsPermissionEntry(appContext) && showTipInRecentList) {
            // Entries are inserted at index 0, so the last one inserted ends up first. With
            // face-swap mode and the camera entry on, recent reads: camera, example1, example2,
            // example3, permission tip, then the photos.
            state.recentPhotos.add(0, MediaFileInfo(Uri.parse("MEDIA_PERMISSION_PATH"),
                "MEDIA_PERMISSION_PATH", 5))
        }
        Log.e("PhotoFileScanner", "mRecentMediaList.size = " + state.recentPhotos.size + ", GlobalData.isAiFaceSwapMode = " + ActivityFlags.isAiFaceSwapMode())
        if (ActivityFlags.isAiFaceSwapMode()) {
            state.recentPhotos.add(0, MediaFileInfo(Uri.parse("MEDIA_ASSET_PATH"),
                "simple/img_example3.webp", 6))
            state.recentPhotos.add(0, MediaFileInfo(Uri.parse("MEDIA_ASSET_PATH"),
                "simple/img_example2.webp", 6))
            state.recentPhotos.add(0, MediaFileInfo(Uri.parse("MEDIA_ASSET_PATH"),
                "simple/img_example1.webp", 6))
        }
        // The kind check at the front keeps a second camera entry from being added when one is
        // already first.
        if (showCameraItem &&
            (state.recentPhotos.isEmpty() || state.recentPhotos[0].kind != 3)) {
            state.recentPhotos.add(0, MediaFileInfo(Uri.parse("MEDIA_CAMERA_PATH"),
                "MEDIA_CAMERA_PATH", 3))
        }
        if (state.recentPhotos.isNotEmpty()) {
            treeMap.put("/Recent", state.recentPhotos)
        }
        if (hasGooglePhotos) {
            treeMap.put("/Google Photos", ArrayList())
        }
        treeMap
    }
    // A cancelled scope replaces the map with null before it is handed over.
    if (!scope.isActive) {
        groupResult = null
    }
    withContext(Dispatchers.Main, MediaPathSelector(groupResult))
}

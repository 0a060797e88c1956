/*
 * Brings stored media records in line with disk, then scans for new files. Records whose path no
 * longer exists are removed and the rest are published through LoadingState.update. Each picList
 * file with no stored record, status 0 and a pass from FaceChecker.isValid is then inserted and
 * emitted.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

class PhotoFileScanner(
    private val scanState: ScanState,
    private val repo: LoadingState,
    private val collector: FlowCollector<MediaFileInfo>
) {
    suspend fun scan() {

        // The iteration works on a copy of picList, not on the list itself.
        val fullPicList = ArrayList(scanState.picList)

        try {

            val dao = scanState.repoLazy.value
            val dbPicList = ArrayList(dao.select())
            val iterator = dbPicList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (!File(item.path).exists()) {
                    dao.remove(item)
                    iterator.remove()
                }
            }
            repo.update(dbPicList)

            Log.e("PhotoFileScanner", "fullPicList.size = ${fullPicList.size}")
            // A set cancelled flag returns from scan itself, because forEach is inline, so no more
            // files are checked.
            fullPicList.forEach { media ->
                if (scanState.cancelled) return
                if (dao.selectByPath(media.path) == null && media.status == 0) {
                    if (FaceChecker.isValid(media)) {
                        MediaFileInfo(media.kind(), media.path, media.status).apply {
                            rotation = media.rotation
                            duration = media.duration
                            mimeType = media.mimeType
                            dao.insert(this)
                            collector.emit(this)
                        }
                    }
                }
            }
        } catch (e: OutOfMemoryError) {
            // Errors end the scan without being rethrown; on OutOfMemoryError it only asks for
            // garbage collection and logs.
            System.gc()
            Log.e("ImageChooseVM-filterFacePic", "oom")
        } catch (e: Exception) {
            Log.e("ImageChooseVM-filterFacePic", "${e.message}")
        }
    }
}

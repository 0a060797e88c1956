package unnamed

import android.graphics.Bitmap
import android.graphics.Rect
import com.jalralin.collagemaker.vm.ImageMirrorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The mirror page's set-up (run on IO when the page opens; a guess, see ItemImageMirrorHelper): the editor photo's
 * bitmap becomes the mirror helper's source and the page re-renders. [continuation] is the compiled lambda's
 * completion slot, always null here.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PrepareMirrorJob(
    vm: ImageMirrorViewModel,
    displaySize: Rect,
    saveMatrixRef: ValueRef,
    srcBitmapRef: ObjectRef<Bitmap?>,
    maskBitmapRef: ObjectRef<Bitmap?>,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val helper = vm.mirrorHelper
    val photo = EditorManager.getCurrentImageItem()
    if (helper != null) {
        // while the photo shows the mirror file, each mirror is still drawn from the photo the mirror was made from
        if (helper.source == null || photo?.initialSource?.path != MirrorSaveInfo.instance.value.path) helper.source = srcBitmapRef.element
        // The page hears the render event on the main thread, while the set-up itself runs on IO.
        withContext(Dispatchers.Main) { vm.sendEvent(vm.renderEvent) }
    }
}

/**
 * The mirror page's apply (run on IO): the helper's mirrored photo is written to [MirrorSaveInfo.path] (PNG for a
 * .png path, else JPEG), then the view model hears the result on the main thread (0 = saved, 1 = nothing to save
 * or the write failed). Once saved, the collage's photo shows the file.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SaveMirrorJob(
    info: MirrorSaveInfo,
    vm: ImageMirrorViewModel,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val path = info.path
    val bitmap = vm.mirrorHelper?.render(info.context.value)
    var result = 1
    if (bitmap != null && !path.isNullOrEmpty()) {
        try {
            FileOutputStream(path).use {
                // The format follows the file name and ignores case: photo.PNG is written as PNG
                // and photo.jpg as JPEG. Quality 95 matters only for JPEG.
                val png = path.endsWith(".png", true)
                bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 95, it)
            }
            // result becomes 0 only after the file has been fully written and closed by use.
            result = 0
            // the collage's photo shows the mirror file from now on (also in the saved picture)
            EditorManager.instance.item?.let { editor ->
                editor.getFirstItem()?.setMediaInfo(MediaFileInfo(BitmapUtils.toUri(path), path, 0))
                editor.reapplyItems(null)
            }
        } catch (e: Exception) {
            // A failed write leaves result at 1, and the view model is still told the result
            // below.
            LogUtils.debug(MirrorSaveInfo.TAG, "save mirror failed: " + e.message)
        }
    }
    withContext(Dispatchers.Main) { vm.onSaveMirrorFinished(result, path) }
}

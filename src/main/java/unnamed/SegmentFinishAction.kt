package unnamed

import com.jalralin.collagemaker.activity.ImageEditActivity

/**
 * The editor's "cut-out finished" callback when a photo was replaced in cut-out mode (CutoutEditorView
 * .onLoadSegmentFinish, told whether it succeeded and its result; [kind] 1 of the merged callback class): the
 * progress view goes, then the replace caller hears the new photo [filePath] through [call], as the replace does
 * outside cut-out mode.
 */
class SegmentFinishAction(
    private val activity: ImageEditActivity,
    private val call: SuspendCallback?,
    private val filePath: MediaFileInfo,
    private val kind: Int
) : (Boolean?, Any?) -> Unit {
    override fun invoke(success: Boolean?, result: Any?) {
        // Runs whatever the outcome: success and result are ignored, so the caller gets filePath
        // even when segmentation failed.
        activity.dismissProgressView()
        call?.invoke(filePath)
    }
}

package unnamed

import com.jalralin.collagemaker.activity.ImageEditActivity

/**
 * The editor's "cut-out started" callback (CutoutEditorView.onLoadSegmentStart; [kind] 19 of the merged callback
 * class it came from): the progress view shows while the segmentation model loads and runs.
 */
class SegmentStartAction(private val activity: ImageEditActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Hidden again by dismissProgressView in SegmentFinishAction when segmentation ends.
        activity.showProgressView()
    }
}

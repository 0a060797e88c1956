package unnamed

import android.content.Context
import com.jalralin.collagemaker.vm.EditViewModel

/**
 * Resizes the collage frame of the editor's [viewModel] (after a photo delete leaves one photo): the collage it
 * works on ([gridContainer], the view model's, which the caller may fill in from the session) and the listener
 * told the new frame rect ([frameListener], the view model, which shows the preview at that size).
 */
class FrameResizeManager(private val viewModel: EditViewModel) {
    /**
     * Read through on each access, so it follows the view model.
     */
    val context: Context
        get() = viewModel.context

    /**
     * Taken once at construction; later changes to the view model's gridContainer are not seen
     * unless set here.
     */
    var gridContainer: CollageEditor? = viewModel.gridContainer

    val frameListener: EditViewModel
        get() = viewModel

    companion object {
        const val TAG = "FrameResizeManager"
    }
}

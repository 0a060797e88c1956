package unnamed

import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.jalralin.collagemaker.fragment.photowall.PhotoWallAdjustFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The wall's cells laid out again for its current shape and settings, then the page told (progress off, redraw). */
private suspend fun relayout(layout: PuzzleLayout, fragment: PhotoWallAdjustFragment) {
    // The layout lock keeps the shape change and the dirty flag together against other holders of
    // it, such as ResetAdjustJob.
    synchronized(layout) {
        // Setting the current shape again lays the cells out with the new settings.
        layout.setShape(layout.currentShape)
        layout.dirty = true
    }
    // relayout is launched on IO, so the page calls are moved to the main thread.
    withContext(Dispatchers.Main) {
        fragment.dismissProgressView()
        EditorManager.refreshState()
        fragment.requestRender()
    }
}

/** Applies the adjust settings changed on the page to the wall (run off the main thread). */
class ApplyAdjustJob(private val fragment: PhotoWallAdjustFragment, private val layout: PuzzleLayout) {
    suspend fun execute() = relayout(layout, fragment)
}

/**
 * Puts the wall's adjust settings back to their defaults (cell size 40, spacing 20, margin 0, accuracy 4), stores
 * them, and lays the wall out again (run off the main thread).
 */
class ResetAdjustJob(private val layout: PuzzleLayout, private val fragment: PhotoWallAdjustFragment) {
    suspend fun execute() {
        synchronized(layout) {
            layout.setBorderSize(DEFAULT_BORDER_SIZE)
            layout.lineWidth = DEFAULT_LINE_WIDTH
            // lineScale is lineWidth over 20, so the default width 20 gives a scale of 1.0.
            layout.lineScale = DEFAULT_LINE_WIDTH / 20f
            layout.setShrinkAmount(0)
            layout.maxDepth = DEFAULT_MAX_DEPTH
        }
        AdStateHolder.putValue(PreferenceKeys.BORDER_SIZE.value, DEFAULT_BORDER_SIZE)
        AdStateHolder.putValue(PreferenceKeys.LINE_WIDTH.value, DEFAULT_LINE_WIDTH)
        AdStateHolder.putValue(PreferenceKeys.SHRINK_AMOUNT.value, 0)
        AdStateHolder.putValue(PreferenceKeys.MAX_DEPTH.value, DEFAULT_MAX_DEPTH)
        withContext(Dispatchers.Main) {
            fragment.vb.customSeekbar.setSeekBarCurrent(
                when (fragment.mTypeAdjust) {
                    PhotoWallAdjustFragment.TYPE_ADJUST_SPACING -> DEFAULT_LINE_WIDTH
                    PhotoWallAdjustFragment.TYPE_ADJUST_MARGIN -> 0
                    else -> DEFAULT_BORDER_SIZE
                }
            )
            // The bar is 0-based and the depth 1-based, so depth 4 shows as position 3.
            fragment.vb.levelSeekbar.progress = DEFAULT_MAX_DEPTH - 1
        }
        relayout(layout, fragment)
    }

    private companion object {
        const val DEFAULT_BORDER_SIZE = 40
        const val DEFAULT_LINE_WIDTH = 20
        const val DEFAULT_MAX_DEPTH = 4
    }
}

/**
 * The accuracy bar of the adjust page: level n (0..4) splits the wall's outline n + 1 levels deep. The new depth is
 * stored at once; the wall is laid out again when the finger lifts.
 */
class LevelSeekListener(
    private val fragment: PhotoWallAdjustFragment,
    private val layout: PuzzleLayout?
) : SeekBar.OnSeekBarChangeListener {
    private var changed = false

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (!fromUser || layout == null) return
        // Progress 0..4 becomes depth 1..5.
        layout.maxDepth = progress + 1
        AdStateHolder.putValue(PreferenceKeys.MAX_DEPTH.value, progress + 1)
        changed = true
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Reset for each drag, so a touch that changes nothing causes no relayout.
        changed = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // A null isShowProgressView counts as not showing. A drag ending while progress shows is
        // dropped, so only one relayout runs at a time.
        if (!changed || layout == null || fragment.isShowProgressView == true) return
        fragment.showProgressView()
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            ApplyAdjustJob(fragment, layout).execute()
        }
    }
}

package unnamed

import com.jalralin.collagemaker.fragment.imagefragment.ImageAdjustFragment
import com.jalralin.collagemaker.widget.SeekBarWithTextView

/**
 * The adjust panel's tint intensity bar (kind 1): a move by the user sets the intensity (bar value / 100) of the tint
 * tab shown (tintMode 0 highlight, 1 shadow) and re-applies the photo's filter.
 */
class FilterSeekBarHandler(private val fragment: ImageAdjustFragment, private val kind: Int) : SeekListener {
    override fun onProgressChanged(seekBar: SeekBarWithTextView, progress: Int, fromUser: Boolean) {
        // Only moves by the user: a value set by code must not rewrite the settings.
        if (!fromUser || kind != 1) return
        // E.g. bar 35 gives 0.35.
        val intensity = progress / 100.0f
        // Other tintMode values change nothing, yet the filter is still re-applied.
        when (fragment.tintMode) {
            0 -> fragment.mFilterProperty.highlightTintIntensity = intensity
            1 -> fragment.mFilterProperty.shadowTintIntensity = intensity
        }
        fragment.updateFilter()
        fragment.checkResetVisibility()
    }

    override fun onStartTrackingTouch(seekBar: SeekBarWithTextView) {}

    override fun onStopTrackingTouch(seekBar: SeekBarWithTextView) {}
}

package com.jalralin.collagemaker.fragment.pipFragment

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.jalralin.collagemaker.activity.ImageEditActivity
import com.jalralin.collagemaker.databinding.FragmentPipBlurBinding
import com.jalralin.collagemaker.fragment.baseFragment.BaseFragment
import com.jalralin.collagemaker.vm.BackgroundBlurViewModel
import photoframe.lovecollage.truelove.loveframes.R
import unnamed.AppPreferences
import unnamed.EditorManager
import unnamed.PreferenceKeys

/**
 * The picture-in-picture blur page: a seek bar (0-4) for how strongly the background behind the framed photo is
 * blurred. The level is the background renderer's scaleType2, which BitmapUtils.fitToScaleType blurs by (the
 * background blur page reads it back the same way). The tick keeps it, also as the last blur level in the settings;
 * the cross, or leaving without the tick, puts back the level the page opened with.
 */
class PipBlurFragment : BaseFragment<FragmentPipBlurBinding, BackgroundBlurViewModel>(), View.OnClickListener,
    SeekBar.OnSeekBarChangeListener {
    private val editActivity: ImageEditActivity by lazy { appActivity as ImageEditActivity }
    /**
     * The default of 2 holds until onViewCreated reads the level, and is also the default for a
     * missing setting.
     */
    private var levelOnOpen = 2

    override val mTag: String = "PipBlurFragment"

    private fun applyLevel(level: Int) {
        // With no renderer, only the render event goes out, and the level is not changed.
        EditorManager.getBackgroundRenderer()?.apply {
            setScaleType2(level)
            onBitmapChanged()
        }
        vm.sendEvent(vm.renderEvent)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags apply, so setting progress in onViewCreated does not blur again.
        if (fromUser) {
            applyLevel(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                isApply = false
                dismissForSelf()
            }
            R.id.ivRight -> {
                isApply = true
                // This is saved as the last level, used when the renderer's own level is missing
                // or outside 0-4.
                AppPreferences.put(PreferenceKeys.blurLevel.value, vb.seekbar.progress)
                dismissForSelf()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val current = EditorManager.getBackgroundRenderer()?.scaleType2
        // No renderer, or a level outside 0-4, falls back to the saved level, which defaults to 2.
        levelOnOpen = if (current != null && current in 0..4) current else AppPreferences.getInt(PreferenceKeys.blurLevel.value, 2)
        editActivity.hideToolbarLayout()
        // Max is set before progress, so the seek bar covers levels 0-4.
        vb.seekbar.max = 4
        vb.seekbar.progress = levelOnOpen
        vb.seekbar.setOnSeekBarChangeListener(this)
        vb.ivClose.setOnClickListener(this)
        vb.ivRight.setOnClickListener(this)
    }

    override fun onDestroyView() {
        // Cross or back-out puts back the opening level, but not on recreation, where the page
        // comes back.
        if (!isApply && !isHostRecreating()) {
            applyLevel(levelOnOpen)
        }
        editActivity.showToolbarLayout()
        super.onDestroyView()
    }
}

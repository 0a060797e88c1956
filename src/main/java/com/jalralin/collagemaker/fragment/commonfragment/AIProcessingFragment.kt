package com.jalralin.collagemaker.fragment.commonfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalralin.collagemaker.databinding.FragmentAiProcessingBinding
import com.jalralin.collagemaker.fragment.imagefragment.EditInputPromptFragment

/**
 * The overlay shown over the prompt panel while an AI background is being made: a progress bar, filled when the
 * result arrives, after which the panel is told the loading is done. Its close button leaves as the back key does
 * (the request is cancelled).
 */
class AIProcessingFragment : Fragment() {
    private var binding: FragmentAiProcessingBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = FragmentAiProcessingBinding.inflate(inflater, container, false)
        binding = vb
        // Under any parent other than EditInputPromptFragment, the close button does nothing.
        vb.btnClose.setOnClickListener { (parentFragment as? EditInputPromptFragment)?.onBackPressed() }
        return vb.root
    }

    /** The result came back: the progress shows full and the panel ends the loading. */
    fun generateSuccess() {
        // A result that arrives after onDestroyView is dropped, and the panel is not told the
        // loading ended.
        val vb = binding ?: return
        vb.progress.progress = vb.progress.max
        vb.textProgress.text = "100%"
        (parentFragment as? EditInputPromptFragment)?.onLoadingFinish()
    }

    override fun onDestroyView() {
        // This is cleared so that generateSuccess cannot touch views that were destroyed.
        binding = null
        super.onDestroyView()
    }
}

package com.jalralin.collagemaker.fragment.commonfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalralin.collagemaker.databinding.FragmentConfirmDiscardBinding
import unnamed.FragmentNavigator

/**
 * Asks whether to leave the editor and lose the edit. Confirm runs the screen's listener (it leaves the editor);
 * cancel or a tap outside the sheet just close the question.
 */
class ConfirmDiscardFragment : Fragment() {
    private var onConfirmDiscard: (() -> Unit)? = null

    fun setOnConfirmDiscardListener(listener: () -> Unit) {
        onConfirmDiscard = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentConfirmDiscardBinding.inflate(inflater, container, false)
        binding.btnConfirm.setOnClickListener {
            // The question is closed before the listener runs, so it is gone before the editor is
            // left.
            close()
            onConfirmDiscard?.invoke()
        }
        binding.btnCancel.setOnClickListener { close() }
        // A tap on the area outside the sheet closes the question, as cancel does.
        binding.dialogContainer.setOnClickListener { close() }
        // The clickable sheet takes taps made inside it, so they do not reach dialogContainer and
        // close it.
        binding.dialogSheet.isClickable = true
        return binding.root
    }

    private fun close() {
        // The fragment is removed by its class, not by this instance.
        FragmentNavigator.removeFragment(activity, ConfirmDiscardFragment::class.java)
    }
}

package com.jalralin.collagemaker.fragment.commonfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.jalralin.collagemaker.databinding.FragmentGalleryPreviewLayoutBinding
import unnamed.MediaFileInfo

/**
 * The full-screen look at a photo while the finger rests on it in a picker grid: the picker opens it on a long press
 * with the photo (a [MediaFileInfo]) in the arguments and closes it ([destroy]) when the finger lifts.
 */
class GalleryPreviewFragment : Fragment() {
    private var binding: FragmentGalleryPreviewLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vb = FragmentGalleryPreviewLayoutBinding.inflate(inflater, container, false)
        binding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vb = binding ?: return
        // the callers name the argument keys with hidden strings, so the photo is the one MediaFileInfo passed
        @Suppress("DEPRECATION")
        val info = arguments?.let { args -> args.keySet().map { args.get(it) }.firstOrNull { it is MediaFileInfo } } as? MediaFileInfo
        // The uri is used first and the path only when the uri is null. Glide loads either.
        val source: Any? = info?.uri ?: info?.path
        // With no MediaFileInfo, or one without uri and path, the spinner goes and the photo stays
        // empty.
        if (source == null) {
            vb.progressBar.visibility = View.GONE
            return
        }
        Glide.with(this).load(source).into(vb.photoView)
        // The spinner is hidden once the load starts, not when it ends.
        vb.progressBar.visibility = View.GONE
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Closes the preview. */
    fun destroy() {
        // A second call, or one made before attaching, does nothing.
        if (isAdded) {
            // State loss is allowed so that removing does not throw when the finger lifts after
            // the state was saved.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}

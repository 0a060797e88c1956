package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jalralin.collagemaker.databinding.ItemPreviewBinding
import com.jalralin.collagemaker.fragment.commonfragment.ImagePreviewFragment

/**
 * The photo pages of [ImagePreviewFragment]: one zoomable photo per path of its mPaths, loaded at most
 * mMax pixels on a side, with a progress bar until it shows. A tap on a photo closes the preview
 * (the fragment is the click listener).
 */
class ImagePreviewAdapter(private val fragment: ImagePreviewFragment) :
    RecyclerView.Adapter<ImagePreviewAdapter.PhotoHolder>() {

    class PhotoHolder(val binding: ItemPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val binding = ItemPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        val binding = holder.binding
        // The fragment receives the tap on every photo.
        binding.photoView.setOnClickListener(fragment)
        // Shown again on each bind, because a reused holder may have hidden it for the previous
        // photo.
        binding.progressBar.visibility = View.VISIBLE
        // Both sides are capped at mMax so a large photo is not decoded at full size.
        Glide.with(binding.photoView)
            .load(fragment.mPaths[position])
            .override(fragment.mMax, fragment.mMax)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false lets Glide still show its error or placeholder on the view;
                    // this listener only hides the progress bar.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false lets Glide set the drawable on the view itself.
                    return false
                }
            })
            .into(binding.photoView)
    }

    override fun getItemCount(): Int = fragment.mPaths.size
}

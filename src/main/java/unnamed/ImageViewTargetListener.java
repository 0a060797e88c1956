package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target of an avatar slot: shows the loaded photo in the slot's image view and hides the slot's loading
 * animation (placeholder) once the load has ended, loaded or failed.
 */
public final class ImageViewTargetListener extends DrawableImageViewTarget {
    private final View placeholder;

    public ImageViewTargetListener(ImageView view, View placeholder) {
        super(view);
        this.placeholder = placeholder;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Call super first so the view shows the photo before the loading animation disappears.
        super.onResourceReady(resource, transition);
        placeholder.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // Hide it on failure too, or the animation would keep running over the error drawable.
        placeholder.setVisibility(View.GONE);
    }
}

package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target of a page's style preview picture: the picture goes into the view only while the page still has its
 * view (a load that ends after the page was closed is dropped).
 */
public final class PreviewRequestListener extends DrawableImageViewTarget {
    /**
     * The page whose view lifetime decides whether a finished load is shown.
     */
    private final Fragment fragment;

    public PreviewRequestListener(Fragment fragment, ImageView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The view is null once the page's view is destroyed. Skipping super leaves the image view
        // as it was.
        if (fragment.getView() == null) {
            return;
        }
        super.onResourceReady(resource, transition);
    }
}

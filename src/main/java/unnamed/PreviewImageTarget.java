package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Shows a store item's preview picture: while it loads the loading icon is shown, once loaded the picture, and when
 * the load fails the reload view (the user taps it to try again).
 */
public final class PreviewImageTarget extends DrawableImageViewTarget {
    /**
     * Nothing resets these views. Each load callback sets both of them.
     */
    private final View loadingView;
    private final View reloadView;

    public PreviewImageTarget(ImageView view, View loadingView, View reloadView) {
        super(view);
        this.loadingView = loadingView;
        this.reloadView = reloadView;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // super shows the placeholder in the image view.
        super.onLoadStarted(placeholder);
        loadingView.setVisibility(View.VISIBLE);
        // Hides a reload view left over from an earlier failed load, such as when the user taps to
        // retry.
        reloadView.setVisibility(View.GONE);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        super.onResourceReady(resource, transition);
        loadingView.setVisibility(View.GONE);
        reloadView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // super shows the error drawable. The reload view then appears so the user can start the
        // load again.
        super.onLoadFailed(errorDrawable);
        loadingView.setVisibility(View.GONE);
        reloadView.setVisibility(View.VISIBLE);
    }
}

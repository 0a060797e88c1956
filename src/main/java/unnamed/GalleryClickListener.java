package unnamed;

import android.view.View;

import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment;

public final class GalleryClickListener implements View.OnClickListener {
    public final int action;
    public final ImageGalleryFragment imageGalleryFragment;

    public GalleryClickListener(ImageGalleryFragment imageGalleryFragment, int action) {
        this.action = action;
        this.imageGalleryFragment = imageGalleryFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ImageGalleryFragment imageGalleryFragment = this.imageGalleryFragment;
        switch (i) {
            case 0:
                ImageGalleryFragment.dismissFragmentIfNotLoading(imageGalleryFragment, view);
                return;
            case 1:
                ImageGalleryFragment.dismissFragmentFromActivity(imageGalleryFragment, view);
                return;
            default:
                ImageGalleryFragment.clearGalleryViewSelection(imageGalleryFragment, view);
                return;
        }
    }
}

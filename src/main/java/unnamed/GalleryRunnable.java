package unnamed;

import com.jalralin.collagemaker.fragment.imagefragment.ImageGalleryFragment;

public final class GalleryRunnable implements Runnable {

    public final int type;
    public final ImageGalleryFragment fragment;

    public GalleryRunnable(ImageGalleryFragment imageGalleryFragment, int type) {
        this.type = type;
        this.fragment = imageGalleryFragment;
    }

    @Override
    public final void run() {
        int currentType = this.type;
        ImageGalleryFragment galleryFragment = this.fragment;
        switch (currentType) {
            case 0:
                ImageGalleryFragment.updateGalleryAdapterForFragment(galleryFragment);
                break;
            default:
                galleryFragment.requestRefreshPosition();
        }

    }
}

/*
 * Reacts to banner ad callbacks for one activity and container. A failure resets the controller's
 * retry and failure counters to zero. A successful load attaches the banner into the container and
 * reveals the close button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import photoframe.lovecollage.truelove.loveframes.R;

public final class BannerAdListener extends AdStateListener {
    public final ViewGroup container;
    public final AppActivity bannerView;
    public final BannerAdController adController;

    public BannerAdListener(BannerAdController controller, AppActivity activity, ViewGroup parent) {
        super();
        adController = controller;
        bannerView = activity;
        container = parent;
    }

    @Override
    public void onAdFailed(String message) {
        // Both counters are zeroed in one chained assignment.
        adController.failCount = adController.retryCount = 0;
    }


    @Override
    public void onClosed() {
        adController.getClass();
    }


    @Override
    public void onAdLoaded(Context context) {
        BannerAdController controller = adController;
        AppActivity activity = bannerView;
        // When the controller reports the activity unavailable, nothing is attached and the close
        // button stays as it was.
        if (!controller.isUnavailable(activity)) {
            controller.attachBanner(bannerView, container);
            ImageView closeButton = (ImageView) bannerView.findViewById(R.id.btn_ad_banner_close);
            // The close button is optional in the layout; a missing view is skipped.
            if (closeButton != null) {
                closeButton.setVisibility(View.VISIBLE);
            }

        }
    }
}

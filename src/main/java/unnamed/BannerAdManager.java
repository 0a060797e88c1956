/*
 * Owns one banner AdView. showInContainer moves that view into a given container and tells the
 * listener whether it worked, and destroy tears the view down and forgets it. Subclasses choose
 * the size through createAdSize, and log writes only when LogConfig.debug is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public abstract class BannerAdManager extends AdWrapper {
    public AdView adView;

    /**
     * loading is cleared on both the normal and the exception path, so no load stays marked in
     * progress after a destroy.
     */
    public final void destroy(Context context) {
        context.getClass();
        try {
            this.loading = false;
            BaseAdView adView = this.adView;
            if (adView != null) {
                adView.destroy();
            }
            this.adView = null;
            log(this.getName() + StringDecoder.decode("T2Q1c0xyXnk=", "byfjS9eq"));
        } catch (Exception exception) {
            this.loading = false;
            AppUtils.reportException(exception);
        }
    }

    public abstract AdSize createAdSize(Activity activity);

    public static void log(String s) {
        if (LogConfig.debug) {
            Logger3.log(StringDecoder.decode("L2QwbD1n", "XvNoRl9T"), s);
        }
    }

    public final void showInContainer(Context context, ViewGroup viewGroup) {
        context.getClass();
        viewGroup.getClass();
        try {
            View view = adView;
            // With no view loaded, nothing changes and the listener is not called.
            if (view != null) {
                viewGroup.getWidth();
                // A view can have only one parent, and addView throws IllegalStateException for a
                // view that still has one, so the old parent is emptied first.
                ViewGroup viewGroup2 = (ViewGroup) view.getParent();
                if (viewGroup2 != null) {
                    viewGroup2.removeAllViews();
                }
                viewGroup.removeAllViews();
                viewGroup.addView(view);
                AdStateListener adStateListener = listener;
                if (adStateListener != null) {
                    adStateListener.onShowResult(true);
                }
            }
        } catch (Exception exception) {
            AppUtils.reportException(exception);
            destroy(context);
            AdStateListener adStateListener = listener;
            if (adStateListener != null) {
                adStateListener.onShowResult(false);
            }
        }
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class InterstitialAd2 extends AdWrapper {

    public InterstitialAd interstitialAd;

    public final void destroy() {
        try {
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) interstitialAd.setFullScreenContentCallback(null);
            this.interstitialAd = null;
            loading = false;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /** An ad-free (Pro) user gets no interstitial (as AdManager's rewarded load). */
    public boolean isLoadBlocked(Context context) {
        return AdStateHolder.isAdFree();
    }

    /** A blocked load fails at once: the screen's listener hears it. */
    public void onLoadBlocked(Context context) {
        AdStateListener callback = this.listener;
        if (callback != null) callback.onAdFailed(getName() + ": ad free");
    }

    /** The shown ad was tapped (FullScreenAdCallback): reported as an "AD" event, name/Click (a guess: what a click did is not in the tree). */
    public void handleClick(Context context) {
        Analytics.logAdEvent(getName() + "/Click");
    }

    public final boolean isLoaded() {
        return this.interstitialAd != null;
    }

    public void load(Activity activity) {
        BitmapUtils.verifyPackageName(activity);
        if (loading || isLoaded()) return;
        Context context = activity.getApplicationContext();
        if (isLoadBlocked(context)) {
            onLoadBlocked(context);
        } else {
            String adUnitId = getUnitId(context);
            AdRequest.Builder builder = new AdRequest.Builder();
            loading = true;
            try {
                AdStateListener callback = this.listener;
                if (callback != null) callback.onAdLoading();
                InterstitialAd.load(activity, adUnitId, builder.build(), new InterstitialLoadCallback(this, context));
            } catch (Exception e) {
                loading = false;
                e.printStackTrace();
                AdStateListener callback = this.listener;
                if (callback != null) callback.onAdFailed(e.getMessage());
            }
            String textAd = getName().concat(" load");
            if (LogConfig.debug) Log.e("ad_log", textAd);
        }
    }

    public final void show(Activity activity) {
        Context context = activity.getApplicationContext();
        InterstitialAd currentAd = this.interstitialAd;
        if (currentAd != null) {
            loading = false;
            try {
                currentAd.setFullScreenContentCallback(new FullScreenAdCallback(this, context, 0));
                currentAd.show(activity);
            } catch (Exception e) {
                e.printStackTrace();
                AdStateListener callback = this.listener;
                if (callback != null) callback.onShowResult(false);
            }
        } else {
            AdStateListener callback = this.listener;
            if (callback != null) {
                callback.onShowResult(false);
            }
        }
    }
}

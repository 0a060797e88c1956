// Stand-in for Google Mobile Ads (play-services-ads) AppOpenAd: loads at once, shows as nothing (showed, then
// dismissed); nothing is ever preloaded (isAdAvailable false, pollAd null).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.StandInAds;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAdLoadCallback loadCallback) {
        AppOpenAd ad = new StandInAppOpenAd();
        // Never calls onAdFailedToLoad, unlike the SDK, and ignores the ad unit id.
        StandInAds.onMain(() -> loadCallback.onAdLoaded(ad));
    }

    /** The SDK's preloaded ad for {@code adUnitId} is waiting: never here (nothing is preloaded). */
    public static boolean isAdAvailable(Context context, String adUnitId) {
        return false;
    }

    /** Takes the SDK's preloaded ad for {@code adUnitId}: none (null). */
    public static AppOpenAd pollAd(Context context, String adUnitId) {
        return null;
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    private static final class StandInAppOpenAd extends AppOpenAd {
        private FullScreenContentCallback callback;
        private boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            StandInAds.show(shown, callback, null);
            shown = true;
        }
    }
}

// Stand-in for Google Mobile Ads (play-services-ads) InterstitialAd: loads at once, shows as nothing (showed, then
// dismissed).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.StandInAds;

/**
 * load always posts an ad on the main looper; show reports showed, impression and dismissed with
 * nothing drawn, a repeat show gives a failure, and paid events never fire.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = new StandInInterstitialAd();
        StandInAds.onMain(() -> loadCallback.onAdLoaded(ad));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setImmersiveMode(boolean immersiveModeEnabled);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract ResponseInfo getResponseInfo();

    public abstract void show(Activity activity);

    private static final class StandInInterstitialAd extends InterstitialAd {
        private FullScreenContentCallback callback;
        private boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setImmersiveMode(boolean immersiveModeEnabled) {
            // Nothing is drawn, so there is no mode to change.
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            // A stand-in ad earns nothing, so the listener is never told.
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return ResponseInfo.forStandIn();
        }

        @Override
        public void show(Activity activity) {
            StandInAds.show(shown, callback, null);
            shown = true;
        }
    }
}

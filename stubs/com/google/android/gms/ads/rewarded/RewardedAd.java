// Stand-in for Google Mobile Ads (play-services-ads) RewardedAd: loads at once, shows as nothing and earns its reward
// (showed, reward, then dismissed, as the SDK orders them).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.StandInAds;

public abstract class RewardedAd {
    /**
     * Never fails and uses only the callback; the SDK requests an ad and may call
     * onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        RewardedAd ad = new StandInRewardedAd();
        StandInAds.onMain(() -> loadCallback.onAdLoaded(ad));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setImmersiveMode(boolean immersiveModeEnabled);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract ResponseInfo getResponseInfo();

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);

    private static final class StandInRewardedAd extends RewardedAd {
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
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            StandInAds.show(shown, callback, () -> listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD));
            shown = true;
        }
    }
}

// Stand-in for the Google Mobile Ads (play-services-ads) internals: ads load at once and show as nothing, with the
// SDK's callback order (loaded; then showed, impression, reward for rewarded ads, dismissed), all on the main looper.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class StandInAds {
    private StandInAds() {
    }

    public static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Shows a full-screen ad once; {@code reward} (may be null) runs between the impression and the dismissal. */
    public static void show(boolean alreadyShown, FullScreenContentCallback callback, Runnable reward) {
        onMain(() -> {
            if (alreadyShown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (reward != null) {
                reward.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

// Stand-in for Google Mobile Ads (play-services-ads) AdLoader: a native ad loads at once, on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.StandInAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * loadAd posts a fixed native ad to the listener on the main looper, ignoring the ad unit and
 * options, where the real loader fetches one.
 */
public class AdLoader {
    private final Context context;
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
    }

    public void loadAd(AdRequest adRequest) {
        if (listener != null) {
            NativeAd ad = NativeAd.forStandIn(context);
            StandInAds.onMain(() -> listener.onNativeAdLoaded(ad));
        }
    }

    public static class Builder {
        private final Context context;
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

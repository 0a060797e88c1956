// Stand-in for Google Mobile Ads (play-services-ads) NativeAd: a plain text ad with empty media and no icon.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;

/**
 * forStandIn ignores its context and gives an ad with fixed headline, body and call-to-action
 * texts, no icon and empty media; after destroy, media and response info are null.
 */
public abstract class NativeAd {
    public static NativeAd forStandIn(Context context) {
        return new StandInNativeAd();
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract ResponseInfo getResponseInfo();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }

    private static final class StandInNativeAd extends NativeAd {
        private MediaContent mediaContent = new MediaContent();

        @Override
        public String getHeadline() {
            return "Ad";
        }

        @Override
        public String getBody() {
            return "Sponsored";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public MediaContent getMediaContent() {
            return mediaContent;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return mediaContent == null ? null : ResponseInfo.forStandIn();
        }

        @Override
        public void destroy() {
            mediaContent = null;
        }
    }
}

// Stand-in for Google Mobile Ads (play-services-ads) AdListener: what a banner AdView tells its owner.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}

// Stand-in for Google Mobile Ads (play-services-ads) AdValue: the paid-event value; stand-in ads earn nothing, so none
// is made.
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}

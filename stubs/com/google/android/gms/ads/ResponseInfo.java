// Stand-in for Google Mobile Ads (play-services-ads) ResponseInfo: which adapter served an ad (always AdMob's own
// here).
package com.google.android.gms.ads;

public final class ResponseInfo {
    static final ResponseInfo ADMOB = new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");
    private final String adapterClassName;

    private ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public static ResponseInfo forStandIn() {
        return ADMOB;
    }

    public String getMediationAdapterClassName() {
        return adapterClassName;
    }
}

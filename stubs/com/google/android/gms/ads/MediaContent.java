// Stand-in for Google Mobile Ads (play-services-ads) MediaContent: the (empty) media of a native ad.
package com.google.android.gms.ads;

public final class MediaContent {
    public MediaContent() {
    }
}

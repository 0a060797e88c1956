// Stand-in for Meta Audience Network's AdListener (only onError is called here).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);
}

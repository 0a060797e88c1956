// Stand-in for the InMobi ads SDK's shrunk internal type AdConfig (only used as a type here; the SDK is not in this
// build).
package com.inmobi.media.core.config.models;

public final class AdConfig {
    private AdConfig() {
    }

    public static final class WebAssetCacheConfig {
        private WebAssetCacheConfig() {
        }
    }
}

// Stand-in for the InMobi ads SDK's shrunk internal type Image (only used as a type here; the SDK is not in this
// build).
package com.inmobi.media.ads.network.inmobiJson.model;

public final class Image {
    private Image() {
    }
}

// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal type k (only used as a type here; the SDK is not in this
// build).
package com.vungle.ads.internal.downloader;

public final class k {
    private k() {
    }
}

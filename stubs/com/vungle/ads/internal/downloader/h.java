// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class h: the SDK is not in this build and no Vungle
// object is ever made, so its steps do nothing.
package com.vungle.ads.internal.downloader;

public final class h {
    private h() {
    }

    public static void a(k request, h self, d listener) {
    }
}

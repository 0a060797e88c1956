// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class c: the SDK is not in this build and no Vungle
// object is ever made, so its steps do nothing.
package com.vungle.ads.internal.omsdk;

public final class c {
    private c() {
    }

    public static void a(c self) {
    }
}

// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class b: the SDK is not in this build and no Vungle
// object is ever made, so its steps do nothing.
package com.vungle.ads.internal.session;

public final class b {
    private b() {
    }

    public static void b(b self) {
    }
}

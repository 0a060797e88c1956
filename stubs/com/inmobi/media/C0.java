// Stand-in for the InMobi ads SDK's shrunk internal class C0: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class C0 {
    private C0() {
    }

    public static void a(C0 self) {
    }
}

// Stand-in for the InMobi ads SDK's shrunk internal class W2: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class W2 {
    private W2() {
    }

    public static void a(W2 self) {
    }
}

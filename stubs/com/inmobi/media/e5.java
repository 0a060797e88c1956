// Stand-in for the InMobi ads SDK's shrunk internal class e5: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class e5 {
    private e5() {
    }

    public static void a(e5 self) {
    }
}

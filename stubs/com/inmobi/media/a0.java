// Stand-in for the InMobi ads SDK's shrunk internal class a0: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class a0 {
    private a0() {
    }

    public static Object a(a0 self, X value) {
        return null;
    }
}

// Stand-in for the InMobi ads SDK's shrunk internal class xd: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class xd {
    private xd() {
    }

    public static Object a(int[] values, f3 value) {
        return null;
    }
}

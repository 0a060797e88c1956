// Stand-in for the InMobi ads SDK's shrunk internal class Ml: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class Ml {
    private Ml() {
    }

    public static Object a(Object pair) {
        return null;
    }
}

// Stand-in for the InMobi ads SDK's shrunk internal class e: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class e {
    private e() {
    }

    public static Object a(Object callback, O0 owner, Wh value) {
        return null;
    }
}

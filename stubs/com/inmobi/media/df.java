// Stand-in for the InMobi ads SDK's shrunk internal class df: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class df {
    private df() {
    }

    public static Object a(uf owner, Short value) {
        return null;
    }
}

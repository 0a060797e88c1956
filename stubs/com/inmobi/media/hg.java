// Stand-in for the InMobi ads SDK's shrunk internal class hg: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class hg {
    private hg() {
    }

    public static Object a(hg self, Throwable error) {
        return null;
    }
}

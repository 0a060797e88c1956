// Stand-in for the InMobi ads SDK's shrunk internal class hc: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class hc {
    private hc() {
    }

    public static Object a(ic owner, X value) {
        return null;
    }
}

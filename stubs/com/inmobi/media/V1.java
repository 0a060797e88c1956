// Stand-in for the InMobi ads SDK's shrunk internal class V1: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class V1 {
    private V1() {
    }

    public static void a(Object callback, Object result) {
    }
}

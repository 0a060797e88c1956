// Stand-in for the InMobi ads SDK's shrunk internal class E6: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class E6 {
    private E6() {
    }

    public static Object a(int value) {
        return null;
    }
}

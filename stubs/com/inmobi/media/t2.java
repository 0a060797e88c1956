// Stand-in for the InMobi ads SDK's shrunk internal class t2: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class t2 {
    private t2() {
    }

    public static void a(t2 self, Ej ad, int value) {
    }

    public static Object a(t2 self, B6 value) {
        return null;
    }
}

// Stand-in for the InMobi ads SDK's shrunk internal class ub: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class ub {
    private ub() {
    }

    public static void a(Ej ad, ub self, String value) {
    }

    public static Object a(ub self, Of value) {
        return null;
    }

    public static void a(ub self, boolean flag, String value) {
    }

    public static void b(ub self, boolean flag, String value) {
    }
}

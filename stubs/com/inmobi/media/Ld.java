// Stand-in for the InMobi ads SDK's shrunk internal class Ld: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class Ld {
    private Ld() {
    }

    public static Object a(Ld self) {
        return null;
    }

    public static Object b(Ld self) {
        return null;
    }

    public static Object c(Ld self) {
        return null;
    }

    public static Object d(Ld self) {
        return null;
    }

    public static Object e(Ld self) {
        return null;
    }
}

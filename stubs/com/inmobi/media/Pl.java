// Stand-in for the InMobi ads SDK's shrunk internal class Pl: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class Pl {
    private Pl() {
    }

    public static Object b() {
        return null;
    }

    public static Object c() {
        return null;
    }

    public static Object d() {
        return null;
    }

    public static Object e() {
        return null;
    }

    public static Object f() {
        return null;
    }

    public static Object g() {
        return null;
    }

    public static Object h() {
        return null;
    }

    public static Object j() {
        return null;
    }

    public static Object k() {
        return null;
    }
}

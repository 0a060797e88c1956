// Stand-in for the InMobi ads SDK's shrunk internal class Ej: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

import org.json.JSONObject;

public final class Ej {
    private Ej() {
    }

    public static void a(Ej self) {
    }

    public static Object a(JSONObject json) {
        return null;
    }

    public static Object a(Mj request) {
        return null;
    }

    public static Object b(Mj request) {
        return null;
    }

    public static Object c(Mj request) {
        return null;
    }

    public static Object A() {
        return null;
    }

    public static Object C() {
        return null;
    }

    public static Object f() {
        return null;
    }
}

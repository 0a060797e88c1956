// Stand-in for the InMobi ads SDK's shrunk internal class n1: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class n1 {
    private n1() {
    }

    public static void a(n1 self, Object request, Object result) {
    }

    public static void a(n1 self, Ej ad, String value) {
    }
}

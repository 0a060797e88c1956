// Stand-in for the InMobi ads SDK's shrunk internal class kb: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class kb {
    private kb() {
    }

    public static void a(kb self) {
    }

    public static void b(kb self) {
    }

    public static void c(kb self) {
    }
}

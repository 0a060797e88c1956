// Stand-in for the InMobi ads SDK's shrunk internal class sm: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class sm {
    private sm() {
    }

    public static Object a(sm self, f3 value) {
        return null;
    }
}

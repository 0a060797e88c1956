// Stand-in for the InMobi ads SDK's shrunk internal class G0: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class G0 {
    private G0() {
    }

    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }
}

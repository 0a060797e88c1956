// Stand-in for the InMobi ads SDK's shrunk internal class v6: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class v6 {
    private v6() {
    }

    public static Object a(v6 self, String value) {
        return null;
    }
}

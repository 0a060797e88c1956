// Stand-in for the InMobi ads SDK's shrunk internal class U7: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

public final class U7 {
    private U7() {
    }

    public static Object a(Hg owner, Ej value) {
        return null;
    }
}

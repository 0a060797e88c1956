// Stand-in for the InMobi ads SDK's shrunk internal class ib: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

import android.content.Context;

public final class ib {
    private ib() {
    }

    public static void a(Ej ad, ib self, int value) {
    }

    public static void a(ib self, i1 value, Context context) {
    }

    public static void a(ib self, Ej ad, Context context) {
    }

    public static Object a(ib self, B6 value) {
        return null;
    }
}

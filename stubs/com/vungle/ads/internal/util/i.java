// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class i: the SDK is not in this build and no Vungle
// object is ever made, so its steps do nothing.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;

public final class i {
    private i() {
    }

    public static void a(j target, Bitmap bitmap, int value) {
    }
}

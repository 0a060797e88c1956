// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class n: the SDK is not in this build and no Vungle
// object is ever made, so its steps do nothing.
package com.vungle.ads.internal.ui.view;

import android.view.View;

public final class n {
    private n() {
    }

    public static void a(n self, View view) {
    }
}

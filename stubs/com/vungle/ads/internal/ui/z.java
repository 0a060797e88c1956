// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class z: the SDK is not in this build and no Vungle
// object is ever made, so its steps do nothing.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;
import com.vungle.ads.internal.ui.view.o;

public final class z {
    private z() {
    }

    public static void a(o view, String value, Object options, z self, WebView webView) {
    }
}

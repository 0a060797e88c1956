// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class i: the SDK is not in this build and no Vungle
// object is ever made, so its steps do nothing.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.i3;
import com.vungle.ads.internal.network.o;

public final class i {
    private i() {
    }

    public static void a(j request, i3 placement, o response) {
    }
}

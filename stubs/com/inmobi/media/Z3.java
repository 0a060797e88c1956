// Stand-in for the InMobi ads SDK's shrunk internal class Z3: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

import android.view.ViewGroup;

public final class Z3 {
    private Z3() {
    }

    public static void a(Z3 self, ViewGroup parent, Jq view) {
    }
}

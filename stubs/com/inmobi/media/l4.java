// Stand-in for the InMobi ads SDK's shrunk internal class l4: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

import android.view.View;

public final class l4 {
    private l4() {
    }

    public static void a(l4 self, View view) {
    }
}

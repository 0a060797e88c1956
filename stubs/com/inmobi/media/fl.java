// Stand-in for the InMobi ads SDK's shrunk internal class fl: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

import android.widget.ImageView;

public final class fl {
    private fl() {
    }

    public static void a(il owner, ImageView view, Object callback) {
    }
}

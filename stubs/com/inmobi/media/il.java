// Stand-in for the InMobi ads SDK's shrunk internal class il: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

import android.view.View;
import com.inmobi.media.ads.network.inmobiJson.model.Image;

public final class il {
    private il() {
    }

    public static void a(il self, Image image, View view) {
    }
}

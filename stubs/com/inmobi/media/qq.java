// Stand-in for the InMobi ads SDK's shrunk internal class qq: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

import android.content.Context;
import com.inmobi.media.core.config.models.AdConfig;

public final class qq {
    private qq() {
    }

    public static void a(AdConfig.WebAssetCacheConfig config, qq self, Context context) {
    }
}

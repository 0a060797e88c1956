// Stand-in for the InMobi ads SDK's shrunk internal class bn: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;

public final class bn {
    private bn() {
    }

    public static void b(InMobiUnifiedIdInterface listener, JSONObject ids, Object error) {
    }
}

// Stand-in for the InMobi ads SDK's shrunk internal class w6: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

import org.json.JSONObject;

public final class w6 {
    private w6() {
    }

    public static Object a(w6 self, JSONObject json) {
        return null;
    }
}

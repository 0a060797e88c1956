// Stand-in for the InMobi ads SDK's shrunk internal class Rn: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;

public final class Rn {
    private Rn() {
    }

    public static Object a(XmlPullParser parser, Rn self, Object state) {
        return null;
    }

    public static Object a(XmlPullParser parser, Rn self, ArrayList<?> items) {
        return null;
    }
}

// Stand-in for the InMobi ads SDK's shrunk internal class Qm: the SDK is not in this build and no InMobi object is ever
// made, so its steps do nothing and give null.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;

public final class Qm {
    private Qm() {
    }

    public static void a(Qm self, Oj request, Map<?, ?> params) {
    }

    public static void a(n1 loader, Qm self, InMobiAdRequestStatus status) {
    }
}

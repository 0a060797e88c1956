// Stand-in for the Vungle (Liftoff) ads SDK's shrunk internal class AnalyticsClient: the SDK is not in this build and
// no Vungle object is ever made, so its steps do nothing.
package com.vungle.ads.internal;

import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.s;

public final class AnalyticsClient {
    private AnalyticsClient() {
    }

    public static void b(Sdk.SDKError.Reason reason, String message, s context) {
    }
}

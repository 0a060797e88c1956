// Stand-in for the InMobi ads SDK's shrunk internal class InMobiAdActivity: the SDK is not in this build and no InMobi
// object is ever made, so its steps do nothing and give null.
package com.inmobi.ads.rendering;

public final class InMobiAdActivity {
    private InMobiAdActivity() {
    }

    public static void a(InMobiAdActivity self) {
    }
}

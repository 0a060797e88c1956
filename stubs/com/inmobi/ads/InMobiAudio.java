// Stand-in for the InMobi ads SDK's shrunk internal class InMobiAudio: the SDK is not in this build and no InMobi
// object is ever made, so its steps do nothing and give null.
package com.inmobi.ads;

public final class InMobiAudio {
    private InMobiAudio() {
    }

    public static void a(InMobiAudio self) {
    }
}

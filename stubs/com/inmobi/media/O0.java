// Stand-in for the InMobi ads SDK's shrunk internal type O0 (only used as a type here; the SDK is not in this build).
package com.inmobi.media;

public final class O0 {
    private O0() {
    }
}

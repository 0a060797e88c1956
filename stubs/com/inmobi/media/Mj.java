// Stand-in for the InMobi ads SDK's shrunk internal type Mj (only used as a type here; the SDK is not in this build).
package com.inmobi.media;

public final class Mj {
    private Mj() {
    }
}

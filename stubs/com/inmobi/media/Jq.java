// Stand-in for the InMobi ads SDK's shrunk internal type Jq (only used as a type here; the SDK is not in this build).
package com.inmobi.media;

public final class Jq {
    private Jq() {
    }
}
